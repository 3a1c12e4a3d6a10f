/*
 * JNA structure for the message callback table: an onBizMessageReceived slot and then a free slot,
 * in the order FieldOrder fixes. Its constructors, copy method and by-value variant follow the
 * event table's pattern, with a two-bit mask where bit 1 nulls the message slot and bit 2 nulls
 * the free slot.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native code reads onBizMessageReceived first and uniffiFree second, so this order must match the
 * native table.
 */
@Structure.FieldOrder({"onBizMessageReceived", "uniffiFree"})
public class UniffiVTableCallbackInterfaceUniMsgCallback extends Structure {
    public UniffiCallbackInterfaceUniMsgCallbackMethod0 onBizMessageReceived;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceUniMsgCallback(UniffiCallbackInterfaceUniMsgCallbackMethod0 onBizMessageReceived, UniffiCallbackInterfaceFree uniffiFree) {
        this.onBizMessageReceived = onBizMessageReceived;
        this.uniffiFree = uniffiFree;
    }

    // Copies both slots into this existing object, so references to this table stay valid.
    public final void uniffiSetValue$els_release(UniffiVTableCallbackInterfaceUniMsgCallback other) {
        this.onBizMessageReceived = other.onBizMessageReceived;
        this.uniffiFree = other.uniffiFree;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceUniMsgCallback  implements Structure.ByValue {
        // Each set bit in mask replaces the matching argument with null.
        public UniffiByValue(UniffiCallbackInterfaceUniMsgCallbackMethod0 onBizMessageReceived, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            // Mask 2 nulls only uniffiFree and keeps the message handler passed in; mask 1 does
            // the opposite.
            this((mask & 1) != 0 ? null : onBizMessageReceived, (mask & 2) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            // 3 sets both bits, so both slots start null.
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceUniMsgCallbackMethod0 onBizMessageReceived, UniffiCallbackInterfaceFree uniffiFree) {
            // Hands both values to the parent constructor, which stores them unchanged.
            super(onBizMessageReceived, uniffiFree);
        }

    }

    public UniffiVTableCallbackInterfaceUniMsgCallback() {
        // Same all-null default for the by-reference form.
        this(null, null, 3, null);
    }

    // Each set bit in mask replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceUniMsgCallback(UniffiCallbackInterfaceUniMsgCallbackMethod0 onBizMessageReceived, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        // Filters the two arguments through the mask, then stores them with the two-argument
        // constructor.
        this((mask & 1) != 0 ? null : onBizMessageReceived, (mask & 2) != 0 ? null : uniffiFree);
    }
}
