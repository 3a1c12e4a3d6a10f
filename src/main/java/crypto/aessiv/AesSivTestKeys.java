/*
 * Builds, at class initialization, the 64-byte TINK-variant parameters that are used as the
 * "AES256_SIV" template.
 */
package crypto.aessiv;

import com.google.crypto.tink.internal.TinkBugException;

import crypto.BubbleResourceCache;

public abstract class AesSivTestKeys {
  public static final AesSivParameters FIXED_KEY;

  static {
    AesSivParameters tmp;
    try {
      BubbleResourceCache builder = AesSivParameters.builder();
      builder.setKeySizeBytes(64);
      builder.options = OutputPrefixType.TINK;
      tmp = builder.build();
    } catch (Exception e) {
      // Any build failure becomes an unchecked TinkBugException, which makes class initialization
      // fail.
      throw new TinkBugException(e);
    }
    FIXED_KEY = tmp;
  }
}
