/*
 * Accumulates the time integral of a sampled signal, minus a fixed offset, by Simpson's 1/3 rule.
 * update takes each value with a nanosecond timestamp, and getIntegral reads the running total.
 */
package app.scoring;

public class Integrator {

    public boolean first = true;//是否首次采样
    public long lastTime = 0;//上次时间(纳秒)

    //辛普森积分
    public double[] samples = new double[]{0, 0, 0};//采样缓冲区
    public boolean toggle = false;//是否为偶数采样
    public double integral = 0; //积分值

    //偏移量
    public double offset;

    public Integrator(double offset) {
        this.offset = offset;
    }

    /**
     * 通过辛普森1/3法则累积积分值。
     * 输入参数为当前值和以纳秒为单位的时间戳。
     */
    public void update(float slew, long time) {
        // The first call only sets the time base, and its value is never stored.
        if (first) {
            lastTime = time;
            first = false;
        } else {
            //移动缓冲区
            samples[2] = samples[1];
            samples[1] = samples[0];
            samples[0] = slew - offset;
            if (toggle) {
                // Every second sample adds one Simpson step over the last three samples, using
                // only the latest interval, in seconds, as the step width.
                integral += (samples[0] + 4 * samples[1] + samples[2]) * (time - lastTime) / 1000000000.0 / 3.0;
            }
            toggle = !toggle;
            lastTime = time;
        }
    }

    /**
     * 获取当前积分值
     */
    public double getIntegral() {
        return integral;
    }
}
