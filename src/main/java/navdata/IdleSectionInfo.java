package navdata;

/**
 * An idle section of the route; the navigation core sends it without data.
 */
public class IdleSectionInfo {
}
