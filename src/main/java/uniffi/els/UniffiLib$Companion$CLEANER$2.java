/*
 * Supplies the cleaner for UniffiLib.Companion: this single lambda instance is handed to a Kotlin
 * lazy value and builds a UniffiCleaner through ElsKt.create on first read.
 */
package uniffi.els;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class UniffiLib$Companion$CLEANER$2 extends Lambda implements Function0 {
    public static final UniffiLib$Companion$CLEANER$2 INSTANCE = new UniffiLib$Companion$CLEANER$2();

    public UniffiLib$Companion$CLEANER$2() {
        super(0);
    }

    @Override
    public final UniffiCleaner invoke() {
        return ElsKt.create(UniffiCleaner.COMPANION);
    }
}
