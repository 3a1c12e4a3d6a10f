/*
 * Generic immutable pair; both fields are final and stored as given, with no null checks.
 */
package app.scoring;

/**
 * What a Converter makes of one item: the item it was given and what it became.
 */
public class PairResult<A, B> {
    public final A first;
    public final B second;

    public PairResult(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
