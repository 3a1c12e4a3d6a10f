/*
 * One handler type whose integer kind picks which of its shared fields mean anything. The kind is
 * fixed at construction. The three constructors set up kind 5 with its id counter, any kind
 * without setup, and kind 18 with its holder. onMethodCall serves the keyboard channel, while
 * setKeySizeBytes and build make the AES-SIV builder of kind 19. Fields not used by the current
 * kind stay null.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import channel.MethodCallHandler;
import crypto.aessiv.AesSivParameters;
import crypto.aessiv.OutputPrefixType;

import invocation.MethodCall;
import invocation.MethodResult;

/**
 * Behaviour of the shared members depends on kind, so one class serves several roles: kind 5 is
 * the map-biz bubble cache (the route-label textures and the ids handed to drawn resources), kind
 * 16 a native library found in an APK (the open zip and its entry), kind 18 the handler of the
 * "flutter/keyboard" channel for the holder in target. The Scribe (stylus) calls read the input
 * method manager and view of theirs. Kind 19 is the AES-SIV parameters builder, with the key size in
 * items and the prefix variant in options.
 */
public final class BubbleResourceCache implements MethodCallHandler {

    // Selects which behaviour the shared members use
    public final int kind;

    /**
     * Set only by the holder constructor, for kind 18.
     */
    public Object target;

    /**
     * For kind 19, the boxed Integer key size written by setKeySizeBytes and cast back in build.
     */
    public Object items;
    /**
     * For kind 19, must hold an OutputPrefixType by the time build runs, or its cast fails.
     */
    public Object options;

    public Object textures;
    /**
     * Only the kind-5 single-argument constructor sets this; it is null in every other case.
     */
    public Object idCounter;

    /**
     * The zip and entry fields are only meaningful for kind 16.
     */
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public Object inputMethodManager;
    public Object view;

    // The keys held down, physical to logical key code; none are on this host until reported.
    public final Map<Long, Long> pressedKeys = new HashMap<>();

    /**
     * Kind 5 starts an empty bubble cache; its texture set is filled by whoever loads the label
     * art, and its resource ids count from 0.
     */
    public BubbleResourceCache(int kind) {
        this.kind = kind;
        // Only kind 5 gets a counter, and a new AtomicLong starts at 0.
        if (kind == 5) {
            this.idCounter = new AtomicLong();
        }
    }

    /**
     * The boolean is ignored, and this constructor never makes the id counter, even for kind 5.
     */
    public BubbleResourceCache(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * The keyboard channel's handler for the given holder.
     */
    public BubbleResourceCache(Object holder) {
        this.kind = 18;
        this.target = holder;
    }

    /**
     * getKeyboardState answers the keys held down; other calls are not implemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("getKeyboardState".equals(call.method)) {
            // Answers with a copy, so keys reported later do not change a map the caller already
            // holds. When nothing is held down the answer is an empty map.
            result.success(new HashMap<>(this.pressedKeys));
            return;
        }
        // Every method name other than getKeyboardState, whatever the kind, ends here.
        result.notImplemented();
    }

    /** Only 32-, 48- and 64-byte AES-SIV keys can be set; any other size throws at once. */
    public void setKeySizeBytes(int keySizeBytes) throws GeneralSecurityException {
        // Example: 32 passes, while 16 throws InvalidAlgorithmParameterException and leaves items
        // unchanged.
        if (keySizeBytes != 32 && keySizeBytes != 48 && keySizeBytes != 64) {
            throw new java.security.InvalidAlgorithmParameterException(String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", keySizeBytes));
        }
        this.items = keySizeBytes;
    }

    public AesSivParameters build() throws GeneralSecurityException {
        // Both the key size and the variant must be set; whichever is missing is reported, with
        // the key size checked first.
        if (this.items == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.options == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new AesSivParameters((Integer) this.items, (OutputPrefixType) this.options);
    }
}
