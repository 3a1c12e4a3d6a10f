package app.scoring;

/**
 * Common base of the scan records the sub-type classifier keeps.
 */
public class SubTypeBase {
}
