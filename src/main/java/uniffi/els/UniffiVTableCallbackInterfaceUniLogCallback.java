/*
 * JNA structure for the log callback table: an onLog slot and then a free slot, in the order
 * FieldOrder fixes. Its constructors, copy method and by-value variant follow the event table's
 * pattern, but with a two-bit mask.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native code reads onLog first and uniffiFree second, so this order must match the native table.
 */
@Structure.FieldOrder({"onLog", "uniffiFree"})
public class UniffiVTableCallbackInterfaceUniLogCallback extends Structure {
    public UniffiCallbackInterfaceUniLogCallbackMethod0 onLog;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceUniLogCallback(UniffiCallbackInterfaceUniLogCallbackMethod0 onLog, UniffiCallbackInterfaceFree uniffiFree) {
        this.onLog = onLog;
        this.uniffiFree = uniffiFree;
    }

    // Copies both slots into this existing object, so references to this table stay valid.
    public final void uniffiSetValue$els_release(UniffiVTableCallbackInterfaceUniLogCallback other) {
        this.onLog = other.onLog;
        this.uniffiFree = other.uniffiFree;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceUniLogCallback implements Structure.ByValue {
        // Each set bit in mask replaces the matching argument with null.
        public UniffiByValue(UniffiCallbackInterfaceUniLogCallbackMethod0 onLog, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            // Mask 1 nulls only onLog, mask 2 nulls only uniffiFree, and mask 3 nulls both.
            this((mask & 1) != 0 ? null : onLog, (mask & 2) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            // 3 sets both bits, so both slots start null.
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceUniLogCallbackMethod0 onLog, UniffiCallbackInterfaceFree uniffiFree) {
            super(onLog, uniffiFree);
        }

    }

    public UniffiVTableCallbackInterfaceUniLogCallback() {
        // Same all-null default for the by-reference form.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceUniLogCallback(UniffiCallbackInterfaceUniLogCallbackMethod0 onLog, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        // Filters the two arguments through the mask, then stores them with the two-argument
        // constructor.
        this((mask & 1) != 0 ? null : onLog, (mask & 2) != 0 ? null : uniffiFree);
    }
}
