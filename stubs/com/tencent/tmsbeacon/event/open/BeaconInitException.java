// Stands in for the Beacon analytics SDK: the error its start/init calls throw.
package com.tencent.tmsbeacon.event.open;

public class BeaconInitException extends Exception {

    public BeaconInitException(String message) {
        super(message);
    }
}
