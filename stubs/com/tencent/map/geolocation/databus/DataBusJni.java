// Stands in for the native side of the location engine's data bus (its native library is not here): records
// published to the native engines are accepted; no native consumer runs to answer them.
package com.tencent.map.geolocation.databus;

public class DataBusJni {

    public static volatile int lastType;
    public static volatile byte[] lastData;

    public static void notifyDataChangedInHandler(int type, byte[] data) {
        lastType = type;
        lastData = data;
    }
}
