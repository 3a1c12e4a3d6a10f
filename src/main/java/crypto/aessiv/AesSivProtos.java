/*
 * Holds the AES-SIV pieces that AesSivRegistration registers. These are a constructor from
 * AesSivKey to DeterministicAead, a legacy key manager for the AesSivKey proto type URL, a key
 * derivation entry and a key creation entry, plus a key size check.
 */
package crypto.aessiv;

import java.security.InvalidAlgorithmParameterException;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;

import serialization.FormatParser;
import serialization.FormatSerializer;

import app.crypto.keys.ErrorReporter;

/**
 * Shared constants for the AES-SIV key type; the static block loads the AesSivKey proto before
 * keyType and the later fields are created.
 */
public abstract class AesSivProtos {

  /**
   * Declared before the static block, so it is built before the proto default instance is loaded;
   * it is registered only after the FIPS compatibility check passes.
   */
  public static final PrimitiveConstructor keyManagerRegistry = PrimitiveConstructor.create((PrimitiveConstructor.PrimitiveConstructionFunction) new ErrorReporter(3), AesSivKey.class, DeterministicAead.class);

  static {
    com.google.crypto.tink.proto.AesSivKey.getDefaultInstance();
  }

  /**
   * A key manager for symmetric AES-SIV key material, parsed with the proto's own parser;
   * AesSivRegistration registers it with new key creation allowed.
   */
  public static final KeyManager<DeterministicAead> keyType =
      LegacyKeyManagerImpl.create(
          "type.googleapis.com/google.crypto.tink.AesSivKey", DeterministicAead.class, KeyMaterialType.SYMMETRIC,
          com.google.crypto.tink.proto.AesSivKey.parser());

  /**
   * Registered by AesSivRegistration as the key derivation entry for AesSivParameters.
   */
  public static final FormatParser keyFormat = new FormatParser();

  /**
   * Registered by AesSivRegistration as the key creation entry for AesSivParameters.
   */
  public static final FormatSerializer keySerializer = new FormatSerializer(9);

  /**
   * Only 64 bytes passes; for example, a 32-byte parameter throws "invalid key size: 32. Valid
   * keys must have 64 bytes."
   */
  public static void validateKeySize(AesSivParameters parameters) throws InvalidAlgorithmParameterException {
    int keySizeBytes = parameters.keySizeBytes;
    if (keySizeBytes != 64) {
      throw new InvalidAlgorithmParameterException(
          "invalid key size: "
              + keySizeBytes
              + ". Valid keys must have "
              + 64
              + " bytes.");
    }
  }
}
