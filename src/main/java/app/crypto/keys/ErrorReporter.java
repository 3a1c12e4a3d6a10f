/*
 * Serializes, parses and instantiates Tink keys for AES-SIV, AES-CMAC, HMAC and legacy proto keys,
 * with one int fixed at construction choosing the branch each interface method takes.
 * Serialization writes a key into its key proto with the raw bytes, or its parameters into a
 * KeyTemplate holding the key format, tagged with type URL and output prefix type. Parsing
 * reverses this, checking the type URL and, in most branches, the version before rebuilding the
 * object through its builder. constructPrimitive turns a key into a cipher or MAC; for legacy keys
 * it fetches the primitive from the global key manager registry and pairs it with an output
 * prefix. Static helpers each throw one exception type, and a migration callback is forwarded to
 * FileFinderComponent. No state exists beyond the final int, so calls need no particular order.
 */
package app.crypto.keys;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.ConscryptUtil;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoConversions;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.tencent.bugly.proguard.g_2;
import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.foundation.internal.FileFinderComponent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

import crypto.aessiv.AesSivKey;
import crypto.aessiv.AesSivParameters;
import crypto.aessiv.AesSivProtos;

import daead.AesSivVariants;
import daead.PrefixedDeterministicAead;

import logging.KeyErrors;

import app.crypto.AesCmacPrimitiveFactory;
import app.crypto.AesCmacSerialization;
import app.crypto.PrefixedMac;
import app.crypto.HmacSerialization;

import primitives.AesSivCipher;

import crypto.BubbleResourceCache;
import crypto.Processor;

import serialization.FormatSerializer;

/**
 * In every method that switches on keyType, any code the method does not list falls to its default
 * branch. That branch is HMAC for the serialize and parse methods and a legacy MAC for
 * constructPrimitive. So an instance built for one method still answers the others, but only down
 * their default branch.
 */
