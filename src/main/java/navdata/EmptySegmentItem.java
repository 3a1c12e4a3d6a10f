package navdata;

/**
 * A route segment entry that carries no data.
 */
public class EmptySegmentItem {
}
