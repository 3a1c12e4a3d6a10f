/*
 * Immutable value holder: the tag and both numbers are fixed at construction, and nothing here
 * parses or checks the configuration string.
 */
package app.scoring;

/**
 * An HTTP interception rule from the configuration "1,true,first,second": the requests it applies
 * to (by tag) and its two values.
 */
public class HttpInterceptRule {
    public final String tag;
    public final long firstValue;
    public final long secondValue;

    public HttpInterceptRule(String tag, long firstValue, long secondValue) {
        this.tag = tag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
