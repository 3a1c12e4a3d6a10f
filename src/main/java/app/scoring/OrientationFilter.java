/*
 * Tracks device orientation by fusing gyroscope integration with an
 * accelerometer-plus-magnetometer estimate. onSensorEvent passes each event, with the handler and
 * SENSOR_MSG, to HandlerUtil.b, and SensorHandler.handleMessage turns SENSOR_MSG messages back
 * into handleSensorEvent calls on the looper given to attachLooper. Gyroscope events advance
 * rotationMatrix and orientation, while accelerometer events recompute orientationAngles from the
 * latest accel and mag samples. updateFilteredAngles blends the two estimates, rebuilds
 * rotationMatrix from the result and reports to the listener. Events are processed only after
 * running has been set and attachLooper has created the handler.
 */
package app.scoring;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.math.RoundingMode;
import java.text.DecimalFormat;

// 实现了 SensorEventRegistry.SensorEventListener2 接口，
// 主要用于通过传感器数据计算和维护设备的三维方向（Orientation）。
public class OrientationFilter implements SensorEventRegistry.SensorEventListener2 {

    private static final double PI = 3.141592653589793d;
    private static final double TWO_PI = 6.283185307179586d;

    /**
     * Cleared by the first gyroscope event, which seeds rotationMatrix from orientationAngles;
     * start does not set it back, so this seeding happens once per instance.
     */
    public boolean firstRun = true;
    public float[] gyro = new float[3];

    public boolean running = false;
    public OrientationFilter.OrientationListener listener;
    /**
     * Gyro-integrated azimuth, pitch and roll in radians, in the order
     * SensorManager.getOrientation writes them; updateFilteredAngles overwrites it with the fused
     * result.
     */
    public float[] orientation = new float[3];
    public DecimalFormat formatter = new DecimalFormat("#.##");
    public float[] accel = new float[3];
    public long lastTimestamp;
    public float[] mag = new float[3];
    /**
     * Scratch output for computeOrientation, kept apart from rotationMatrix so the absolute
     * estimate never overwrites the integrated one.
     */
    public float[] rotationTemp = new float[9];
    /**
     * Volatile so that a handler set or cleared by attachLooper or stopListening is seen by
     * onSensorEvent on other threads; while it is null, events are dropped.
     */
    public volatile OrientationFilter.SensorHandler handler = null;

    /**
     * Row-major 3×3 attitude: identity after start, right-multiplied by each gyro step, and
     * replaced in updateFilteredAngles by a matrix built from the fused angles.
     */
    public float[] rotationMatrix = new float[9];
    public SensorManager sensorManager;

    /**
     * Absolute angles, changed only when SensorManager.getRotationMatrix succeeds, so they stay
     * zero until the first successful accelerometer event.
     */
    public float[] orientationAngles = new float[3];
    public float[] filteredAngles = new float[3];

    /**
     * Returns left × right for row-major arrays, where index i*3+j is row i, column j; the result
     * is a new array, so callers can assign it back to one of the operands.
     */
    public final float[] multiplyMatrix3x3(float[] left, float[] right) {
        float c00 = left[0] * right[0] + left[1] * right[3] + left[2] * right[6];
        float c01 = left[0] * right[1] + left[1] * right[4] + left[2] * right[7];
        float c02 = left[0] * right[2] + left[1] * right[5] + left[2] * right[8];
        float c10 = left[3] * right[0] + left[4] * right[3] + left[5] * right[6];
        float c11 = left[3] * right[1] + left[4] * right[4] + left[5] * right[7];
        float c12 = left[3] * right[2] + left[4] * right[5] + left[5] * right[8];
        float c20 = left[6] * right[0] + left[7] * right[3] + left[8] * right[6];
        float c21 = left[6] * right[1] + left[7] * right[4] + left[8] * right[7];
        float c22 = left[6] * right[2] + left[7] * right[5] + left[8] * right[8];
        float[] result = new float[9];
        result[0] = c00;
        result[1] = c01;
        result[2] = c02;
        result[3] = c10;
        result[4] = c11;
        result[5] = c12;
        result[6] = c20;
        result[7] = c21;
        result[8] = c22;
        return result;
    }


