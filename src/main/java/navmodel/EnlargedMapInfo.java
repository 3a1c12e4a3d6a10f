/*
 * Two fields only, the distance to the junction close-up and the address of its picture, filled in
 * directly and never checked.
 */
package navmodel;

/**
 * The junction close-up the guidance shows ahead: its distance and its pattern picture.
 */
public final class EnlargedMapInfo {
    public int distance;
    public String patternUrl;
}
