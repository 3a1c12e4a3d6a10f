/*
 * Wraps a one-constant enum, CORSSDK, the only cipher kind.
 */
package app.scoring;

/**
 * The kinds of request cipher the HTTP client factory can make.
 */
public class CipherKind {
    public enum RequestCallback {
        CORSSDK
    }
}
