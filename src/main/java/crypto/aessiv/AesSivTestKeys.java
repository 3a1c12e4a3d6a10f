package crypto.aessiv;

import androidx.fragment.app.f0_2;

import crypto.BubbleResourceCache;

/**
 * Prebuilt 64-byte parameters with the TINK prefix, used as the AES256_SIV template.
 */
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
      throw new f0_2(e);
    }
    FIXED_KEY = tmp;
  }
}
