package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

/**
 * 计时数据模型类
 * <p>
 * 该类用于承载计时相关数据，包括时间和 tick 时间。
 */
public class TimerData extends BaseBusData {

    /**
     * 时间（毫秒）
     */
    public long timeMs;

    /**
     * tick 时间
     */
    public long tickTime;

    /**
     * 设置 tick 时间
     *
     * @param tickTime tick 时间
     */
    public void setTickTime(long tickTime) {
        this.tickTime = tickTime;
    }

    /**
     * 设置时间
     *
     * @param timeMs 时间（毫秒）
     */
    public void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }

    /**
     * 构建数据对象的方法
     *
     * @param buffer 字节数组（未实现）
     * @return 返回null，表示该方法未实现
     */
    @Override
    public BaseBusData build(byte[] buffer) {
        return null;
    }

    /**
     * 获取数据类型
     *
     * @return 返回数据类型常量，表示当前为计时数据
     */
    @Override
    public int getType() {
        // Type code 11 identifies timer payloads on the bus.
        return 11;
    }

    /**
     * 将数据对象转换为字节数组
     *
     * @return 返回表示该对象的字节数组
     */
    @Override
    public byte[] toByteArray() {
        try {
            // 将对象转换为JSON字符串格式
            String json = "{\"timeMs\":" + timeMs + ",\"tickTime\":" + tickTime + "}";
            // The check avoids building the log string when logging is off.
            if (Logger3.isEnabled()) {
                Logger3.log("TimerData", "toByteArray:" + json);
            }
            return json.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable tr) {
            Logger3.log("TimerData", getType() + " toByteArray() error.", tr);
        }
        return EMPTY_BYTE_ARRAY;
    }

}
