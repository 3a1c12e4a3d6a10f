/*
 * Collects the message parts of one exception as parallel lists of kinds and argument arrays, and
 * formats them only when a message is asked for.
 */
package app.scoring;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The messages of one engine exception: each is an error kind with its arguments, formatted on
 * demand and joined with ": ".
 */
public class ErrorMessageHelper {
    public final Throwable owner;
    /**
     * a and setErrorCode keep types and arguments the same length, so index i of one pairs with
     * index i of the other.
     */
    public final List<ErrorType> types = new ArrayList<>();
    public final List<Object[]> arguments = new ArrayList<>();

    public ErrorMessageHelper(Throwable owner) {
        this.owner = owner;
    }

    /** Adds a message. */
    public void a(ErrorType type, Object... args) {
        types.add(type);
        arguments.add(args);
    }

    public void setup(ErrorType type, Object... args) {
        a(type, args);
    }

    /** Replaces the kind of the first message, keeping its arguments. */
    public void setErrorCode(ErrorType type) {
        if (types.isEmpty()) {
            // With nothing added yet, the kind becomes the first message, with an empty argument
            // array.
            a(type);
        } else {
            types.set(0, type);
        }
    }

    public String getMessage() {
        // Uses the US locale so numbers format the same on every device; 1000 comes out as
        // "1,000".
        return getMessage(Locale.US);
    }

    public String getLocalizedMessage() {
        return getMessage(Locale.getDefault());
    }

    public String getMessage(Locale locale) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            if (i > 0) {
                sb.append(": ");
            }
            // Parts MAX_COUNT_EXCEEDED(10) and NULL_NOT_ALLOWED give "maximal count (10) exceeded:
            // null is not allowed". With no parts the result is "".
            sb.append(new MessageFormat(types.get(i).getSourceString(), locale).format(arguments.get(i)));
        }
        return sb.toString();
    }
}
