/*
 * Registers AES-SIV with Tink's global registries once, when the class is initialized. The wrapper
 * and the legacy proto constructor are registered first in every mode. In FIPS-only mode
 * registration stops there, and if non-FIPS algorithms are not allowed it reports this and stops
 * as well. Otherwise it adds the parameter and key serializations, the AesSivKey constructor and
 * two named 64-byte templates. It then adds the key derivation and creation entries, and finally
 * the legacy key manager.
 */
package crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.MutableParametersRegistry;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.RegistryConfig;

import crypto.BubbleResourceCache;

import daead.AesSivSerialization;

import reporting.ErrorReporter;


public abstract class AesSivRegistration {
  public static void register() throws GeneralSecurityException {
    MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(AesSivKeyManager.INSTANCE);
    MutablePrimitiveRegistry.globalInstance().registerPrimitiveConstructor(AesSivKeyManager.TYPE_CONST);

    if (TinkFipsUtil.useOnlyFips()) {
      return;
    }

    // reads AesSivProtos so its static setup runs before the compatibility check
    PrimitiveConstructor keyManagerRegistry = AesSivProtos.keyManagerRegistry;

    // A failed check is reported rather than thrown, so register returns normally and class
    // initialization still succeeds.
    if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
      ErrorReporter.report(
          "Registering AES SIV is not supported in FIPS mode");
      return;
    }

    ParametersSerializer parametersSerializer = AesSivSerialization.parametersSerializer;
    MutableSerializationRegistry configurator = MutableSerializationRegistry.globalInstance();
    configurator.registerParametersSerializer(AesSivSerialization.parametersSerializer);
    configurator.registerParametersParser(AesSivSerialization.parametersParser);
    configurator.registerKeySerializer(AesSivSerialization.keySerializer);
    configurator.registerKeyParser(AesSivSerialization.keyParser);

    MutablePrimitiveRegistry.globalInstance().registerPrimitiveConstructor(AesSivProtos.keyManagerRegistry);

    // Template names map to parameters: "AES256_SIV" is the TINK-variant 64-byte set from
    // AesSivTestKeys, and "AES256_SIV_RAW" is the NO_PREFIX 64-byte one.
    Map<String, AesSivParameters> keyTemplateMap = new HashMap<>();

    keyTemplateMap.put("AES256_SIV", AesSivTestKeys.FIXED_KEY);
    BubbleResourceCache rawBuilder = AesSivParameters.builder();
    rawBuilder.setKeySizeBytes(64);
    rawBuilder.options = OutputPrefixType.NO_PREFIX;
    keyTemplateMap.put("AES256_SIV_RAW", rawBuilder.build());
    // The raw Map cast lets the typed map fit putAll's parameter type, and the unmodifiable view
    // keeps later changes out.
    MutableParametersRegistry.globalInstance().putAll((Map) Collections.unmodifiableMap(keyTemplateMap));

    MutableKeyDerivationRegistry.globalInstance().add(AesSivProtos.keyFormat, AesSivParameters.class);
    MutableKeyCreationRegistry.globalInstance().add(AesSivProtos.keySerializer, AesSivParameters.class);

    // The true flag allows new keys to be created through this manager.
    KeyManagerRegistry.globalInstance().registerKeyManager(AesSivProtos.keyType, true);
  }

  static {
    int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
    try {
      // A GeneralSecurityException from register becomes ExceptionInInitializerError, so the class
      // fails to initialize and later uses of it throw NoClassDefFoundError.
      register();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
