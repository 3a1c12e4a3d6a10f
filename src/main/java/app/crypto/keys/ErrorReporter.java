package app.crypto.keys;

import com.alibaba.sdk.android.push.oldagoo.d_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.s_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.tencent.bugly.proguard.g_2;
import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.foundation.internal.g1_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

import androidx.lifecycle.w0_2;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;
import crypto.aessiv.AesSivProtos;

import api.DeterministicAead;
import api.KeyEntry;
import api.MessageAuthenticator;

import compliance.ErrorCodes;

import daead.AesSivVariants;
import daead.PrefixedDeterministicAead;

import logging.Logger2;

import keymodel.CoroutineHelpers;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.HmacHashType;
import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacVariant;

import app.crypto.AesCmacPrimitiveFactory;
import app.crypto.AesCmacSerialization;
import app.crypto.HmacKeyManager;
import app.crypto.HmacSerialization;

import primitives.AesSivCipher;
import primitives.MacPrimitive;

import proto.AesCmacKeyFormatProto;
import proto.AesCmacKeyProto;
import proto.AesCmacParamsProto;
import proto.AesSivKeyFormatProto;
import proto.AesSivKeyProto;
import proto.HashTypeProto;
import proto.HmacKeyFormatProto;
import proto.HmacKeyProto;
import proto.HmacParamsProto;
import proto.KeyMaterialTypeProto;
import proto.KeyTemplateBuilder;
import proto.KeyTemplateProto;
import proto.OutputPrefixTypeProto;

import secret.SecretBytes;
import secret.SecretBytesHolder;

import crypto.BubbleResourceCache;
import serialization.CryptoProviders;
import serialization.KeyConverter;
import serialization.KeyHandler;
import serialization.LocatorView;
import serialization.OutputPrefix;
import serialization.PrimitiveRegistry;
import crypto.Processor;
import serialization.ProtoBackedKey;
import serialization.ProtoKeySerialization;
import serialization.SerializationRecord;
import serialization.UiComponentConfig;

/**
 * One class serves many roles, and keyType picks the branch inside each method. Every switch sends
 * values it does not list to its last branch. So a keyType meant for another method falls silently
 * into the HMAC or registry-MAC case, and a key of another class fails the cast with
 * ClassCastException.
 */
public final class ErrorReporter implements MigrationListener, Processor, KeyConverter, LocatorView, KeyHandler, UiComponentConfig {
    public final int keyType;

    /**
     * keyType never changes after construction, so one instance always takes the same branch of
     * each method.
     */
    public ErrorReporter(int i) {
        this.keyType = i;
    }

    /**
     * Every helper below always throws. Callers still write a return after the call to satisfy the
     * compiler. The message is str followed by the object's string form, so "bad size: " and 7
     * give "bad size: 7".
     */
    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwBuglyException(String str) {
        throw new g_2(str);
    }