    /**
     * If no accelerometer fix has succeeded before the first event, the seeding matrix is built
     * from zero angles and is therefore the identity.
     */
    public final void processGyroscope(SensorEvent event) {
        if (this.orientationAngles == null) {
            // 如果方向角度数据不可用，直接退出
            return;
        }

        if (this.firstRun) {
            // 第一次运行时，构建旋转矩阵
            float[] initialRotation = buildRotationMatrix(orientationAngles);
            float[] initialAngles = new float[3];
            SensorManager.getOrientation(initialRotation, initialAngles); // 将旋转矩阵转换为方向角度
            this.rotationMatrix = multiplyMatrix3x3(this.rotationMatrix, initialRotation); // 将新的旋转矩阵与当前的矩阵相乘
            this.firstRun = false; // 标记为不是第一次运行
        }

        float[] quaternion = new float[4]; // 定义四元数的数组
        // While lastTimestamp is 0 the quaternion stays all zero, and getRotationMatrixFromVector
        // turns that into the identity, so the first sample after start leaves rotationMatrix
        // unchanged.
        if (this.lastTimestamp != 0L) { // 如果上一次的时间戳不为0
            // Timestamps are in nanoseconds: for events 20,000,000 ns apart dt is 0.02 s. Only
            // half of it is passed, because a quaternion holds half the rotation angle.
            float f = (event.timestamp - this.lastTimestamp) * 1.0E-9F; // 计算时间差
            System.arraycopy(event.values, 0, this.gyro, 0, 3); // 复制当前的陀螺仪值到 gyro 数组
            integrateGyroRotation(this.gyro, quaternion, f / 2.0F); // 积分陀螺仪值得到四元数
        }
        this.lastTimestamp = event.timestamp; // 更新时间戳为当前时间戳

        float[] deltaRotation = new float[9]; // 定义新的旋转矩阵的数组
        SensorManager.getRotationMatrixFromVector(deltaRotation, quaternion); // 将四元数转换为旋转矩阵

        this.rotationMatrix = multiplyMatrix3x3(this.rotationMatrix, deltaRotation); // 将新的旋转矩阵与当前的矩阵相乘
        SensorManager.getOrientation(this.rotationMatrix, this.orientation); // 将旋转矩阵转换为方向角度
    }

