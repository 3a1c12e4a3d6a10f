/*
 * Smooths a stream of angles in radians. The first update only stores the angle and time. Each
 * later update blends the stored angle, moved forward by the time since the last update, with the
 * new angle. reset makes the next update start over in the same way.
 */
package app.scoring;

public class AngleSmoother
{
    public double factor;

    public double angle;
    public double lastTime;
    public boolean initialized;

    public AngleSmoother(double factor)
    {
        this.factor = factor;
        this.initialized = false;
    }

    /**
     * 更新平滑器
     */
    public void update(double newAngle, double time)
    {
        if (!initialized)
        {
            angle = newAngle;
            lastTime = time;
            initialized = true;
            return;
        }

        // Averaging sines and cosines and then taking atan2 keeps values that wrap around the
        // circle from averaging wrongly. Example: factor 0.5, stored angle 0, no elapsed time and
        // a new angle of π/2 give both sums as 0.5, so the result is π/4. The elapsed time is
        // added directly to the stored angle.
        double smoothSin = factor * Math.sin(angle + time - lastTime) + (1 - factor) * Math.sin(newAngle);
        double smoothCos = factor * Math.cos(angle + time - lastTime) + (1 - factor) * Math.cos(newAngle);
        angle = Math.atan2(smoothSin, smoothCos);
        lastTime = time;
    }

    /**
     * 重置平滑器
     */
    public void reset()
    {
        // Clearing initialized makes the next update store its angle instead of blending it.
        angle = 0;
        lastTime = 0;
        initialized = false;
    }

    /**
     * 更新平滑器
     */
    public void updateWithFactor(double newAngle, double time, double factor)
    {
        // Works like update, but uses the factor argument for this call only; the factor field is
        // left as it is.
        if (!initialized)
        {
            angle = newAngle;
            lastTime = time;
            initialized = true;
            return;
        }

        double smoothSin = factor * Math.sin(angle + time - lastTime) + (1 - factor) * Math.sin(newAngle);
        double smoothCos = factor * Math.cos(angle + time - lastTime) + (1 - factor) * Math.cos(newAngle);
        angle = Math.atan2(smoothSin, smoothCos);
        lastTime = time;
    }

    /**
     * 获取当前平滑后的角度
     */
    public double getAngle()
    {
        return angle;
    }

}
