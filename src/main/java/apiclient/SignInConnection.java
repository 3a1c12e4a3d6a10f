/*
 * Keeps the ResultCallback passed at construction in a final field and does nothing else itself.
 */
package apiclient;

import client.ResultCallback;

/**
 * The sign-in side of a client connection: tells its callbacks the result of signing in.
 */
public class SignInConnection {
    public final ResultCallback callbacks;

    public SignInConnection(ResultCallback callbacks) {
        this.callbacks = callbacks;
    }
}
