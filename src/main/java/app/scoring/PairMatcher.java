/*
 * Tests whether two items match, given an index supplied by the caller.
 */
package app.scoring;

public interface PairMatcher<PAIR>
{
    boolean matches(int index, PAIR first, PAIR second);
}
