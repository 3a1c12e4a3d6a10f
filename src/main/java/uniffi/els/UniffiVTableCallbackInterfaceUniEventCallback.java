/*
 * JNA structure for the event callback table that native code calls: four event slots and a free
 * slot, in the order FieldOrder fixes. uniffiSetValue copies every slot from another table into
 * this object, and UniffiByValue is the variant passed by value. The mask constructors null one
 * slot per set bit, so the no-argument constructors pass 31 and leave every slot null.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native layout follows this list, so reordering the names moves slots and native code would
 * call a different function from the one placed there.
 */
@Structure.FieldOrder({"onClosed", "onDisconnected", "onConnecting", "onConnected", "uniffiFree"})
public class UniffiVTableCallbackInterfaceUniEventCallback extends Structure {
    public UniffiCallbackInterfaceUniEventCallbackMethod0 onClosed;
    public UniffiCallbackInterfaceUniEventCallbackMethod1 onDisconnected;
    public UniffiCallbackInterfaceUniEventCallbackMethod2 onConnecting;
    public UniffiCallbackInterfaceUniEventCallbackMethod3 onConnected;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceUniEventCallback(UniffiCallbackInterfaceUniEventCallbackMethod0 onClosed, UniffiCallbackInterfaceUniEventCallbackMethod1 onDisconnected, UniffiCallbackInterfaceUniEventCallbackMethod2 onConnecting, UniffiCallbackInterfaceUniEventCallbackMethod3 onConnected, UniffiCallbackInterfaceFree uniffiFree) {
        this.onClosed = onClosed;
        this.onDisconnected = onDisconnected;
        this.onConnecting = onConnecting;
        this.onConnected = onConnected;
        this.uniffiFree = uniffiFree;
    }

    // Copies into this existing object rather than replacing it, so the five slots end up matching
    // other while references to this table stay valid.
    public final void uniffiSetValue$els_release(UniffiVTableCallbackInterfaceUniEventCallback other) {
        this.onClosed = other.onClosed;
        this.onDisconnected = other.onDisconnected;
        this.onConnecting = other.onConnecting;
        this.onConnected = other.onConnected;
        this.uniffiFree = other.uniffiFree;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceUniEventCallback  implements Structure.ByValue {
        // Each set bit in mask replaces the matching argument with null.
        public UniffiByValue(UniffiCallbackInterfaceUniEventCallbackMethod0 onClosed, UniffiCallbackInterfaceUniEventCallbackMethod1 onDisconnected, UniffiCallbackInterfaceUniEventCallbackMethod2 onConnecting, UniffiCallbackInterfaceUniEventCallbackMethod3 onConnected, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            // For mask 6 (bits 2 and 4), onDisconnected and onConnecting become null and the other
            // three keep the values passed in.
            this((mask & 1) != 0 ? null : onClosed, (mask & 2) != 0 ? null : onDisconnected, (mask & 4) != 0 ? null : onConnecting,
                    (mask & 8) != 0 ? null : onConnected, (mask & 16) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            // 31 is 1 + 2 + 4 + 8 + 16, so all five slots come out null.
            this(null, null, null, null, null, 31, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceUniEventCallbackMethod0 onClosed, UniffiCallbackInterfaceUniEventCallbackMethod1 onDisconnected, UniffiCallbackInterfaceUniEventCallbackMethod2 onConnecting, UniffiCallbackInterfaceUniEventCallbackMethod3 onConnected, UniffiCallbackInterfaceFree uniffiFree) {
            // Hands the five values to the parent constructor, which stores them unchanged; the
            // mask constructor above ends up here.
            super(onClosed, onDisconnected, onConnecting, onConnected, uniffiFree);
        }

    }

    // Same all-null default as UniffiByValue, for the by-reference form of the table.
    public UniffiVTableCallbackInterfaceUniEventCallback() {
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit in mask replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceUniEventCallback(UniffiCallbackInterfaceUniEventCallbackMethod0 onClosed, UniffiCallbackInterfaceUniEventCallbackMethod1 onDisconnected, UniffiCallbackInterfaceUniEventCallbackMethod2 onConnecting, UniffiCallbackInterfaceUniEventCallbackMethod3 onConnected, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        // Filters the arguments through the mask, then stores them with the five-argument
        // constructor.
        this((mask & 1) != 0 ? null : onClosed, (mask & 2) != 0 ? null : onDisconnected, (mask & 4) != 0 ? null : onConnecting,
                (mask & 8) != 0 ? null : onConnected, (mask & 16) != 0 ? null : uniffiFree);
    }
}
