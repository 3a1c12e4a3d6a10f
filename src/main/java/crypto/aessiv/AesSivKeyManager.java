package crypto.aessiv;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.CoroutineHelpers;

import crypto.BubbleResourceCache;
import crypto.LegacyKey;
import crypto.MonitoringAnnotation;
import crypto.PrefixMap;
import crypto.PrimitiveConstructor;
import crypto.PrimitiveWrapper;

import daead.PrimitiveEntry;
import daead.WrappedDeterministicAead;


import keyset.DeterministicAead;
import keyset.KeyStatus;
import keyset.KeysetEntry;

import registry.PrimitiveProvider;

import support.ErrorReporter;

import util.ByteSequence;

/**
 * Wraps every enabled key of a keyset into one deterministic AEAD that routes by output prefix.
 */
public final class AesSivKeyManager implements PrimitiveWrapper {
  public static final AesSivKeyManager INSTANCE = new AesSivKeyManager();
  public static final PrimitiveConstructor TYPE_CONST =
      new PrimitiveConstructor(LegacyKey.class, DeterministicAead.class,
          new ErrorReporter(4));

  public AesSivKeyManager() {}

  @Override
  public Object getPrimitive(
      BubbleResourceCache keysetHandle, PrimitiveProvider primitiveRegistry)
      throws GeneralSecurityException {
    Map<ByteSequence, List<PrimitiveEntry>> map = new HashMap<>();
    // Keys whose status is not ENABLED are skipped and never reach the prefix map.
    for (int i = 0; i < ((List) keysetHandle.items).size(); i++) {
      KeysetEntry currentKey = keysetHandle.getEntry(i);

      if (!currentKey.status.equals(KeyStatus.ENABLED)) {
        continue;
      }

      DeterministicAead primitive;
      primitive = (DeterministicAead) primitiveRegistry.getPrimitive(currentKey);

      CoroutineHelpers parsedKey = currentKey.getKey();
      ByteSequence idRequirementPolicy;
      // The prefix comes from the key itself; keys that are neither AesSivKey nor LegacyKey cause
      // an exception.
      if (parsedKey instanceof AesSivKey) {
        idRequirementPolicy = ((AesSivKey) parsedKey).idRequirementPolicy;
      } else {
        if (!(parsedKey instanceof LegacyKey)) {
          throw new GeneralSecurityException("Cannot get output prefix for key of class "
              + parsedKey.getClass().getName() + " with parameters " + parsedKey.getParameters());
        }
        idRequirementPolicy = ((LegacyKey) parsedKey).getOutputPrefix();
      }

      PrimitiveEntry key = new PrimitiveEntry(primitive, currentKey.keyId);
      byte[] prefix = idRequirementPolicy.data;
      // Only 0-byte (raw) or 5-byte prefixes are accepted; any other length logs and returns null
      // instead of throwing.
      if (prefix.length != 0 && prefix.length != 5) {
        reporting.ErrorReporter.report("PrefixMap only supports 0 and 5 byte prefixes");
        return null;
      }
      // Keys sharing a prefix go into one list in keyset order, so duplicates of a prefix are all
      // kept.
      List<PrimitiveEntry> primitives = map.get(idRequirementPolicy);
      if (null == primitives) {
        primitives = new ArrayList<>();
        map.put(idRequirementPolicy, primitives);
      }
      primitives.add(key);
    }

    // With a monitoring annotation present no wrapper is built and null is returned.
    if (((Map) keysetHandle.options).get(MonitoringAnnotation.class) == null) {
      return new WrappedDeterministicAead(
          new PrimitiveEntry((DeterministicAead) primitiveRegistry.getPrimitive(keysetHandle.getPrimary()), keysetHandle.getPrimary().keyId),
          new PrefixMap(map));
    } else {
      reporting.ErrorReporter.report();
      return null;
    }
  }

  @Override
  public Class getPrimitiveClass() {
    return DeterministicAead.class;
  }

  @Override
  public Class getKeyClass() {
    return DeterministicAead.class;
  }
}
