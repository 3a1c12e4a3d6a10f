/*
 * Mutable scene value: a type code plus an extras bundle. getLocationSceneDesc maps codes to short
 * labels, which toString also uses. deepCopy gives a receiver its own bundle, so one holder cannot
 * change another's extras.
 */
package com.tencent.map.fusionlocation.model;

import android.os.Bundle;

/**
 * One location scene: its type code and an extras bundle (for indoor scenes the keys "buildingid"
 * and "floor"). Type codes in use: 1 tunnel, 2 indoor, 3 in/out extra scene, 4 underground
 * parking, 5 (left from tunnel), 6 outdoor after underground parking, 7 traffic, 1001 GNSS error
 * notice.
 */
public class TencentLocationScene {
    private int locationScene;
    /**
     * Starts as an empty bundle, but setExtraInfo accepts null; deepCopy keeps that null and
     * toString prints it as "null".
     */
    private Bundle extraInfo = new Bundle();

    public int getLocationScene() {
        return locationScene;
    }

    public void setLocationScene(int locationScene) {
        this.locationScene = locationScene;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Codes 3 and 5 have no label and fall to the default, so code 5 reads "scene 5".
     */
    public String getLocationSceneDesc() {
        switch (locationScene) {
            case 1:
                return "tunnel";
            case 2:
                return "indoor";
            case 4:
                return "underground parking";
            case 6:
                return "outdoor";
            case 7:
                return "traffic";
            case 1001:
                return "gnss error";
            default:
                return "scene " + locationScene;
        }
    }

    /**
     * A copy with its own extras bundle, so changes to either do not reach the other.
     */
    public TencentLocationScene deepCopy() {
        TencentLocationScene copy = new TencentLocationScene();
        copy.locationScene = locationScene;
        copy.extraInfo = extraInfo != null ? new Bundle(extraInfo) : null;
        return copy;
    }

    @Override
    public String toString() {
        // Joins the code, the label and the bundle's text with commas, so a tunnel scene starts
        // "1,tunnel,".
        return locationScene + "," + getLocationSceneDesc() + "," + extraInfo;
    }
}