    public static void throwUnchecked(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Checked IOException, so callers must declare or catch it, unlike the unchecked helpers
     * around it.
     */
    public static void throwIo(Object obj, String str) throws IOException {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IOException(sb);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateFips(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    @Override
    public ProtoKeySerialization serializeKey(CoroutineHelpers key) throws GeneralSecurityException {
        // 7 gives AES-SIV, 14 passes a proto-backed key through, 23 gives AES-CMAC, and any other
        // value gives HMAC.
        switch (this.keyType) {
            case 7:
                AesSivKey aesSivKey = (AesSivKey) key;
                y_2 aesSivKeyBuilder = AesSivKeyProto.newBuilder();
                // The serialized value carries the raw key bytes, so the result must be kept as
                // secret as the key.
                byte[] aesSivKeyBytes = ((SecretBytes) aesSivKey.keyMaterial.secret).toByteArray();
                i_2 aesSivKeyValue = j_2.d(0, aesSivKeyBytes.length, aesSivKeyBytes);
                aesSivKeyBuilder.e();
                AesSivKeyProto.setKeyValue((AesSivKeyProto) aesSivKeyBuilder.e, aesSivKeyValue);
                // This type URL must equal the one parseKey case 8 checks, or a serialized key
                // cannot be parsed back. The id requirement is copied from the key unchanged.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesSivKey", ((AesSivKeyProto) aesSivKeyBuilder.b()).f(), KeyMaterialTypeProto.SYMMETRIC, AesSivVariants.toOutputPrefixType(aesSivKey.parameters.variant), aesSivKey.idRequirement);
            case 14:
                ProtoKeySerialization serialization = ((ProtoBackedKey) key).serialization;
                // The stored serialization is returned as is after the check; nothing is
                // re-encoded.
                ProtoBackedKey.checkSerialization(serialization);
                return serialization;
            case 23:
                AesCmacKey cmacKey = (AesCmacKey) key;
                y_2 cmacKeyBuilder = AesCmacKeyProto.newBuilder();
                AesCmacParameters cmacParameters = cmacKey.parameters;
                y_2 cmacParamsBuilder = AesCmacParamsProto.newBuilder();
                // CMAC nests the tag size in a params message, and that message sits inside the
                // key proto beside the key bytes.
                int cmacTagSize = cmacParameters.tagSizeBytes;
                cmacParamsBuilder.e();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) cmacParamsBuilder.e, cmacTagSize);
                AesCmacParamsProto cmacParams = (AesCmacParamsProto) cmacParamsBuilder.b();
                cmacKeyBuilder.e();
                AesCmacKeyProto.setParams((AesCmacKeyProto) cmacKeyBuilder.e, cmacParams);
                byte[] cmacKeyBytes = ((SecretBytes) cmacKey.keyMaterial.secret).toByteArray();
                i_2 cmacKeyValue = j_2.d(0, cmacKeyBytes.length, cmacKeyBytes);
                cmacKeyBuilder.e();
                AesCmacKeyProto.setKeyValue((AesCmacKeyProto) cmacKeyBuilder.e, cmacKeyValue);
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyProto) cmacKeyBuilder.b()).f(), KeyMaterialTypeProto.SYMMETRIC, AesCmacSerialization.toOutputPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
            default:
                HmacKey hmacKey = (HmacKey) key;
                y_2 hmacKeyBuilder = HmacKeyProto.newBuilder();
                HmacParameters hmacParameters = hmacKey.parameters;
                y_2 hmacParamsBuilder = HmacParamsProto.newBuilder();
                int hmacTagSize = hmacParameters.tagSizeBytes;
                hmacParamsBuilder.e();
                HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.e, hmacTagSize);
                // This uses the same hashMaps that parseKey reads back with fromProto, so the hash
                // survives a round trip.
                HashTypeProto hashType = (HashTypeProto) HmacSerialization.hashMaps.toProto(hmacParameters.hashType);
                hmacParamsBuilder.e();
                HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.e, hashType);
                HmacParamsProto hmacParams = (HmacParamsProto) hmacParamsBuilder.b();
                hmacKeyBuilder.e();
                HmacKeyProto.setParams((HmacKeyProto) hmacKeyBuilder.e, hmacParams);
                byte[] hmacKeyBytes = ((SecretBytes) hmacKey.keyMaterial.secret).toByteArray();
                i_2 hmacKeyValue = j_2.d(0, hmacKeyBytes.length, hmacKeyBytes);
                hmacKeyBuilder.e();
                HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyBuilder.e, hmacKeyValue);
                // keyFormatMaps maps the variant to a prefix type here; parseKey uses the reverse
                // direction of the same map.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) hmacKeyBuilder.b()).f(), KeyMaterialTypeProto.SYMMETRIC, (OutputPrefixTypeProto) HmacSerialization.keyFormatMaps.toProto(hmacKey.parameters.variant), hmacKey.idRequirement);
        }
    }

    @Override
    public BubbleResourceCache serializeParameters(KeyEntry parameters) throws GeneralSecurityException {
        // 5 gives AES-SIV, 21 gives AES-CMAC, and any other value gives HMAC. The template holds
        // only sizes, hash and prefix type, never key bytes.
        switch (this.keyType) {
            case 5:
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                KeyTemplateBuilder aesSivTemplate = KeyTemplateProto.newBuilder();
                aesSivTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
                y_2 aesSivFormatBuilder = AesSivKeyFormatProto.newBuilder();
                int aesSivKeySize = aesSivParameters.keySizeBytes;
                aesSivFormatBuilder.e();
                AesSivKeyFormatProto.setKeySize((AesSivKeyFormatProto) aesSivFormatBuilder.e, aesSivKeySize);
                // The template value is the serialized format proto; parseParameters reads it back
                // under the same type URL.
                aesSivTemplate.setValue(((AesSivKeyFormatProto) aesSivFormatBuilder.b()).f());
                aesSivTemplate.setOutputPrefixType(AesSivVariants.toOutputPrefixType(aesSivParameters.variant));
                return BubbleResourceCache.of((KeyTemplateProto) aesSivTemplate.b());
            case 21:
                AesCmacParameters cmacParameters = (AesCmacParameters) parameters;
                KeyTemplateBuilder cmacTemplate = KeyTemplateProto.newBuilder();
                cmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                y_2 cmacFormatBuilder = AesCmacKeyFormatProto.newBuilder();
                y_2 cmacParamsBuilder = AesCmacParamsProto.newBuilder();
                int cmacTagSize = cmacParameters.tagSizeBytes;
                cmacParamsBuilder.e();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) cmacParamsBuilder.e, cmacTagSize);
                AesCmacParamsProto cmacParams = (AesCmacParamsProto) cmacParamsBuilder.b();
                cmacFormatBuilder.e();
                AesCmacKeyFormatProto.setParams((AesCmacKeyFormatProto) cmacFormatBuilder.e, cmacParams);
                // Tag size goes into the nested params and key size into the format itself.
                // parseParameters case 22 reads them from those same places.
                int cmacKeySize = cmacParameters.keySizeBytes;
                cmacFormatBuilder.e();
                AesCmacKeyFormatProto.setKeySize((AesCmacKeyFormatProto) cmacFormatBuilder.e, cmacKeySize);
                cmacTemplate.setValue(((AesCmacKeyFormatProto) cmacFormatBuilder.b()).f());
                cmacTemplate.setOutputPrefixType(AesCmacSerialization.toOutputPrefixType(cmacParameters.variant));
                return BubbleResourceCache.of((KeyTemplateProto) cmacTemplate.b());
            default:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                KeyTemplateBuilder hmacTemplate = KeyTemplateProto.newBuilder();
                hmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                y_2 hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
                y_2 hmacParamsBuilder = HmacParamsProto.newBuilder();
                int hmacTagSize = hmacParameters.tagSizeBytes;
                hmacParamsBuilder.e();
                HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.e, hmacTagSize);
                HashTypeProto hashType = (HashTypeProto) HmacSerialization.hashMaps.toProto(hmacParameters.hashType);
                hmacParamsBuilder.e();
                HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.e, hashType);
                HmacParamsProto hmacParams = (HmacParamsProto) hmacParamsBuilder.b();
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormatBuilder.e, hmacParams);
                int hmacKeySize = hmacParameters.keySizeBytes;
                hmacFormatBuilder.e();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormatBuilder.e, hmacKeySize);
                hmacTemplate.setValue(((HmacKeyFormatProto) hmacFormatBuilder.b()).f());
                hmacTemplate.setOutputPrefixType((OutputPrefixTypeProto) HmacSerialization.keyFormatMaps.toProto(hmacParameters.variant));
                return BubbleResourceCache.of((KeyTemplateProto) hmacTemplate.b());
        }
    }

    @Override
    public CoroutineHelpers parseKey(SerializationRecord serialization) throws GeneralSecurityException {
        // 8 gives AES-SIV, 24 gives AES-CMAC, and any other value gives HMAC.
        int type = this.keyType;
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        switch (type) {
            case 8:
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    // Throws IllegalArgumentException, so the return below is never reached.
                    throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters");
                    return null;
                }
                try {
                    AesSivKeyProto aesSivProto = AesSivKeyProto.parseFrom(protoSerialization.value, s_2.a());
                    // Only version 0 is read. This GeneralSecurityException is not an
                    // InvalidProtocolBufferException, so the catch below lets it pass to the
                    // caller.
                    if (aesSivProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    BubbleResourceCache aesSivParametersBuilder = AesSivParameters.builder();
                    // The key size comes from the stored key bytes, not from a separate field, so
                    // parameters cannot disagree with the material. A 64-byte key_value gives
                    // keySizeBytes 64.
                    aesSivParametersBuilder.setKeySizeBytes(aesSivProto.getKeyValue().size());
                    aesSivParametersBuilder.payload = AesSivVariants.toVariant(protoSerialization.outputPrefixType);
                    AesSivParameters aesSivParameters = aesSivParametersBuilder.build();
                    w0_2 aesSivKeyBuilder = new w0_2(11);
                    aesSivKeyBuilder.f = null;
                    aesSivKeyBuilder.g = null;
                    aesSivKeyBuilder.e = aesSivParameters;
                    byte[] aesSivKeyBytes = aesSivProto.getKeyValue().g();
                    aesSivKeyBuilder.f = new SecretBytesHolder(SecretBytes.copyOf(aesSivKeyBytes));
                    aesSivKeyBuilder.g = protoSerialization.idRequirement;
                    return aesSivKeyBuilder.n();
                } catch (InvalidProtocolBufferException e) {
                    // The null return is only reached if Logger2.fail returns.
                    Logger2.fail("Parsing AesSivKey failed");
                    return null;
                }
            case 24:
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    AesCmacKeyProto cmacProto = AesCmacKeyProto.parseFrom(protoSerialization.value, s_2.a());
                    if (cmacProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The key size comes from the key byte length and the tag size from the nested
                    // params. Builder rejections are caught below together with protobuf errors.
                    w0_2 cmacParametersBuilder = AesCmacParameters.builder();
                    cmacParametersBuilder.I(cmacProto.getKeyValue().size());
                    cmacParametersBuilder.L(cmacProto.getParams().getTagSize());
                    cmacParametersBuilder.g = AesCmacSerialization.toVariant(protoSerialization.outputPrefixType);
                    AesCmacParameters cmacParameters = cmacParametersBuilder.p();
                    w0_2 cmacKeyBuilder = new w0_2(13);
                    cmacKeyBuilder.f = null;
                    cmacKeyBuilder.g = null;
                    cmacKeyBuilder.e = cmacParameters;
                    byte[] cmacKeyBytes = cmacProto.getKeyValue().g();
                    cmacKeyBuilder.f = new SecretBytesHolder(SecretBytes.copyOf(cmacKeyBytes));
                    cmacKeyBuilder.g = protoSerialization.idRequirement;
                    return cmacKeyBuilder.o();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    Logger2.fail("Parsing AesCmacKey failed");
                    return null;
                }
            default:
                if (!protoSerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    HmacKeyProto hmacProto = HmacKeyProto.parseFrom(protoSerialization.value, s_2.a());
                    if (hmacProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    d_2 hmacParametersBuilder = HmacParameters.builder();
                    hmacParametersBuilder.e = hmacProto.getKeyValue().size();
                    hmacParametersBuilder.f = hmacProto.getParams().getTagSize();
                    hmacParametersBuilder.g = (HmacHashType) HmacSerialization.hashMaps.fromProto(hmacProto.getParams().getHash());
                    // The output prefix type of the serialization, not the proto, decides the
                    // variant.
                    hmacParametersBuilder.h = (HmacVariant) HmacSerialization.keyFormatMaps.fromProto(protoSerialization.outputPrefixType);
                    HmacParameters hmacParameters = hmacParametersBuilder.l();
                    w0_2 hmacKeyBuilder = new w0_2(15);
                    hmacKeyBuilder.f = null;
                    hmacKeyBuilder.g = null;
                    hmacKeyBuilder.e = hmacParameters;
                    byte[] hmacKeyBytes = hmacProto.getKeyValue().g();
                    hmacKeyBuilder.f = new SecretBytesHolder(SecretBytes.copyOf(hmacKeyBytes));
                    hmacKeyBuilder.g = protoSerialization.idRequirement;
                    return hmacKeyBuilder.q();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    Logger2.fail("Parsing HmacKey failed");
                    return null;
                }
        }
    }

    @Override
    public KeyEntry parseParameters(BubbleResourceCache serialization) throws GeneralSecurityException {
        // 6 gives AES-SIV, 22 gives AES-CMAC, and any other value gives HMAC.
        switch (this.keyType) {
            case 6:
                KeyTemplateProto aesSivTemplate = (KeyTemplateProto) serialization.payload;
                if (!aesSivTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    // The mismatching URL is handed to a_2.a with the message. null is returned
                    // only if that call returns.
                    com.sun.jna.a_2.a(aesSivTemplate.getTypeUrl(), "Wrong type URL in call to AesSivParameters.parseParameters: ");
                    return null;
                }
                try {
                    AesSivKeyFormatProto aesSivFormat = AesSivKeyFormatProto.parseFrom(aesSivTemplate.getValue(), s_2.a());
                    if (aesSivFormat.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    BubbleResourceCache aesSivParametersBuilder = AesSivParameters.builder();
                    aesSivParametersBuilder.setKeySizeBytes(aesSivFormat.getKeySize());
                    aesSivParametersBuilder.payload = AesSivVariants.toVariant(aesSivTemplate.getOutputPrefixType());
                    return aesSivParametersBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped so callers see only GeneralSecurityException, not
                    // the protobuf type.
                    throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
                }
            case 22:
                KeyTemplateProto cmacTemplate = (KeyTemplateProto) serialization.payload;
                if (!cmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    com.sun.jna.a_2.a(cmacTemplate.getTypeUrl(), "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    // No version field is checked in this branch, so a format of any version is
                    // accepted.
                    AesCmacKeyFormatProto cmacFormat = AesCmacKeyFormatProto.parseFrom(cmacTemplate.getValue(), s_2.a());
                    w0_2 cmacParametersBuilder = AesCmacParameters.builder();
                    cmacParametersBuilder.I(cmacFormat.getKeySize());
                    cmacParametersBuilder.L(cmacFormat.getParams().getTagSize());
                    cmacParametersBuilder.g = AesCmacSerialization.toVariant(cmacTemplate.getOutputPrefixType());
                    return cmacParametersBuilder.p();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
            default:
                KeyTemplateProto hmacTemplate = (KeyTemplateProto) serialization.payload;
                if (!hmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    com.sun.jna.a_2.a(hmacTemplate.getTypeUrl(), "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    HmacKeyFormatProto hmacFormat = HmacKeyFormatProto.parseFrom(hmacTemplate.getValue(), s_2.a());
                    // The version test is reversed here: version 0 builds parameters, and any
                    // other version throws with that version in the message.
                    if (hmacFormat.getVersion() == 0) {
                        d_2 hmacParametersBuilder = HmacParameters.builder();
                        hmacParametersBuilder.e = hmacFormat.getKeySize();
                        hmacParametersBuilder.f = hmacFormat.getParams().getTagSize();
                        hmacParametersBuilder.g = (HmacHashType) HmacSerialization.hashMaps.fromProto(hmacFormat.getParams().getHash());
                        hmacParametersBuilder.h = (HmacVariant) HmacSerialization.keyFormatMaps.fromProto(hmacTemplate.getOutputPrefixType());
                        return hmacParametersBuilder.l();
                    }
                    throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + hmacFormat.getVersion());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
        }
    }

    @Override
    public Object decode(CoroutineHelpers key) throws GeneralSecurityException {
        // 3 gives an AES-SIV cipher, 4 a registry deterministic AEAD, 16 and 18 FIPS-gated CMAC
        // and HMAC, and 17 and 19 plain MAC primitives. Any other value gives a registry MAC.
        switch (this.keyType) {
            case 3:
                AesSivKey aesSivKey = (AesSivKey) key;
                // The key size is validated before any cipher object holds the key bytes.
                AesSivProtos.validateKeySize(aesSivKey.parameters);
                return new AesSivCipher(((SecretBytes) aesSivKey.keyMaterial.secret).toByteArray(), aesSivKey.outputPrefix);
            case 4:
                ProtoKeySerialization daeadSerialization = ((ProtoBackedKey) key).serialization;
                ProtoBackedKey.checkSerialization(daeadSerialization);
                Integer daeadId = daeadSerialization.idRequirement;
                DeterministicAead daead = (DeterministicAead) PrimitiveRegistry.registry.lookup(DeterministicAead.class, daeadSerialization.typeUrl).create(daeadSerialization.value);
                OutputPrefixTypeProto prefixType = daeadSerialization.outputPrefixType;
                // This branches on enum declaration order, not proto numbers. 1 gives the tink
                // prefix, 2 and 4 the legacy prefix, and 3 no prefix. Reordering
                // OutputPrefixTypeProto changes the mapping.
                int ordinal = prefixType.ordinal();
                byte[] prefix;
                if (ordinal == 1) {
                    prefix = OutputPrefix.tinkPrefix(daeadId).toBytes();
                } else if (ordinal == 2) {
                    prefix = OutputPrefix.legacyPrefix(daeadId).toBytes();
                } else if (ordinal == 3) {
                    prefix = OutputPrefix.EMPTY.toBytes();
                } else if (ordinal != 4) {
                    // Any other ordinal, 0 included, is rejected. The message shows the proto
                    // number, which can differ from the ordinal.
                    throw new GeneralSecurityException("unknown output prefix type " + prefixType.getNumber());
                } else {
                    prefix = OutputPrefix.legacyPrefix(daeadId).toBytes();
                }
                return new PrefixedDeterministicAead(daead, prefixType, prefix);
            case 16:
                AesCmacKey cmacKey = (AesCmacKey) key;
                // Only 32-byte CMAC keys pass; a 16-byte key ends in Logger2.fail.
                if (cmacKey.parameters.keySizeBytes != 32) {
                    Logger2.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                } else if (!ErrorCodes.isCompatible(1)) {
                    Logger2.fail("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                } else {
                    // A primitive from a found provider is preferred. A missing provider, or a
                    // GeneralSecurityException from create, falls back to the default factory.
                    Provider provider = CryptoProviders.find();
                    if (provider != null) {
                        try {
                            return AesCmacPrimitiveFactory.create(cmacKey, provider);
                        } catch (GeneralSecurityException e) {
                            // fall back to the default implementation below
                        }
                    }
                    return new AesCmacPrimitiveFactory();
                }
            case 17:
                AesCmacKey cmacMacKey = (AesCmacKey) key;
                // The same 32-byte rule as case 16, but no FIPS or provider check follows.
                if (cmacMacKey.parameters.keySizeBytes != 32) {
                    Logger2.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new MacPrimitive(cmacMacKey);
            case 18:
                HmacKey hmacKey = (HmacKey) key;
                AesCmacPrimitiveFactory hmacPrimitive = new AesCmacPrimitiveFactory();
                // The HMAC primitive is returned only when ErrorCodes.isModuleAvailable(2) holds;
                // otherwise this ends in Logger2.fail.
                if (ErrorCodes.isModuleAvailable(2)) {
                    return hmacPrimitive;
                }
                Logger2.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                return null;
            case 19:
                return new MacPrimitive((HmacKey) key);
            default:
                ProtoKeySerialization macSerialization = ((ProtoBackedKey) key).serialization;
                ProtoBackedKey.checkSerialization(macSerialization);
                Integer macId = macSerialization.idRequirement;
                MessageAuthenticator authenticator = (MessageAuthenticator) PrimitiveRegistry.registry.lookup(MessageAuthenticator.class, macSerialization.typeUrl).create(macSerialization.value);
                int macOrdinal = macSerialization.outputPrefixType.ordinal();
                // The same ordinal rule as case 4: 1 to 4 are accepted, and anything else ends in
                // Logger2.fail before a primitive is returned.
                if (macOrdinal != 1) {
                    if (macOrdinal != 2) {
                        if (macOrdinal == 3) {
                            OutputPrefix.EMPTY.toBytes();
                        } else if (macOrdinal != 4) {
                            Logger2.fail("unknown output prefix type");
                            return null;
                        } else {
                            OutputPrefix.legacyPrefix(macId).toBytes();
                        }
                    } else {
                        OutputPrefix.legacyPrefix(macId).toBytes();
                    }
                } else {
                    OutputPrefix.tinkPrefix(macId).toBytes();
                }
                return new HmacKeyManager();
        }
    }

    @Override
    public void migrationNotify(List list, String str) {
        g1_2.a(list, str);
    }
}
