/*
 * Unchecked, so invalid component declarations show up as runtime failures without any throws
 * clauses.
 */
package com.tencent.gaya.framework.exception;

/**
 * Thrown when component declarations or dependencies are invalid.
 */
public class IllegalDependentException extends RuntimeException {

    public IllegalDependentException(String message) {
        super(message);
    }
}
