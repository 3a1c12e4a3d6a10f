package crypto.aessiv;

import java.security.InvalidAlgorithmParameterException;

import crypto.LegacyKeyManager;
import crypto.PrimitiveConstructor;

import keyset.DeterministicAead;

import proto.KeyMaterialType;
import proto.ProtoTypes;

import serialization.FormatParser;
import serialization.FormatSerializer;

import support.ErrorReporter;

/**
 * Shared constants for the AES-SIV key type; the static block runs ProtoTypes.init() before
 * keyType and the later fields are created.
 */
public abstract class AesSivProtos {

  public static final PrimitiveConstructor keyManagerRegistry = new PrimitiveConstructor(AesSivKey.class, DeterministicAead.class, new ErrorReporter(3));

  static {
    ProtoTypes.init();
  }

  public static final LegacyKeyManager keyType =
      new LegacyKeyManager(
          "type.googleapis.com/google.crypto.tink.AesSivKey", DeterministicAead.class, KeyMaterialType.SYMMETRIC);

  public static final FormatParser keyFormat = new FormatParser();

  public static final FormatSerializer keySerializer = new FormatSerializer(9);

  /**
   * Only 64-byte keys pass; any other size, including 32, throws, so callers should validate
   * before building a primitive.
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
