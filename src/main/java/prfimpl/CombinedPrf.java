/*
 * Computes a pseudorandom output of a requested length. With remote set, compute tries remote
 * first and, on IllegalStateException, retries with local unless strict. Otherwise it runs AESCMAC
 * from the given provider over the input under key and truncates the tag to outputLength.
 */
package prfimpl;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import crypto.aescmac.PrfFunction;

/**
 * Two roles: built from a key and a provider it is the provider's AESCMAC; built from two PRFs it
 * computes with the provider one and falls back to the local one when the provider fails.
 */
public final class CombinedPrf implements PrfFunction {
    public final byte[] key;
    public final Provider provider;
    public final PrfFunction local;
    public final PrfFunction remote;
    public final int kind;
    public final boolean strict;

    public CombinedPrf(byte[] key, Provider provider) {
        this.key = key;
        this.provider = provider;
        this.local = null;
        this.remote = null;
        this.kind = 0;
        this.strict = false;
    }

    public CombinedPrf(PrfFunction local, PrfFunction remote, int kind, boolean strict) {
        this.key = null;
        this.provider = null;
        this.local = local;
        this.remote = remote;
        this.kind = kind;
        this.strict = strict;
    }

    @Override
    public byte[] compute(int outputLength, byte[] input) {
        // Delegating mode; only the second constructor can set remote.
        if (remote != null) {
            try {
                return remote.compute(outputLength, input);
            } catch (IllegalStateException e) {
                // strict rethrows the remote failure unchanged; otherwise local answers the same
                // request with the same arguments, and any failure of its own propagates.
                if (strict) {
                    throw e;
                }
                return local.compute(outputLength, input);
            }
        }
        try {
            // A new Mac is made on every call, so instances share no Mac state between calls.
            Mac mac = Mac.getInstance("AESCMAC", provider);
            mac.init(new SecretKeySpec(key, "AES"));
            byte[] full = mac.doFinal(input);
            // With a 16-byte tag, outputLength 20 fails here, while 10 returns the first 10 bytes.
            if (outputLength > full.length) {
                throw new GeneralSecurityException("outputLength too large, max is " + full.length);
            }
            return Arrays.copyOf(full, outputLength);
        } catch (GeneralSecurityException e) {
            // Checked failures, such as a missing algorithm or a bad key, surface as
            // IllegalStateException, the type the delegating branch catches.
            throw new IllegalStateException(e);
        }
    }
}
