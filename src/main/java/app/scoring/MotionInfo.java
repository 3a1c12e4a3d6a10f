/*
 * Publishes the activity-recognition result on the data bus as three integer codes set at
 * construction. The wire form joins the three values with commas. build gives null, so that form
 * is written but never read back here.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

/**
 * The motion state the activity recognition publishes on the data bus (type 12): the motion
 * state code, the device's own motion and its position relative to the user.
 */
public class MotionInfo extends BaseBusData {
    public int motionState;
    public int selfMotion;
    public int relativePosition;

    public MotionInfo(int motionState, int selfMotion, int relativePosition) {
        this.motionState = motionState;
        this.selfMotion = selfMotion;
        this.relativePosition = relativePosition;
    }

    public int getMotionState() {
        return motionState;
    }

    public int getSelfMotion() {
        return selfMotion;
    }

    public int getRelativePosition() {
        return relativePosition;
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public byte[] toByteArray() {
        // For example, state 2, self-motion 1 and position 0 give the UTF-8 bytes of "2,1,0".
        return (motionState + "," + selfMotion + "," + relativePosition).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public BaseBusData build(byte[] bArr) {
        return null;
    }
}