public final class ErrorReporter implements MigrationListener, Processor, KeySerializer.KeySerializationFunction<Key>,
        ParametersSerializer.ParametersSerializationFunction<Parameters>, KeyParser.KeyParsingFunction,
        ParametersParser.ParametersParsingFunction {
    /**
     * Codes each method recognises: serializeKey 7, 14, 23; serializeParameters 5, 21; parseKey 8,
     * 24; parseParameters 6, 22; constructPrimitive 3, 4, 16, 17, 18, 19. Set once and never
     * changed.
     */
    public final int keyType;

    /**
     * Any int is accepted without a check, since an unlisted code simply reaches each method's
     * default branch.
     */
    public ErrorReporter(int i) {
        this.keyType = i;
    }

    /**
     * Each throw helper below raises unconditionally but is declared void, so callers place a
     * return after the call only to satisfy the compiler. The message here is str followed by
     * obj's string form. For example, obj 3 and str "no entry " give "no entry 3", and a null obj
     * appends the text null.
     */
    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwBuglyException(String str) {
        throw new g_2(str);
    }

    /**
     * The throwable becomes the cause of an unchecked exception, so a checked exception can leave
     * a method that declares none. The new message is the cause's toString.
     */
    public static void throwUnchecked(Throwable th) {
        throw new RuntimeException(th);
    }

    /**
     * Same str-then-obj message as throwFileNotFound, raised as IllegalStateException.
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Checked counterpart of the helpers above: the message is str then obj, and callers must
     * declare or catch IOException.
     */
    public static void throwIo(Object obj, String str) throws IOException {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IOException(sb);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Builds the same message as throwIllegalState; calling toString on the resulting String
     * returns it unchanged.
     */
    public static void throwIllegalStateFips(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    /**
     * Copies the key's raw bytes into the matching Tink key proto and wraps that proto with type
     * URL, SYMMETRIC material type, output prefix type and id requirement. keyType 7 expects an
     * AesSivKey, 14 a LegacyProtoKey, 23 an AesCmacKey, and any other value an HmacKey. A key of
     * another class fails its branch's cast with ClassCastException.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.keyType) {
            case 7:
                AesSivKey aesSivKey = (AesSivKey) key;
                com.google.crypto.tink.proto.AesSivKey.Builder aesSivKeyBuilder = com.google.crypto.tink.proto.AesSivKey.newBuilder();
                // requireAccess demands a non-null access token before the secret bytes are read
                // out.
                byte[] aesSivKeyBytes = aesSivKey.keyBytes.toByteArray(SecretKeyAccess.requireAccess(access));
                // The whole array is copied, offset 0 to its length, for example all 64 bytes of a
                // 64-byte key.
                ByteString aesSivKeyValue = ByteString.copyFrom(aesSivKeyBytes, 0, aesSivKeyBytes.length);
                aesSivKeyBuilder.setKeyValue(aesSivKeyValue);
                // The prefix type comes from the parameters' variant via AesSivVariants, and the
                // id requirement is passed through unchanged.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesSivKey", aesSivKeyBuilder.build().toByteString(), ProtoKeySerialization.KeyMaterialType.SYMMETRIC, ProtoConversions.fromProto(AesSivVariants.toOutputPrefixType(aesSivKey.parameters.variant)), aesSivKey.idRequirement);
            case 14:
                // The key is already held in serialized form, so only the access token is checked.
                ProtoKeySerialization serialization = ((LegacyProtoKey) key).getSerialization(access);
                // The stored serialization is returned as is after the access check; nothing is
                // re-encoded.
                return serialization;
            case 23:
                AesCmacKey cmacKey = (AesCmacKey) key;
                com.google.crypto.tink.proto.AesCmacKey.Builder cmacKeyBuilder = com.google.crypto.tink.proto.AesCmacKey.newBuilder();
                // Only the tag size goes into the CMAC params; the key size is implied by the
                // length of the key value, which parseKey measures.
                AesCmacParameters cmacParameters = cmacKey.getParameters();
                AesCmacParams.Builder cmacParamsBuilder = AesCmacParams.newBuilder();
                int cmacTagSize = cmacParameters.getCryptographicTagSizeBytes();
                cmacParamsBuilder.setTagSize(cmacTagSize);
                AesCmacParams cmacParams = cmacParamsBuilder.build();
                cmacKeyBuilder.setParams(cmacParams);
                byte[] cmacKeyBytes = cmacKey.getAesKey().toByteArray(SecretKeyAccess.requireAccess(access));
                ByteString cmacKeyValue = ByteString.copyFrom(cmacKeyBytes, 0, cmacKeyBytes.length);
                cmacKeyBuilder.setKeyValue(cmacKeyValue);
                // The variant becomes a proto prefix type through AesCmacSerialization, then the
                // serialization enum through ProtoConversions.fromProto.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesCmacKey", cmacKeyBuilder.build().toByteString(), ProtoKeySerialization.KeyMaterialType.SYMMETRIC, ProtoConversions.fromProto(AesCmacSerialization.toOutputPrefixType(cmacKey.getParameters().getVariant())), cmacKey.getIdRequirementOrNull());
            default:
                // Every keyType other than 7, 14 and 23 lands here and must receive an HmacKey.
                HmacKey hmacKey = (HmacKey) key;
                com.google.crypto.tink.proto.HmacKey.Builder hmacKeyBuilder = com.google.crypto.tink.proto.HmacKey.newBuilder();
                HmacParameters hmacParameters = hmacKey.getParameters();
                HmacParams.Builder hmacParamsBuilder = HmacParams.newBuilder();
                int hmacTagSize = hmacParameters.getCryptographicTagSizeBytes();
                hmacParamsBuilder.setTagSize(hmacTagSize);
                // hashMaps translates the parameters' hash enum into the proto HashType; the cast
                // relies on that map yielding HashType values.
                HashType hashType = (HashType) HmacSerialization.hashMaps.toProto(hmacParameters.getHashType());
                hmacParamsBuilder.setHash(hashType);
                HmacParams hmacParams = hmacParamsBuilder.build();
                hmacKeyBuilder.setParams(hmacParams);
                byte[] hmacKeyBytes = hmacKey.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access));
                ByteString hmacKeyValue = ByteString.copyFrom(hmacKeyBytes, 0, hmacKeyBytes.length);
                hmacKeyBuilder.setKeyValue(hmacKeyValue);
                // keyFormatMaps turns the variant into an OutputPrefixType proto, which fromProto
                // converts for ProtoKeySerialization.
                return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.HmacKey", hmacKeyBuilder.build().toByteString(), ProtoKeySerialization.KeyMaterialType.SYMMETRIC, ProtoConversions.fromProto((OutputPrefixType) HmacSerialization.keyFormatMaps.toProto(hmacKey.getParameters().getVariant())), hmacKey.getIdRequirementOrNull());
        }
    }

    /**
     * Builds a KeyTemplate holding the key format proto (key size, plus tag size and hash where
     * the algorithm has them) and the prefix type, then converts it with
     * toParametersSerialization. keyType 5 handles AES-SIV, 21 AES-CMAC, and all others HMAC. No
     * key bytes are involved, so no access token is needed.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.keyType) {
            case 5:
                AesSivParameters aesSivParameters = (AesSivParameters) parameters;
                KeyTemplate.Builder aesSivTemplate = KeyTemplate.newBuilder();
                aesSivTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
                AesSivKeyFormat.Builder aesSivFormatBuilder = AesSivKeyFormat.newBuilder();
                // The AES-SIV format carries only a key size, for example 64, with no tag
                // parameters.
                int aesSivKeySize = aesSivParameters.keySizeBytes;
                aesSivFormatBuilder.setKeySize(aesSivKeySize);
                aesSivTemplate.setValue(aesSivFormatBuilder.build().toByteString());
                aesSivTemplate.setOutputPrefixType(AesSivVariants.toOutputPrefixType(aesSivParameters.variant));
                return toParametersSerialization(aesSivTemplate.build());
            case 21:
                AesCmacParameters cmacParameters = (AesCmacParameters) parameters;
                KeyTemplate.Builder cmacTemplate = KeyTemplate.newBuilder();
                cmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                AesCmacKeyFormat.Builder cmacFormatBuilder = AesCmacKeyFormat.newBuilder();
                AesCmacParams.Builder cmacParamsBuilder = AesCmacParams.newBuilder();
                int cmacTagSize = cmacParameters.getCryptographicTagSizeBytes();
                cmacParamsBuilder.setTagSize(cmacTagSize);
                AesCmacParams cmacParams = cmacParamsBuilder.build();
                cmacFormatBuilder.setParams(cmacParams);
                // Unlike the key proto, the format records the key size explicitly, since there
                // are no key bytes to measure.
                int cmacKeySize = cmacParameters.getKeySizeBytes();
                cmacFormatBuilder.setKeySize(cmacKeySize);
                cmacTemplate.setValue(cmacFormatBuilder.build().toByteString());
                cmacTemplate.setOutputPrefixType(AesCmacSerialization.toOutputPrefixType(cmacParameters.getVariant()));
                return toParametersSerialization(cmacTemplate.build());
            default:
                HmacParameters hmacParameters = (HmacParameters) parameters;
                KeyTemplate.Builder hmacTemplate = KeyTemplate.newBuilder();
                hmacTemplate.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                HmacKeyFormat.Builder hmacFormatBuilder = HmacKeyFormat.newBuilder();
                HmacParams.Builder hmacParamsBuilder = HmacParams.newBuilder();
                int hmacTagSize = hmacParameters.getCryptographicTagSizeBytes();
                hmacParamsBuilder.setTagSize(hmacTagSize);
                HashType hashType = (HashType) HmacSerialization.hashMaps.toProto(hmacParameters.getHashType());
                hmacParamsBuilder.setHash(hashType);
                HmacParams hmacParams = hmacParamsBuilder.build();
                hmacFormatBuilder.setParams(hmacParams);
                // Key size sits beside the params, for example 32 next to tag size 16, and
                // parseParameters reads both back.
                int hmacKeySize = hmacParameters.getKeySizeBytes();
                hmacFormatBuilder.setKeySize(hmacKeySize);
                hmacTemplate.setValue(hmacFormatBuilder.build().toByteString());
                hmacTemplate.setOutputPrefixType((OutputPrefixType) HmacSerialization.keyFormatMaps.toProto(hmacParameters.getVariant()));
                return toParametersSerialization(hmacTemplate.build());
        }
    }

    /**
     * Inverse of serializeKey. It checks the type URL, parses the key proto with an empty
     * extension registry and rejects versions other than 0. It then rebuilds parameters from the
     * proto and the serialization's prefix type and copies the key bytes into SecretBytes under
     * the access token. keyType 8 parses AES-SIV, 24 AES-CMAC, and anything else HMAC.
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        int type = this.keyType;
        ProtoKeySerialization protoSerialization = serialization;
        switch (type) {
            case 8:
                // A wrong URL throws IllegalArgumentException before the try, so it reaches the
                // caller rather than the catch clauses below.
                if (!protoSerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.AesSivKey aesSivProto = com.google.crypto.tink.proto.AesSivKey.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // This GeneralSecurityException is thrown inside the try, but only
                    // InvalidProtocolBufferException is caught, so a version error reaches the
                    // caller directly.
                    if (aesSivProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    BubbleResourceCache aesSivParametersBuilder = AesSivParameters.builder();
                    // Key size is taken from the key value's length, so a 64-byte value gives
                    // keySizeBytes 64 and the parameters match the bytes.
                    aesSivParametersBuilder.setKeySizeBytes(aesSivProto.getKeyValue().size());
                    // The variant is written to the builder's options field directly, derived from
                    // the serialization's prefix type.
                    aesSivParametersBuilder.options = AesSivVariants.toVariant(ProtoConversions.toProto(protoSerialization.getOutputPrefixType()));
                    AesSivParameters aesSivParameters = aesSivParametersBuilder.build();
                    byte[] aesSivKeyBytes = aesSivProto.getKeyValue().toByteArray();
                    // Parameters, a SecretBytes copy of the key and the id requirement are
                    // combined into the key object here.
                    return FormatSerializer.newKey(aesSivParameters,
                            SecretBytes.copyFrom(aesSivKeyBytes, SecretKeyAccess.requireAccess(access)), protoSerialization.getIdRequirementOrNull());
                } catch (InvalidProtocolBufferException e) {
                    // The null return is only reached if KeyErrors.fail returns.
                    KeyErrors.fail("Parsing AesSivKey failed");
                    return null;
                }
            case 24:
                if (!protoSerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.AesCmacKey cmacProto = com.google.crypto.tink.proto.AesCmacKey.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // Same version-0 rule as AES-SIV. A nonzero version escapes the catch, which
                    // handles only protobuf and IllegalArgumentException failures.
                    if (cmacProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesCmacParameters.Builder cmacParametersBuilder = AesCmacParameters.builder();
                    cmacParametersBuilder.setKeySizeBytes(cmacProto.getKeyValue().size());
                    // Tag size comes from the proto params while key size comes from the key
                    // bytes. An IllegalArgumentException raised anywhere in this builder sequence
                    // is routed to KeyErrors.fail by the catch.
                    cmacParametersBuilder.setTagSizeBytes(cmacProto.getParams().getTagSize());
                    cmacParametersBuilder.setVariant(AesCmacSerialization.toVariant(ProtoConversions.toProto(protoSerialization.getOutputPrefixType())));
                    AesCmacParameters cmacParameters = cmacParametersBuilder.build();
                    AesCmacKey.Builder cmacKeyBuilder = AesCmacKey.builder();
                    cmacKeyBuilder.setParameters(cmacParameters);
                    byte[] cmacKeyBytes = cmacProto.getKeyValue().toByteArray();
                    cmacKeyBuilder.setAesKeyBytes(SecretBytes.copyFrom(cmacKeyBytes, SecretKeyAccess.requireAccess(access)));
                    cmacKeyBuilder.setIdRequirement(protoSerialization.getIdRequirementOrNull());
                    return cmacKeyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    KeyErrors.fail("Parsing AesCmacKey failed");
                    return null;
                }
            // Every keyType besides 8 and 24 parses an HMAC key here.
            default:
                if (!protoSerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.HmacKey hmacProto = com.google.crypto.tink.proto.HmacKey.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    if (hmacProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParameters.Builder hmacParametersBuilder = HmacParameters.builder();
                    hmacParametersBuilder.setKeySizeBytes(hmacProto.getKeyValue().size());
                    hmacParametersBuilder.setTagSizeBytes(hmacProto.getParams().getTagSize());
                    // hashMaps and keyFormatMaps run here in the reverse direction from
                    // serializeKey, proto to enum; the casts rely on the map values having these
                    // types.
                    hmacParametersBuilder.setHashType((HmacParameters.HashType) HmacSerialization.hashMaps.fromProto(hmacProto.getParams().getHash()));
                    hmacParametersBuilder.setVariant((HmacParameters.Variant) HmacSerialization.keyFormatMaps.fromProto(ProtoConversions.toProto(protoSerialization.getOutputPrefixType())));
                    HmacParameters hmacParameters = hmacParametersBuilder.build();
                    HmacKey.Builder hmacKeyBuilder = HmacKey.builder();
                    hmacKeyBuilder.setParameters(hmacParameters);
                    byte[] hmacKeyBytes = hmacProto.getKeyValue().toByteArray();
                    // The parsed bytes are copied into SecretBytes only after the access token
                    // passes requireAccess.
                    hmacKeyBuilder.setKeyBytes(SecretBytes.copyFrom(hmacKeyBytes, SecretKeyAccess.requireAccess(access)));
                    hmacKeyBuilder.setIdRequirement(protoSerialization.getIdRequirementOrNull());
                    return hmacKeyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    KeyErrors.fail("Parsing HmacKey failed");
                    return null;
                }
        }
    }

    /**
     * Inverse of serializeParameters. It checks the type URL, parses the key format from the
     * template value and rebuilds the parameters. keyType 6 parses AES-SIV, 22 AES-CMAC, and
     * anything else HMAC. Protobuf failures are rethrown as GeneralSecurityException with the
     * cause attached, not passed to KeyErrors.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        switch (this.keyType) {
            case 6:
                ProtoParametersSerialization aesSivTemplate = serialization;
                if (!aesSivTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    // The mismatching URL is appended to the message and thrown as
                    // IllegalArgumentException, so the null return is never reached.
                    throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters: " + aesSivTemplate.getTypeUrl());
                    return null;
                }
                try {
                    AesSivKeyFormat aesSivFormat = AesSivKeyFormat.parseFrom(aesSivTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // A nonzero version is thrown as is, since the catch only wraps protobuf
                    // failures.
                    if (aesSivFormat.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    BubbleResourceCache aesSivParametersBuilder = AesSivParameters.builder();
                    aesSivParametersBuilder.setKeySizeBytes(aesSivFormat.getKeySize());
                    aesSivParametersBuilder.options = AesSivVariants.toVariant(ProtoConversions.toProto(aesSivTemplate.getOutputPrefixType()));
                    return aesSivParametersBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
                }
            case 22:
                ProtoParametersSerialization cmacTemplate = serialization;
                if (!cmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + cmacTemplate.getTypeUrl());
                    return null;
                }
                try {
                    // Key and tag sizes come from the format fields, for example 32 and 16, not
                    // from any key bytes.
                    AesCmacKeyFormat cmacFormat = AesCmacKeyFormat.parseFrom(cmacTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    AesCmacParameters.Builder cmacParametersBuilder = AesCmacParameters.builder();
                    cmacParametersBuilder.setKeySizeBytes(cmacFormat.getKeySize());
                    cmacParametersBuilder.setTagSizeBytes(cmacFormat.getParams().getTagSize());
                    cmacParametersBuilder.setVariant(AesCmacSerialization.toVariant(ProtoConversions.toProto(cmacTemplate.getOutputPrefixType())));
                    return cmacParametersBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
            default:
                ProtoParametersSerialization hmacTemplate = serialization;
                if (!hmacTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + hmacTemplate.getTypeUrl());
                    return null;
                }
                try {
                    HmacKeyFormat hmacFormat = HmacKeyFormat.parseFrom(hmacTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    // Version 0 builds the parameters. Any other version, for example 1, throws
                    // with a message ending "unknown Version 1".
                    if (hmacFormat.getVersion() == 0) {
                        HmacParameters.Builder hmacParametersBuilder = HmacParameters.builder();
                        hmacParametersBuilder.setKeySizeBytes(hmacFormat.getKeySize());
                        hmacParametersBuilder.setTagSizeBytes(hmacFormat.getParams().getTagSize());
                        hmacParametersBuilder.setHashType((HmacParameters.HashType) HmacSerialization.hashMaps.fromProto(hmacFormat.getParams().getHash()));
                        hmacParametersBuilder.setVariant((HmacParameters.Variant) HmacSerialization.keyFormatMaps.fromProto(ProtoConversions.toProto(hmacTemplate.getOutputPrefixType())));
                        return hmacParametersBuilder.build();
                    }
                    throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + hmacFormat.getVersion());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
        }
    }

    /**
     * Turns a key into a usable primitive. keyType 3 gives an AES-SIV cipher, 4 a deterministic
     * AEAD from a legacy key, 16 to 19 AES-CMAC or HMAC MACs, and any other value a MAC from a
     * legacy key. Raw bytes are read with InsecureSecretKeyAccess because the primitive is built
     * from them directly.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.keyType) {
            case 3:
                AesSivKey aesSivKey = (AesSivKey) key;
                // The key size is validated first, and only then are the raw bytes extracted and
                // handed to the cipher together with the key's id requirement policy.
                AesSivProtos.validateKeySize(aesSivKey.parameters);
                return new AesSivCipher(aesSivKey.keyBytes.toByteArray(InsecureSecretKeyAccess.get()), aesSivKey.idRequirementPolicy);
            case 4:
                // A legacy key holds only its serialization, so the primitive comes from the key
                // manager registered globally for its type URL, requested as DeterministicAead.
                ProtoKeySerialization daeadSerialization = ((LegacyProtoKey) key).getSerialization(InsecureSecretKeyAccess.get());
                // Read once here and passed to whichever prefix builder the prefix type selects
                // below.
                Integer daeadId = daeadSerialization.getIdRequirementOrNull();
                DeterministicAead daead = KeyManagerRegistry.globalInstance().getKeyManager(daeadSerialization.getTypeUrl(), DeterministicAead.class).getPrimitive(daeadSerialization.getValue());
                OutputPrefixType prefixType = ProtoConversions.toProto(daeadSerialization.getOutputPrefixType());
                // This branches on enum declaration order, not proto numbers. 1 gives the tink
                // prefix, 2 and 4 the legacy prefix, and 3 no prefix. Reordering
                // OutputPrefixType changes the mapping.
                int ordinal = prefixType.ordinal();
                byte[] prefix;
                if (ordinal == 1) {
                    prefix = OutputPrefixUtil.getTinkOutputPrefix(daeadId).toByteArray();
                } else if (ordinal == 2) {
                    prefix = OutputPrefixUtil.getLegacyOutputPrefix(daeadId).toByteArray();
                } else if (ordinal == 3) {
                    prefix = OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
                } else if (ordinal != 4) {
                    // Ordinal 0 and any ordinal above 4 end here, and no primitive is built.
                    throw new GeneralSecurityException("unknown output prefix type " + prefixType.getNumber());
                } else {
                    prefix = OutputPrefixUtil.getLegacyOutputPrefix(daeadId).toByteArray();
                }
                // The raw primitive, the prefix type and the computed prefix bytes are combined by
                // the wrapper.
                return new PrefixedDeterministicAead(daead, prefixType, prefix);
            case 16:
                AesCmacKey cmacKey = (AesCmacKey) key;
                // Only 32-byte CMAC keys pass; a 16-byte key ends in KeyErrors.fail.
                if (cmacKey.getParameters().getKeySizeBytes() != 32) {
                    KeyErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                } else if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                    KeyErrors.fail("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                } else {
                    // When Conscrypt is available as a provider, the factory builds the MAC on it.
                    // With no provider, or when the factory fails, the chunked implementation is
                    // used.
                    Provider provider = ConscryptUtil.providerOrNull();
                    if (provider != null) {
                        try {
                            return AesCmacPrimitiveFactory.create(cmacKey, provider);
                        } catch (GeneralSecurityException e) {
                            // fall back to the default implementation below
                        }
                    }
                    return new ChunkedAesCmacImpl(cmacKey);
                }
            case 17:
                AesCmacKey cmacMacKey = (AesCmacKey) key;
                // Same 32-byte rule as case 16, after which the chunked implementation is built
                // directly.
                if (cmacMacKey.getParameters().getKeySizeBytes() != 32) {
                    KeyErrors.fail("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                return new ChunkedAesCmacImpl(cmacMacKey);
            case 18:
                HmacKey hmacKey = (HmacKey) key;

                // The HMAC primitive is returned only when the BoringCrypto module is available;
                // otherwise this ends in KeyErrors.fail.
                if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
                    return new ChunkedHmacImpl(hmacKey);
                }
                KeyErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                return null;
            case 19:
                // Casts the key and builds the chunked HMAC in one step, with no other condition.
                return new ChunkedHmacImpl((HmacKey) key);
            default:
                // Every keyType other than 3, 4 and 16 to 19 treats the key as a legacy MAC key.
                // It looks up a Mac manager by type URL, just as case 4 does for deterministic
                // AEAD.
                ProtoKeySerialization macSerialization = ((LegacyProtoKey) key).getSerialization(InsecureSecretKeyAccess.get());
                Integer macId = macSerialization.getIdRequirementOrNull();
                Mac authenticator = KeyManagerRegistry.globalInstance().getKeyManager(macSerialization.getTypeUrl(), Mac.class).getPrimitive(macSerialization.getValue());
                OutputPrefixType macPrefixType = ProtoConversions.toProto(macSerialization.getOutputPrefixType());
                int macOrdinal = macPrefixType.ordinal();
                byte[] macPrefix;
                // The same ordinal rule as case 4: 1 to 4 are accepted, and anything else ends in
                // KeyErrors.fail before a primitive is returned.
                if (macOrdinal != 1) {
                    if (macOrdinal != 2) {
                        if (macOrdinal == 3) {
                            macPrefix = OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
                        } else if (macOrdinal != 4) {
                            KeyErrors.fail("unknown output prefix type");
                            return null;
                        } else {
                            macPrefix = OutputPrefixUtil.getLegacyOutputPrefix(macId).toByteArray();
                        }
                    } else {
                        macPrefix = OutputPrefixUtil.getLegacyOutputPrefix(macId).toByteArray();
                    }
                } else {
                    macPrefix = OutputPrefixUtil.getTinkOutputPrefix(macId).toByteArray();
                }
                // The raw Mac is paired with the prefix type and the prefix bytes chosen above.
                return new PrefixedMac(authenticator, macPrefixType, macPrefix);
        }
    }

    /** The key template as a parameters serialization: its type URL, prefix type and value. */
    private static ProtoParametersSerialization toParametersSerialization(KeyTemplate template) throws GeneralSecurityException {
        // The template's value bytes pass through unchanged, so parseParameters reads back exactly
        // the format serializeParameters wrote.
        return ProtoParametersSerialization.create(template.getTypeUrl(), ProtoConversions.fromProto(template.getOutputPrefixType()), template.getValue());
    }

    @Override
    public void migrationNotify(List list, String str) {
        // The list and string are forwarded unchanged; keyType plays no part here.
        FileFinderComponent.collect(list, str);
    }
}
