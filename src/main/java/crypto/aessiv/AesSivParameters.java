/*
 * A value object for AES-SIV parameters, made of a key size in bytes and an output prefix variant.
 * Equality, hashing and the text form are all built from these two fields.
 */
package crypto.aessiv;

import java.util.Objects;

import crypto.BubbleResourceCache;

import com.google.crypto.tink.Parameters;

public final class AesSivParameters extends Parameters {

  /**
   * Not range-checked here; AesSivProtos.validateKeySize accepts only 64.
   */
  public final int keySizeBytes;

  public final OutputPrefixType variant;

  public AesSivParameters(int keySizeBytes, OutputPrefixType variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  /**
   * Returns a builder preset to NO_PREFIX with no items; callers then set the key size and call
   * build, as AesSivRegistration does with 64.
   */
  public static BubbleResourceCache builder() {
    BubbleResourceCache builder = new BubbleResourceCache(19, false);
    builder.items = null;
    builder.options = OutputPrefixType.NO_PREFIX;
    return builder;
  }

  @Override
  public boolean hasIdRequirement() {
    // True for TINK and CRUNCHY, and false only for NO_PREFIX.
    return variant != OutputPrefixType.NO_PREFIX;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AesSivParameters)) {
      return false;
    }
    AesSivParameters that = (AesSivParameters) o;
    // The variant is compared by reference, so only the same OutputPrefixType object matches;
    // hashCode also includes the class, in line with this check.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public int hashCode() {
    return Objects.hash(AesSivParameters.class, keySizeBytes, variant);
  }

  @Override
  public String toString() {
    // For example, a 64-byte TINK variant prints "AesSiv Parameters (variant: TINK, 64-byte key)".
    return "AesSiv Parameters (variant: "
        + variant
        + ", "
        + keySizeBytes
        + "-byte key)";
  }
}
