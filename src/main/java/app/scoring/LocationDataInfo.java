/*
 * Holds one location fix behind the LocationResult getters and Android's Parcelable: provider,
 * coordinates, altitude, accuracy, speed and its accuracy, bearing, two sensor deltas, a
 * coordinate type, a time and an extra Bundle. Instances are filled either through the public
 * fields or through the nested Builder, whose build() copies each builder value into a new object.
 * writeToParcel and CREATOR.createFromParcel form a pair. The reader rebuilds the object through a
 * Builder by reading values in the exact order the writer emits them, so the two must change
 * together.
 */
package app.scoring;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 *  Parcelable location data with speed accuracy and sensor deltas.
 */
public class LocationDataInfo extends BaseLocationInfo implements LocationResult, Parcelable {
    public String mProvider;
    public double mLatitude;
    public double mLongitude;
    public double mAltitude;
    public float mAccuracy;
    public float mSpeed;
    public float mSpeedAccuracy;
    public float mBearing;
    public float mSensorDeltaSpeed;
    public float mSensorDeltaAngle;
    /**
     * Starts as an empty Bundle rather than null, so getExtra and writeToParcel always have an
     * object; Builder.build adds entries to it with putAll instead of replacing it.
     */
    public Bundle mExtra = new Bundle();
    public int mCoordinateType;

    /**
     * Leaves numeric fields at zero, mProvider null and mExtra empty; callers set the public
     * fields or use Builder.
     */
    public LocationDataInfo() {
    }

    /**
     * @return Input location provider.
     */
    @Override
    public String getProvider() {
        return mProvider;
    }

    /**
     * @return Input latitude.
     */
    @Override
    public double getLatitude() {
        return mLatitude;
    }

    /**
     * @return Input longitude.
     */
    @Override
    public double getLongitude() {
        return mLongitude;
    }

    /**
     * @return Timestamp of the input.
     */
    @Override
    public long getTime() {
        // mTimeMs is not declared here; it is inherited from BaseLocationInfo and is the field
        // that Builder.setTimeMs fills.
        return mTimeMs;
    }

    /**
     * @return Coordinate type of the input.
     */
    @Override
    public int getCoordinateType() {
        return mCoordinateType;
    }

    /**
     * @return Accuracy of the input.
     */
    @Override
    public float getAccuracy() {
        return mAccuracy;
    }

    /**
     * @return Altitude of the input.
     */
    @Override
    public double getAltitude() {
        return mAltitude;
    }

    /**
     * @return The input speed.
     */
    @Override
    public float getSpeed() {
        return mSpeed;
    }

    /**
     * @return The accuracy of the input speed.
     */
    public float getSpeedAccuracy() {
        return mSpeedAccuracy;
    }

    /**
     * @return Bearing of the input.
     */
    @Override
    public float getBearing() {
        return mBearing;
    }

    /**
     * @return Extra data of the input.
     */
    @Override
    public Bundle getExtra() {
        // Returns this instance's own Bundle, so changes a caller makes to it show up in this
        // object and in later parcels.
        return mExtra;
    }

    @Override
    public float getSensorDeltaSpeed() {
        return mSensorDeltaSpeed;
    }

    @Override
    public float getSensorDeltaAngle() {
        return mSensorDeltaAngle;
    }

    @Override
    public String toString() {
        return "LocationDataInfo{" +
                "mTimeMs=" + mTimeMs +
                ", mProvider=" + mProvider +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mCoordinateType=" + mCoordinateType +
                ", mAccuracy=" + mAccuracy +
                ", mSpeed=" + mSpeed +
                ", mSpeedAccuracy=" + mSpeedAccuracy +
                ", mBearing=" + mBearing +
                ", mSensorDeltaSpeed=" + mSensorDeltaSpeed +
                ", mSensorDeltaAngle=" + mSensorDeltaAngle +
                ", mExtra=" + mExtra +
                '}';
    }

