/*
 * Returns the engine for an algorithm name as Object, so callers must cast; lookup failures
 * surface as GeneralSecurityException.
 */
package cipher;

import java.security.GeneralSecurityException;

/**
 * Tink's engine-factory policy (kept private by Tink): how a JCE engine is got for an algorithm.
 */
public interface EngineFactoryPolicy {
    Object getCipher(String algorithm) throws GeneralSecurityException;
}
