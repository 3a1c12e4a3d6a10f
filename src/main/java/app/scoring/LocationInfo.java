/*
 * Holds one location sample as fifteen public numeric fields and converts it to and from the JCE
 * tagged binary format through readFrom and writeTo. Each field is bound to a fixed tag, numbered
 * 0 to 14 in declaration order. Values can be assigned directly or through the setters, which
 * store their argument unchanged. display and displaySimple render the same fields in the same
 * order into a caller-supplied StringBuilder, and equals compares all fifteen. Every field starts
 * at 0 except phoneDir and gpsDir, which start at -1.
 */
package app.scoring;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 位置信息
 */
public final class LocationInfo extends JceStruct implements Cloneable {

	// 经度
	public int lon = 0;

	// 纬度
	public int lat = 0;

	// 手机方向
	public int phoneDir = -1;

	// GPS方向
	public int gpsDir = -1;

	// GPS精度
	public int gpsAcc = 0;

	// GPS速度
	public int gpsSpeed = 0;

	// GPS时间戳
	public long gpsTimestamp = 0;

	// 运动状态
	public int motion = 0;

	// gps质量
	public int gpsQuality = 0;

	// 角度变化量
	public int deltaAngle = 0;

	// 速度变化量
	public int deltaSpeed = 0;

	// 主置信度
	public int mainConfidence = 0;

	// 该点定位来源类型
	public int srcType = 0;
	// 室内外信息
	public int indoor = 0;
	// trigger back 标志
	public int triggerBackFlag = 0;

	/**
	 * Every field keeps its declared default, so a fresh instance serializes as zeros except the
	 * two direction fields, which write -1.
	 */
	public LocationInfo() {
	}

	/**
	 * Because all fields are primitives, a copy made by super.clone shares no mutable state with
	 * this instance, and later assignments to either object do not affect the other.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// A refused clone is reported as a null result rather than an exception, so any caller
			// of clone has to handle null.
			return null;
		}
	}

	/**
	 * @param lon
	 *            the lon to set
	 */
	public void setLon(int lon) {
		this.lon = lon;
	}

	/**
	 * @param lat
	 *            the lat to set
	 */
	public void setLat(int lat) {
		this.lat = lat;
	}

	/**
	 * @param phoneDir
	 *            the phoneDir to set
	 */
	public void setPhoneDir(int phoneDir) {
		this.phoneDir = phoneDir;
	}

	/**
	 * @param gpsDir
	 *            the gpsDir to set
	 */
	public void setGpsDir(int gpsDir) {
		this.gpsDir = gpsDir;
	}

	/**
	 * @param gpsAcc
	 *            the gpsAcc to set
	 */
	public void setGpsAcc(int gpsAcc) {
		this.gpsAcc = gpsAcc;
	}

	/**
	 * @param gpsSpeed
	 *            the gpsSpeed to set
	 */
	public void setGpsSpeed(int gpsSpeed) {
		this.gpsSpeed = gpsSpeed;
	}

	/**
	 * @param gpsTimestamp
	 *            the gpsTimestamp to set
	 */
	public void setGpsTimestamp(long gpsTimestamp) {
		this.gpsTimestamp = gpsTimestamp;
	}

	/**
	 * @param motion
	 *            the motion to set
	 */
	public void setMotion(int motion) {
		this.motion = motion;
	}

	/**
	 * @param gpsQuality
	 *            the gpsQuality to set
	 */
	public void setGpsQuality(int gpsQuality) {
		this.gpsQuality = gpsQuality;
	}

	/**
	 * @param deltaAngle
	 *            the deltaAngle to set
	 */
	public void setDeltaAngle(int deltaAngle) {
		this.deltaAngle = deltaAngle;
	}

	/**
	 * @param deltaSpeed
	 *            the deltaSpeed to set
	 */
	public void setDeltaSpeed(int deltaSpeed) {
		this.deltaSpeed = deltaSpeed;
	}

	/**
	 * @param mainConfidence
	 *            the mainConfidence to set
	 */
	public void setMainConfidence(int mainConfidence) {
		this.mainConfidence = mainConfidence;
	}

	/**
	 * @param srcType
	 *            the srcType to set
	 */
	public void setSrcType(int srcType) {
		this.srcType = srcType;
	}

	/**
	 * @param indoor
	 *            the indoor to set
	 */
	public void setIndoor(int indoor) {
		this.indoor = indoor;
	}

	/**
	 * @param triggerBackFlag
	 *            the triggerBackFlag to set
	 */
	public void setTriggerBackFlag(int triggerBackFlag) {
		this.triggerBackFlag = triggerBackFlag;
	}

