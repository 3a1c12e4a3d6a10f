/*
 * Loads and prepares the native library the first time UniffiLib.Companion's INSTANCE is read. It
 * finds and loads the "els" library, runs the contract-version and checksum checks, then registers
 * the event, log and message callback interfaces before returning the library. Because it runs
 * inside a Kotlin lazy value, this whole sequence happens once.
 */
package uniffi.els;

import com.sun.jna.Library;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UniffiLib$Companion$INSTANCE$2 extends Lambda implements Function0 {
    public static final UniffiLib$Companion$INSTANCE$2 INSTANCE = new UniffiLib$Companion$INSTANCE$2();

    public UniffiLib$Companion$INSTANCE$2() {
        super(0);
    }

    @Override
    public final UniffiLib invoke() {
        String libName = ElsKt.findLibraryName("els");
        Library library = ElsKt.loadIndirect(libName);

        UniffiLib lib = (UniffiLib) library;
        // The checks come before any callback registration, so nothing is registered with a
        // library that fails them.
        ElsKt.uniffiCheckContractApiVersion(lib);
        ElsKt.uniffiCheckApiChecksums(lib);
        // Registration happens before the library is returned, so no caller of INSTANCE can reach
        // the library before all three callback tables are installed.
        uniffiCallbackInterfaceUniEventCallback.INSTANCE.register$els_release(lib);
        uniffiCallbackInterfaceUniLogCallback.INSTANCE.register$els_release(lib);
        uniffiCallbackInterfaceUniMsgCallback.INSTANCE.register$els_release(lib);
        return lib;
    }
}
