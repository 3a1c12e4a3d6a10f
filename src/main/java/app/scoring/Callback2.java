/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.scoring;

public interface Callback2 {
    void onComplete();
}
