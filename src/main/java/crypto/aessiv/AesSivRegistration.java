package crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import compat.Compatibility;

import crypto.BubbleResourceCache;
import crypto.FormatRegistry;
import crypto.KeyManagerRegistry;
import crypto.KeyTypeRegistry;
import crypto.ParametersSerializer;
import crypto.PrimitiveConstructor;
import crypto.PrimitiveRegistry;
import crypto.SerializationRegistry;
import crypto.SerializerRegistry;

import daead.AesSivSerialization;

import reporting.ErrorReporter;

import fips.FipsMode;

import proto.ConfigEntry;

/**
 * Registers AES-SIV wrapper, serialization, templates and key manager; the order below matters
 * because later steps rely on earlier registrations.
 */
public abstract class AesSivRegistration {
  public static void register() throws GeneralSecurityException {
    PrimitiveRegistry.instance.registerWrapper(AesSivKeyManager.INSTANCE);
    PrimitiveRegistry.instance.registerConstructor(AesSivKeyManager.TYPE_CONST);

    // Under FIPS-only mode only the wrapper and legacy constructor are registered; nothing else is
    // added.
    if (FipsMode.onlyFips()) {
      return;
    }

    // reads AesSivProtos so its static setup runs before the compatibility check
    PrimitiveConstructor keyManagerRegistry = AesSivProtos.keyManagerRegistry;

    // Stops before any serializer or template is registered when the compatibility check fails,
    // leaving the key type partly registered.
    if (!Compatibility.isCompatible(1)) {
      ErrorReporter.report(
          "Registering AES SIV is not supported in FIPS mode");
      return;
    }

    ParametersSerializer parametersSerializer = AesSivSerialization.parametersSerializer;
    SerializationRegistry configurator = SerializationRegistry.instance;
    configurator.registerParametersSerializer(AesSivSerialization.parametersSerializer);
    configurator.registerParametersParser(AesSivSerialization.parametersParser);
    configurator.registerKeySerializer(AesSivSerialization.keySerializer);
    configurator.registerKeyParser(AesSivSerialization.keyParser);

    PrimitiveRegistry.instance.registerConstructor(AesSivProtos.keyManagerRegistry);

    Map<String, AesSivParameters> keyTemplateMap = new HashMap<>();

    // AES256_SIV uses the TINK prefix; AES256_SIV_RAW is the same 64-byte key with no prefix.
    keyTemplateMap.put("AES256_SIV", AesSivTestKeys.FIXED_KEY);
    BubbleResourceCache rawBuilder = AesSivParameters.builder();
    rawBuilder.setKeySizeBytes(64);
    rawBuilder.options = OutputPrefixType.NO_PREFIX;
    keyTemplateMap.put("AES256_SIV_RAW", rawBuilder.build());
    // Templates are passed as an unmodifiable map, so the registry cannot alter them.
    KeyManagerRegistry.instance.registerTemplates(Collections.unmodifiableMap(keyTemplateMap));

    FormatRegistry.instance.add(AesSivProtos.keyFormat, AesSivParameters.class);
    SerializerRegistry.instance.add(AesSivProtos.keySerializer, AesSivParameters.class);

    KeyTypeRegistry.instance.registerKeyManager(AesSivProtos.keyType);
  }

  static {
    // Registration runs once when the class loads; a failure surfaces as
    // ExceptionInInitializerError, which makes later use of this class fail.
    int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
    try {
      register();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
