/*
 * Holds a shared one-element placeholder tag array and a single untyped value slot.
 */
package logging;

public final class LogTags {

    public static final String[] EMPTY_TAGS = {"[]"};

    public Object value;
}
