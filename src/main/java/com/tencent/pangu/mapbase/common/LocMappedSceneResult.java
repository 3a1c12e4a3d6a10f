/*
 * Holds two lists of Integer codes, the scene types and the error codes, compared by value: two
 * instances are equal when both lists hold the same numbers in the same order. clone gives the
 * copy lists of its own, while the setters keep the caller's lists.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The scenes a fix was mapped to, with the error codes reported for them.
 */
public class LocMappedSceneResult implements Cloneable {
    private List<Integer> sceneTypes = new ArrayList<>();  // 场景类型
    private List<Integer> errorCodes = new ArrayList<>();  // 错误码

    @Override
    public LocMappedSceneResult clone() {
        try {
            LocMappedSceneResult clone = (LocMappedSceneResult) super.clone();
            // New lists, so changing the copy's lists leaves this instance unchanged.
            if (sceneTypes != null) {
                // Copying the list is a full copy here, because Integer values cannot change.
                clone.sceneTypes = new ArrayList<>(sceneTypes);
            }
            if (errorCodes != null) {
                clone.errorCodes = new ArrayList<>(errorCodes);
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocMappedSceneResult that = (LocMappedSceneResult) o;
        // List.equals compares position by position, so [1, 2] and [2, 1] are unequal, and a null
        // list equals only a null list.
        return Objects.equals(sceneTypes, that.sceneTypes) &&
                Objects.equals(errorCodes, that.errorCodes);
    }

    @Override
    public int hashCode() {
        // Hashes the list contents, so adding to a list after the instance has entered a hash set
        // or map changes its hash.
        return Objects.hash(sceneTypes, errorCodes);
    }

    public void setErrorCodes(List<Integer> errorCodes) {
        // Keeps the caller's list itself, so the caller's later edits change this result and its
        // hash.
        this.errorCodes = errorCodes;
    }

    public void setSceneTypes(List<Integer> sceneTypes) {
        this.sceneTypes = sceneTypes;
    }

    @Override
    public String toString() {
        return "LocMappedSceneResult{" +
                "sceneTypes=" + sceneTypes +
                ", errorCodes=" + errorCodes +
                '}';
    }
}
