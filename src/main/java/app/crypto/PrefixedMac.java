/*
 * Wraps a raw MAC so each tag carries the key's identifier in front. verifyMac checks the length
 * and the prefix, strips the prefix, and passes the rest to the raw MAC. For LEGACY keys, both
 * methods use the same padded data.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * The MAC of a legacy key: the raw MAC's tag behind the key's output prefix; LEGACY keys MAC the
 * data with one zero byte appended.
 */
public final class PrefixedMac implements Mac {
    public final Mac rawMac;
    public final OutputPrefixType outputPrefixType;
    public final byte[] identifier;

    public PrefixedMac(Mac rawMac, OutputPrefixType outputPrefixType, byte[] identifier) {
        this.rawMac = rawMac;
        this.outputPrefixType = outputPrefixType;
        this.identifier = identifier;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            // copyOf pads with zeros, so this gives the data followed by one 0 byte; with 4 input
            // bytes, the MAC covers 5.
            data = Arrays.copyOf(data, data.length + 1);
        }
        byte[] tag = rawMac.computeMac(data);
        // With a 5-byte identifier and a 16-byte tag, the result is 21 bytes, with the tag
        // starting at index 5.
        byte[] out = Arrays.copyOf(identifier, identifier.length + tag.length);
        System.arraycopy(tag, 0, out, identifier.length, tag.length);
        return out;
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // At least 10 tag bytes must follow the identifier; with a 5-byte identifier, anything
        // under 15 bytes is rejected before any MAC work.
        if (mac.length < identifier.length + 10) {
            throw new GeneralSecurityException("tag too short");
        }
        if (!Arrays.equals(identifier, Arrays.copyOf(mac, identifier.length))) {
            throw new GeneralSecurityException("wrong prefix");
        }
        if (outputPrefixType == OutputPrefixType.LEGACY) {
            data = Arrays.copyOf(data, data.length + 1);
        }
        rawMac.verifyMac(Arrays.copyOfRange(mac, identifier.length, mac.length), data);
    }
}
