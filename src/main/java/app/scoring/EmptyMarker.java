/*
 * Declares a public class that has only an empty no-argument constructor.
 */
package app.scoring;

public class EmptyMarker {
    public EmptyMarker() {

    }
}
