/*
 * Converts the raw int returned when a 32-bit native future completes into its lifted form through
 * FfiConverterUInt, then boxes it as an Integer for the generic caller.
 */
package uniffi.els;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionGenMessageIdClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionGenMessageIdClosure6 INSTANCE = new UniElsConnectionGenMessageIdClosure6();

    public UniElsConnectionGenMessageIdClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed with intValue, so a Number wider than int keeps only its low 32
        // bits.
        int liftedInt = invoke_OGnWXxg(((Number) p1).intValue());
        return Integer.valueOf(liftedInt);
    }

    public final int invoke_OGnWXxg(int i) {
        return FfiConverterUInt.INSTANCE.lift_OGnWXxg(i);
    }
}
