/*
 * Joins the elements of an Iterable or Iterator into one string with a fixed separator, skipping
 * null elements. Both join methods end in appendTo, which streams into a StringBuilder. Only the
 * instance's separator is stored, so one Joiner can be reused.
 */
package app.scoring;

import java.util.Iterator;

public class Joiner {
    //~ Instance fields ----------------------------------------------------------------------------------------------------------------------

    /**
     * The separator.
     */
    public final String separator;

    //~ Constructors -------------------------------------------------------------------------------------------------------------------------

    /**
     * Creates joiner.
     *
     * @param separator text placed between joined parts
     */
    public Joiner(String separator) {
        // A null separator throws here, so appendTo never appends "null" between parts.
        this.separator = checkNotNull(separator);
    }

    //~ Methods ------------------------------------------------------------------------------------------------------------------------------

    /**
     * Returns a new {@code Joiner} that uses {@code separator} between each pair of elements that the joiner joins.
     *
     * @param separator separator to use
     * @return new Joiner
     */
    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    /**
     * Appends the non-null parts, separated by the separator.
     *
     * @param builder where to append text
     * @param parts   items to join
     * @return the given builder
     */
    public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        // The first element is appended without a separator, and each later non-null element gets
        // the separator in front. For example, ["a", null, "b"] with "," gives "a,b".
        if (parts.hasNext()) {
            Object part = parts.next();
            if (part != null) {
                builder.append(part.toString());
            }
        }
        while (parts.hasNext()) {
            Object part = parts.next();
            if (part != null) {
                builder.append(separator).append(part.toString());
            }
        }
        return builder;
    }

    /**
     * Return a joined string
     *
     * @param parts parts to join
     * @return a string of parts
     */
    public final String joinIterable(Iterable<?> parts) {
        // Consumes a new iterator, so an Iterable that can be iterated again can be joined
        // repeatedly.
        return joinIterator(parts.iterator());
    }

    /**
     * Return a joined string
     *
     * @param parts parts to join
     * @return a string of parts
     */
    public final String joinIterator(Iterator<?> parts) {
        // An empty iterator gives "".
        return appendTo(new StringBuilder(), parts).toString();
    }

    /**
     * Completes null check.
     *
     * @param value the object reference to check for nullity
     * @return {@code value} if not {@code null}
     * @throws NullPointerException if {@code value} is {@code null}
     */
    public final String checkNotNull(String value) {
        // Reads no fields, so the constructor can call it before separator is assigned.
        if (value == null) {
            throw new NullPointerException();
        } else return value;
    }
}