    /**
     * Each angle is 0.98 of the gyro orientation plus about 0.02 of orientationAngles, so the gyro
     * smooths short-term motion while the absolute estimate slowly removes drift. Does nothing
     * unless running is set; a throw, including one from the listener, is caught and printed after
     * the state has already been updated.
     */
    public void updateFilteredAngles() {
        try {
            if (!this.running)
                return;

            // 对方位角进行滤波处理
            if (this.orientation[0] < -PI/2 && this.orientationAngles[0] > 0) {
                // 处理角度跨越 ±π 边界的情况
                this.filteredAngles[0] = (float) (0.98f * (this.orientation[0] + TWO_PI) +  0.01999998f * this.orientationAngles[0]);
                // When the two angles sit on opposite sides of ±π, one is shifted by 2π before
                // blending and the sum is wrapped back. Example: orientation -3.0 and
                // orientationAngles 3.0 give 0.98 × 3.2832 + 0.02 × 3.0 ≈ 3.2775, which is above
                // π, so 2π is subtracted for ≈ -3.0057; a direct blend would give -2.88, pulled
                // the long way round.
                this.filteredAngles[0] -= (this.filteredAngles[0] > PI) ? TWO_PI : 0;
            }else if (this.orientationAngles[0] < -PI/2 && this.orientation[0] > 0) {
                // Mirror case: the absolute angle is below -π/2 and the gyro angle is positive, so
                // the absolute one is raised by 2π instead.
                this.filteredAngles[0] = (float) (0.98f * this.orientation[0] +  0.01999998f * (this.orientationAngles[0]+TWO_PI));
                this.filteredAngles[0] -= (this.filteredAngles[0] > PI) ? TWO_PI : 0;
            } else {
                // 正常滤波
                this.filteredAngles[0] = 0.98f * this.orientation[0] + 0.01999998f * this.orientationAngles[0];
            }
            if (this.orientation[1] < -PI/2 && this.orientationAngles[1] > 0) {
                this.filteredAngles[1] = (float) (0.98f * (this.orientation[1] + TWO_PI) +  0.01999998f * this.orientationAngles[1]);
                this.filteredAngles[1] -= (this.filteredAngles[1] > PI) ? TWO_PI : 0;
            }else if (this.orientationAngles[1] < -PI/2 && this.orientation[1] > 0) {
                this.filteredAngles[1] = (float) (0.98f * this.orientation[1] +  0.01999998f * (this.orientationAngles[1]+TWO_PI));
                this.filteredAngles[1] -= (this.filteredAngles[1] > PI) ? TWO_PI : 0;
            } else {
                // 正常滤波
                this.filteredAngles[1] = 0.98f * this.orientation[1] + 0.01999998f * this.orientationAngles[1];
            }
            if (this.orientation[2] < -PI/2 && this.orientationAngles[2] > 0) {
                this.filteredAngles[2] = (float) (0.98f * (this.orientation[2] + TWO_PI) +  0.01999998f * this.orientationAngles[2]);
                this.filteredAngles[2] -= (this.filteredAngles[2] > PI) ? TWO_PI : 0;
            }else if (this.orientationAngles[2] < -PI/2 && this.orientation[2] > 0) {
                this.filteredAngles[2] = (float) (0.98f * this.orientation[2] +  0.01999998f * (this.orientationAngles[2]+TWO_PI));
                this.filteredAngles[2] -= (this.filteredAngles[2] > PI) ? TWO_PI : 0;
            } else {
                // 正常滤波
                this.filteredAngles[2] = 0.98f * this.orientation[2] + 0.01999998f * this.orientationAngles[2];
            }

            // Rebuilding from the fused angles means the next gyro step starts from the corrected
            // attitude rather than from the accumulated drift.
            this.rotationMatrix = buildRotationMatrix(this.filteredAngles);

            // orientation is overwritten too, so gyro integration continues from the same fused
            // angles the matrix was built from.
            System.arraycopy(this.filteredAngles, 0, this.orientation, 0, 3);

            this.listener.onOrientationChanged(this.filteredAngles);
            this.listener.onRotationMatrixChanged(this.rotationMatrix);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * When reached through SensorHandler, this runs on the attachLooper looper. The listener sees
     * each event before it is applied. Magnetometer samples are only stored and take effect at the
     * next accelerometer event. Throws, including a null listener, are caught and printed.
     */
    public final void handleSensorEvent(SensorEvent event) {
        // 尝试处理传感器事件
        try {
            // 通知监听器处理传感器数据的更改
            listener.onSensorChanged(event);

            // 根据传感器的类型执行不同的操作
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // 当传感器类型为加速度计时，复制新的加速度数据
                    System.arraycopy(event.values, 0, this.accel, 0, 3);
                    // 根据加速度和磁场数据计算方向角
                    computeOrientation();
                    break; // 结束case

                case Sensor.TYPE_MAGNETIC_FIELD:
                    // 当传感器类型为磁场传感器时，复制新的磁场数据
                    System.arraycopy(event.values, 0, this.mag, 0, 3);
                    break; // 结束case

                case Sensor.TYPE_GYROSCOPE:
                    // 当传感器类型为陀螺仪时，处理陀螺仪数据
                    processGyroscope(event);
                    break; // 结束case
            }
        } catch (Throwable e) {
            // 打印任何异常的堆栈跟踪
            e.printStackTrace();
        }
    }


    /**
     * The three SensorEventRegistry.a calls and the clearing of running depend on sensor
     * availability, but handler is cleared in every case, which alone stops onSensorEvent from
     * forwarding events.
     */
    public void stopListening() {
        // 检查加速度计和陀螺仪是否可用
        boolean accelAvailable = SensorAvailability.a(1); // 加速度计的类型常量为 Sensor.TYPE_ACCELEROMETER
        boolean gyroAvailable = SensorAvailability.a(4); // 陀螺仪的类型常量为 Sensor.TYPE_GYROSCOPE

        // 如果陀螺仪或加速度计其中一个可用
        if (gyroAvailable || accelAvailable) {
            // 注销加速度计、陀螺仪和磁场传感器的监听器
            SensorEventRegistry.a(1, this);
            SensorEventRegistry.a(4, this);
            SensorEventRegistry.a(2, this);
            // 更新运行状态为停止
            this.running = false;
        }
        // 清除处理程序实例
        this.handler = null;
    }



    /**
     * Returns early, leaving running unchanged, when neither accelerometer nor gyroscope is
     * available; the magnetometer is passed to SensorEventRegistry.a without its own availability
     * check.
     */
    public void startListening() {
        // 检查加速度计和陀螺仪的可用性
        boolean accelAvailable = SensorAvailability.a(Sensor.TYPE_ACCELEROMETER);
        boolean gyroAvailable = SensorAvailability.a(Sensor.TYPE_GYROSCOPE);

        if(!gyroAvailable && !accelAvailable){
            return;
        }
        // 如果陀螺仪或加速度计可用，则注册监听器
        SensorEventRegistry.a(Sensor.TYPE_ACCELEROMETER, 40000, this); // 注册加速度计监听器
        SensorEventRegistry.a(Sensor.TYPE_GYROSCOPE, 40000, this); // 注册陀螺仪监听器
        SensorEventRegistry.a(Sensor.TYPE_MAGNETIC_FIELD, 40000, this); // 注册磁场传感器监听器

        this.running = true;
    }


    /**
     * Resets the integration state so it restarts from identity, but does not reset firstRun,
     * orientationAngles or filteredAngles; attachLooper is still needed before any events are
     * processed.
     */
    public void start(Context context, OrientationListener listener) {
        // 设置方向监听器的引用
        this.listener = listener;

        // 初始化方向角度为零
        this.orientation[0] = 0.0f;
        this.orientation[1] = 0.0f;
        this.orientation[2] = 0.0f;
        this.lastTimestamp = 0L;

        // 初始化旋转矩阵为单位矩阵
        this.rotationMatrix[0] = 1.0f; // 单位矩阵
        this.rotationMatrix[1] = 0.0f;
        this.rotationMatrix[2] = 0.0f;
        this.rotationMatrix[3] = 0.0f;
        this.rotationMatrix[4] = 1.0f;
        this.rotationMatrix[5] = 0.0f;
        this.rotationMatrix[6] = 0.0f;
        this.rotationMatrix[7] = 0.0f;
        this.rotationMatrix[8] = 1.0f;

        // 从系统服务获取传感器管理器
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // 开始监听传感器事件
        startListening();

        // 配置格式化器的舍入模式和小数位数
        this.formatter.setRoundingMode(RoundingMode.HALF_UP);
        // These override the two decimal places in the #.## pattern, so values format with exactly
        // three decimals, rounded half up: 1.23456 gives 1.235 and 2 gives 2.000.
        this.formatter.setMaximumFractionDigits(3);
        this.formatter.setMinimumFractionDigits(3);
    }


    public void attachLooper(Looper looper) {
        // 创建 SensorHandler 实例，用于处理传感器事件
        this.handler = new OrientationFilter.SensorHandler(looper, this);

        // 调用 startListening 方法来注册传感器监听器
        startListening();
    }


    @Override
    public void onSensorEvent(SensorEvent event) {
        if (this.running && this.handler != null)
            HandlerUtil.b(this.handler, OrientationFilter.SensorHandler.SENSOR_MSG, 0, 0, event);
    }


    /**
     * SensorManager.getRotationMatrix returns false when it cannot form a matrix, for example in
     * free fall, and orientationAngles then keeps its previous values.
     */
    public final void computeOrientation() {
        // 计算旋转矩阵
        if (SensorManager.getRotationMatrix(this.rotationTemp, null, this.accel, this.mag)) {
            // 从旋转矩阵中获取方向角（Azimuth, Pitch, Roll）
            SensorManager.getOrientation(this.rotationTemp, this.orientationAngles);
        }
    }


    /**
     * Returns a unit quaternion in x, y, z, w order, the four-element layout that
     * getRotationMatrixFromVector reads. Example: a rate of (0, 0, 1) rad/s with halfDt 0.01 gives
     * angle 0.01 and quaternion (0, 0, ≈0.0100, ≈0.99995).
     */
    public final void integrateGyroRotation(float[] rotationVector, float[] quaternion, float halfDt) {
        // 初始化一个三个元素的数组用于存储归一化的陀螺仪旋转向量
        float[] axis = new float[3];
        // 计算陀螺仪旋转向量的模（长度），即角速度大小
        float magnitude = (float)Math.sqrt((double)(rotationVector[0] * rotationVector[0] + rotationVector[1] * rotationVector[1] + rotationVector[2] * rotationVector[2]));
        // 如果模大于一个极小的数，认为它足够大，可以进行有意义的归一化
        if (magnitude > 1.0E-9F) {
            // 将每个分量除以模来归一化旋转向量
            axis[0] = rotationVector[0] / magnitude;
            axis[1] = rotationVector[1] / magnitude;
            axis[2] = rotationVector[2] / magnitude;
        }

        // 计算旋转的弧度
        float angle = magnitude * halfDt;
        // 计算旋转的正弦和余弦值
        float sinAngle = (float)Math.sin((double)angle);
        float cosAngle = (float)Math.cos((double)angle);
        // 将轴角表示转换为四元数
        quaternion[0] = axis[0] * sinAngle;
        quaternion[1] = axis[1] * sinAngle;
        quaternion[2] = axis[2] * sinAngle;
        quaternion[3] = cosAngle;
    }


    /**
     * Returns the row-major product azimuth × (pitch × roll) for angles ordered [azimuth, pitch,
     * roll], rotating about z, x and y respectively; all-zero angles give the identity.
     */
    public final float[] buildRotationMatrix(float[] angles) {
        float sinPitch = (float)Math.sin((double)angles[1]);
        float cosPitch = (float)Math.cos((double)angles[1]);
        float sinRoll = (float)Math.sin((double)angles[2]);
        float cosRoll = (float)Math.cos((double)angles[2]);
        float sinAzimuth = (float)Math.sin((double)angles[0]);
        float cosAzimuth = (float)Math.cos((double)angles[0]);
        float[] pitchMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, cosPitch, sinPitch, 0.0F, -sinPitch, cosPitch};
        float[] rollMatrix = new float[]{cosRoll, 0.0F, sinRoll, 0.0F, 1.0F, 0.0F, -sinRoll, 0.0F, cosRoll};
        return this.multiplyMatrix3x3(new float[]{cosAzimuth, sinAzimuth, 0.0F, -sinAzimuth, cosAzimuth, 0.0F, 0.0F, 0.0F, 1.0F}, this.multiplyMatrix3x3(pitchMatrix, rollMatrix));
    }


    public static class SensorHandler extends Handler {
        public static int SENSOR_MSG;
        public final OrientationFilter owner;

        static {
            SENSOR_MSG = 1001;
        }

        public SensorHandler(Looper looper, OrientationFilter owner) {
            super(looper);
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message message) {
            if(message.what == SENSOR_MSG){
                SensorEvent event = (SensorEvent) message.obj;
                dispatchSensorEvent(this.owner, event);
            }

        }
    }


    /**
     * onOrientationChanged receives the filter's own filteredAngles array, which is overwritten on
     * each update, while onRotationMatrixChanged gets a freshly built matrix.
     */
    public interface OrientationListener {
        void onOrientationChanged(float[] angles);

        void onRotationMatrixChanged(float[] matrix);

        void onSensorChanged(SensorEvent event);
    }


    public static void dispatchSensorEvent(OrientationFilter filter, SensorEvent event) {
        filter.handleSensorEvent(event);
    }

}