	/**
	 * Compares the fifteen fields pairwise with JceUtil.equals in declaration order and stops at
	 * the first mismatch. A null argument returns false before the cast.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		LocationInfo other = (LocationInfo) o;
		return (JceUtil.equals(this.lon, other.lon) && JceUtil.equals(this.lat,
				other.lat)
				&& JceUtil.equals(this.phoneDir, other.phoneDir)
				&& JceUtil.equals(this.gpsDir, other.gpsDir)
				&& JceUtil.equals(this.gpsAcc, other.gpsAcc)
				&& JceUtil.equals(this.gpsSpeed, other.gpsSpeed)
				&& JceUtil.equals(this.gpsTimestamp, other.gpsTimestamp)
				&& JceUtil.equals(this.motion, other.motion)
				&& JceUtil.equals(this.gpsQuality, other.gpsQuality)
				&& JceUtil.equals(this.deltaAngle, other.deltaAngle)
				&& JceUtil.equals(this.deltaSpeed, other.deltaSpeed)
				&& JceUtil.equals(this.mainConfidence, other.mainConfidence)
		    	&& JceUtil.equals(this.srcType, other.srcType)
		     	&& JceUtil.equals(this.indoor, other.indoor)
		    	&& JceUtil.equals(this.triggerBackFlag, other.triggerBackFlag)
				);
	}

	@Override
	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	/**
	 * Wraps _os in a JceDisplayer at the given nesting level and appends each field with a
	 * snake_case label such as phone_dir or gps_acc, not the Java field name. Any search of logged
	 * output has to use these labels.
	 */
	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lon, "lon");
		_ds.display(lat, "lat");
		_ds.display(phoneDir, "phone_dir");
		_ds.display(gpsDir, "gps_dir");
		_ds.display(gpsAcc, "gps_acc");
		_ds.display(gpsSpeed, "gps_speed");
		_ds.display(gpsTimestamp, "gps_timestamp");
		_ds.display(motion, "motion");
		_ds.display(gpsQuality, "gps_quality");
		_ds.display(deltaAngle, "delta_angle");
		_ds.display(deltaSpeed, "delta_speed");
		_ds.display(mainConfidence, "main_confidence");
		_ds.display(srcType, "src_type");
		_ds.display(indoor, "indoor");
		_ds.display(triggerBackFlag, "trigger_back_flag");
	}

	/**
	 * Appends bare values, without labels, in the same order as display. The final field passes
	 * false where all the others pass true, so the output does not end with the separator that
	 * true adds after a value.
	 */
	@Override
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(lon, true);
		_ds.displaySimple(lat, true);
		_ds.displaySimple(phoneDir, true);
		_ds.displaySimple(gpsDir, true);
		_ds.displaySimple(gpsAcc, true);
		_ds.displaySimple(gpsSpeed, true);
		_ds.displaySimple(gpsTimestamp, true);
		_ds.displaySimple(motion, true);
		_ds.displaySimple(gpsQuality, true);
		_ds.displaySimple(deltaAngle, true);
		_ds.displaySimple(deltaSpeed, true);
		_ds.displaySimple(mainConfidence, true);
		_ds.displaySimple(srcType, true);
		_ds.displaySimple(indoor, true);
		_ds.displaySimple(triggerBackFlag, false);
	}

	/**
	 * Each read passes the field's current value as its default and false for required. A tag
	 * absent from the stream therefore leaves the field unchanged: for a fresh object it stays 0,
	 * or -1 for phoneDir and gpsDir. The tag numbers must stay identical to those in writeTo.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		this.lon = _is.read(this.lon, 0, false);
		this.lat = _is.read(this.lat, 1, false);
		this.phoneDir = _is.read(this.phoneDir, 2, false);
		this.gpsDir = _is.read(this.gpsDir, 3, false);
		this.gpsAcc = _is.read(this.gpsAcc, 4, false);
		this.gpsSpeed = _is.read(this.gpsSpeed, 5, false);
		// gpsTimestamp is the only long field, so this call resolves to the long overload of read
		// under tag 6.
		this.gpsTimestamp = _is.read(this.gpsTimestamp, 6, false);
		this.motion = _is.read(this.motion, 7, false);
		this.gpsQuality = _is.read(this.gpsQuality, 8, false);
		this.deltaAngle = _is.read(this.deltaAngle, 9, false);
		this.deltaSpeed = _is.read(this.deltaSpeed, 10, false);
		this.mainConfidence = _is.read(this.mainConfidence, 11, false);
		this.srcType = _is.read(this.srcType, 12, false);
		this.indoor = _is.read(this.indoor, 13, false);
		this.triggerBackFlag = _is.read(this.triggerBackFlag, 14, false);
	}

	/**
	 * Writes every field on each call under the tag numbers readFrom expects. Renumbering or
	 * reusing a tag makes data encoded with one numbering decode into the wrong fields under the
	 * other.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lon, 0);
		_os.write(this.lat, 1);
		_os.write(this.phoneDir, 2);
		_os.write(this.gpsDir, 3);
		_os.write(this.gpsAcc, 4);
		_os.write(this.gpsSpeed, 5);
		_os.write(this.gpsTimestamp, 6);
		_os.write(this.motion, 7);
		_os.write(this.gpsQuality, 8);
		_os.write(this.deltaAngle, 9);
		_os.write(this.deltaSpeed, 10);
		_os.write(this.mainConfidence, 11);
		_os.write(this.srcType, 12);
		_os.write(this.indoor, 13);
		_os.write(this.triggerBackFlag, 14);
	}
}
