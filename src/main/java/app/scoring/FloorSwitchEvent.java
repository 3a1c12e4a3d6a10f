/*
 * Holds one floor change as public fields set by the caller: the direction code, the average
 * height, the event, start and end timestamps, and the duration. toString renders it as a single
 * comma-separated line.
 */
package app.scoring;

import java.io.Serializable;
import java.util.Locale;

/**
 * 楼层切换事件
 */
public class FloorSwitchEvent implements Serializable{
    public int tag;//切换类型，大于0为上楼
    public float avgHeight;//切换高度
    public long ts;//切换时间戳
    public long st;//切换开始时间戳
    public long et;//切换结束时间戳
    public long duration;//切换时长

    public FloorSwitchEvent(int _tag, float _avgHeight, long timeStamp, long switchStartTime, long switchEndTime, long duration){
        tag = _tag;
        avgHeight = _avgHeight;
        this.ts = timeStamp;
        this.st = switchStartTime;
        this.et = switchEndTime;
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Field order is ts, st, et, duration, a direction label, the raw tag, then "Height:" with
        // two decimals. A tag of 0 or below is labelled DownStair, and Locale.ENGLISH keeps the
        // decimal point a dot, e.g. 3.456 prints as 3.46.
        StringBuilder builder = new StringBuilder();
        builder.append(ts).append(",")
                .append(st).append(",")
                .append(et).append(",")
                .append(duration).append(",")
                .append(tag > 0?"UpStair": "DownStair").append(",")
                .append(tag).append(",")
                .append("Height:").append(String.format(Locale.ENGLISH, "%.2f", avgHeight))
        ;
        return builder.toString();
    }
}
