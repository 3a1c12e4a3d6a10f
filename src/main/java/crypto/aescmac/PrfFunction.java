/*
 * Contract for a pseudorandom function that maps an int and input bytes to output bytes.
 */
package crypto.aescmac;

public interface PrfFunction {
    byte[] compute(int i, byte[] bArr);
}
