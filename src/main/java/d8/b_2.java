/*
 * A Function2 tagged by kind whose result never depends on that kind.
 */
package d8;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared result callback whose behaviour is picked by kind; kind 8 takes the (success, message)
 * answer to an action sent after its prompt is gone, where there is nothing left to update.
 */
public final class b_2 implements Function2 {

    // Selects which behaviour invoke uses
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments for every kind and returns Unit, so calling it has no effect.
     */
    @Override
    public final Object invoke(Object success, Object message) {
        return Unit.INSTANCE;
    }
}
