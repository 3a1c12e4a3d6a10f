// Stands in for the JCE (Tars) runtime: the error raised when bytes cannot be decoded as the struct asks.
package com.qq.taf.jce;

public class JceDecodeException extends RuntimeException {

    public JceDecodeException(String message) {
        super(message);
    }
}
