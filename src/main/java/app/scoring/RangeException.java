/*
 * Keeps the offending number both as a field and, via prepend, as the first message argument ahead
 * of any others.
 */
package app.scoring;

/**
 * An illegal number met by the engine's numeric code; the number is the first message argument.
 */
public class RangeException extends BaseError {
    public final Number argument;

    public RangeException(ErrorType type, Number wrong, Object... args) {
        super(type, prepend(wrong, args));
        this.argument = wrong;
    }

    public static Object[] prepend(Number wrong, Object[] args) {
        // Wrong 5 with args (0, 3) gives (5, 0, 3); args must not be null, since its length is
        // read.
        Object[] all = new Object[args.length + 1];
        all[0] = wrong;
        System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    public Number getArgument() {
        return argument;
    }
}
