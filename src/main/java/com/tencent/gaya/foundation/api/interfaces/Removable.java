/*
 * Lets an added item be taken off again without knowing its container.
 */
package com.tencent.gaya.foundation.api.interfaces;

/**
 * Something that can take itself off the place it was added to.
 */
public interface Removable {

    void remove();
}