    /**
     * Zero declares that the flattened data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: a string, three doubles, an int, six floats, a long,
        // then the Bundle. createFromParcel reads the same sequence, and reordering or changing a
        // type on one side shifts every later read.
        dest.writeString(getProvider());
        dest.writeDouble(getLatitude());
        dest.writeDouble(getLongitude());
        dest.writeDouble(getAltitude());
        dest.writeInt(getCoordinateType());
        dest.writeFloat(getAccuracy());
        dest.writeFloat(getSpeed());
        dest.writeFloat(getSpeedAccuracy());
        dest.writeFloat(getBearing());
        dest.writeFloat(getSensorDeltaSpeed());
        dest.writeFloat(getSensorDeltaAngle());
        // On the reading side this long goes back into the time through Builder.setTimeMs.
        dest.writeLong(getTimestamp());
        dest.writeBundle(getExtra());
    }

    /**
     * Typed as a Creator of the LocationResult interface, so unparceling yields LocationResult
     * values and arrays, though each object built is a LocationDataInfo.
     */
    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel source) {
            LocationDataInfo.Builder builder = new LocationDataInfo.Builder();
            builder.setProvider(source.readString());
            builder.setLatitude(source.readDouble());
            builder.setLongitude(source.readDouble());
            builder.setAltitude(source.readDouble());
            builder.setCoordinateType(source.readInt());
            builder.setAccuracy(source.readFloat());
            builder.setSpeed(source.readFloat());
            builder.setSpeedAccuracy(source.readFloat());
            builder.setBearing(source.readFloat());
            builder.setSensorDeltaSpeed(source.readFloat());
            builder.setSensorDeltaAngle(source.readFloat());
            builder.setTimeMs(source.readLong());
            // If this read returns null, the builder's extra stays null, and build then keeps the
            // new object's empty Bundle rather than storing null.
            Bundle extra = source.readBundle();
            if (extra != null) {
                builder.setExtra(extra);
            }
            return builder.build();
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    /**
     * Each setter stores one value and returns this for chaining. Unset fields keep Java defaults
     * (0, 0.0, null) and pass into the built object as such.
     */
    public static class Builder {
        public String provider;
        public double latitude;
        public double longitude;
        public double altitude;
        public float accuracy;
        public float speed;
        public float speedAccuracy;
        public float bearing;
        public float sensorDeltaSpeed;
        public float sensorDeltaAngle;
        public long timeMs;
        /**
         * Holds the caller's reference; only build copies its entries.
         */
        public Bundle extra;
        public int coordinateType;

        public Builder() {
        }

        public LocationDataInfo.Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationDataInfo.Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationDataInfo.Builder setSensorDeltaSpeed(float sensorDeltaSpeed) {
            this.sensorDeltaSpeed = sensorDeltaSpeed;
            return this;
        }

        public LocationDataInfo.Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public LocationDataInfo.Builder setSpeedAccuracy(float speedAccuracy) {
            this.speedAccuracy = speedAccuracy;
            return this;
        }

        public LocationDataInfo.Builder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public LocationDataInfo.Builder setSensorDeltaAngle(float sensorDeltaAngle) {
            this.sensorDeltaAngle = sensorDeltaAngle;
            return this;
        }

        public LocationDataInfo.Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public LocationDataInfo.Builder setAltitude(double altitude) {
            this.altitude = altitude;
            return this;
        }

        public LocationDataInfo.Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationDataInfo.Builder setTimeMs(long timeMs) {
            this.timeMs = timeMs;
            return this;
        }

        public LocationDataInfo.Builder setExtra(Bundle extra) {
            this.extra = extra;
            return this;
        }

        public LocationDataInfo.Builder setCoordinateType(int coordinateType) {
            this.coordinateType = coordinateType;
            return this;
        }

        /**
         * Creates a new LocationDataInfo on each call and assigns the fields one to one. For
         * example, setLatitude(31.2).setLongitude(121.5).build() gives mLatitude 31.2, mLongitude
         * 121.5 and zero for the other numbers.
         */
        public LocationDataInfo build() {
            LocationDataInfo dlInfo = new LocationDataInfo();
            dlInfo.mProvider = provider;
            dlInfo.mLatitude = latitude;
            dlInfo.mLongitude = longitude;
            dlInfo.mAltitude = altitude;
            dlInfo.mAccuracy = accuracy;
            dlInfo.mSpeed = speed;
            dlInfo.mSpeedAccuracy = speedAccuracy;
            dlInfo.mBearing = bearing;
            dlInfo.mSensorDeltaSpeed = sensorDeltaSpeed;
            dlInfo.mSensorDeltaAngle = sensorDeltaAngle;
            dlInfo.mTimeMs = timeMs;
            dlInfo.mCoordinateType = coordinateType;
            // putAll copies the mappings into the new object's own Bundle, so later key changes in
            // the builder's Bundle do not reach the built object. The values themselves are
            // shared, not deep-copied.
            if (extra != null) {
                dlInfo.mExtra.putAll(extra);
            }
            return dlInfo;
        }
    }
}
