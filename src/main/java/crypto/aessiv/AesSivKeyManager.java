/*
 * A Tink primitive wrapper that turns a keyset into one DeterministicAead. Each enabled key
 * becomes a primitive filed under its output prefix bytes. The primary key's primitive is then
 * paired with that prefix map in a WrappedDeterministicAead. AesSivRegistration registers INSTANCE
 * and TYPE_CONST with the global primitive registry.
 */
package crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MonitoringAnnotations;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.util.Bytes;

import daead.PrimitiveEntry;
import daead.WrappedDeterministicAead;

import app.crypto.keys.ErrorReporter;

public final class AesSivKeyManager implements PrimitiveWrapper<DeterministicAead, DeterministicAead> {
  public static final AesSivKeyManager INSTANCE = new AesSivKeyManager();
  /**
   * The constructor for LegacyProtoKey keys; AesSivRegistration registers it even when only FIPS
   * algorithms are allowed.
   */
  public static final PrimitiveConstructor TYPE_CONST =
      PrimitiveConstructor.create((PrimitiveConstructor.PrimitiveConstructionFunction) new ErrorReporter(4),
          LegacyProtoKey.class, DeterministicAead.class);

  public AesSivKeyManager() {}

  @Override
  public DeterministicAead wrap(
      KeysetHandleInterface keysetHandle, PrimitiveWrapper.PrimitiveFactory<DeterministicAead> primitiveRegistry)
      throws GeneralSecurityException {
    Map<Bytes, List<PrimitiveEntry>> map = new HashMap<>();
    for (int i = 0; i < keysetHandle.size(); i++) {
      KeysetHandleInterface.Entry currentKey = keysetHandle.getAt(i);

      // Keys with any status other than ENABLED get no primitive and no prefix entry.
      if (!currentKey.getStatus().equals(KeyStatus.ENABLED)) {
        continue;
      }

      DeterministicAead primitive;
      primitive = primitiveRegistry.create(currentKey);

      Key parsedKey = currentKey.getKey();
      Bytes idRequirementPolicy;
      // The prefix comes from AesSivKey.idRequirementPolicy or from a LegacyProtoKey's output
      // prefix; any other key class fails the whole wrap with GeneralSecurityException.
      if (parsedKey instanceof AesSivKey) {
        idRequirementPolicy = ((AesSivKey) parsedKey).idRequirementPolicy;
      } else {
        if (!(parsedKey instanceof LegacyProtoKey)) {
          throw new GeneralSecurityException("Cannot get output prefix for key of class "
              + parsedKey.getClass().getName() + " with parameters " + parsedKey.getParameters());
        }
        idRequirementPolicy = ((LegacyProtoKey) parsedKey).getOutputPrefix();
      }

      PrimitiveEntry key = new PrimitiveEntry(primitive, currentKey.getId());
      byte[] prefix = idRequirementPolicy.toByteArray();
      // A prefix with any length other than 0 or 5 bytes is reported, and wrap returns null
      // instead of a primitive.
      if (prefix.length != 0 && prefix.length != 5) {
        reporting.ErrorReporter.report("PrefixMap only supports 0 and 5 byte prefixes");
        return null;
      }
      // Keys with equal prefix bytes share one list in keyset order; for example, two raw keys
      // both land under the empty prefix.
      List<PrimitiveEntry> primitives = map.get(idRequirementPolicy);
      if (null == primitives) {
        primitives = new ArrayList<>();
        map.put(idRequirementPolicy, primitives);
      }
      primitives.add(key);
    }

    // Without MonitoringAnnotations, the primary key's primitive is created again and paired with
    // its key ID; a keyset that carries monitoring annotations is reported and gets null.
    if (keysetHandle.getAnnotationsOrNull(MonitoringAnnotations.class) == null) {
      return new WrappedDeterministicAead(
          new PrimitiveEntry(primitiveRegistry.create(keysetHandle.getPrimary()), keysetHandle.getPrimary().getId()),
          map);
    } else {
      reporting.ErrorReporter.report();
      return null;
    }
  }

  @Override
  public Class<DeterministicAead> getPrimitiveClass() {
    return DeterministicAead.class;
  }

  @Override
  public Class<DeterministicAead> getInputPrimitiveClass() {
    return DeterministicAead.class;
  }
}
