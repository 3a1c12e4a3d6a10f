package app.scoring;

/**
 * The name some engine code uses to reach StringUtil, the engine's inlined helpers.
 */
public class Logger2 {

    public static class StringUtil extends app.scoring.StringUtil {
    }
}
