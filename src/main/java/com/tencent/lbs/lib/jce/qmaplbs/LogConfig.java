/*
 * Carries the logging settings for one business type: the type, an enable flag, a permitted level,
 * size and expiry values, whether output goes to a file and to the console, and a log directory.
 * The type and level are kept as plain int codes from LogBizType and LogLevel. Callers turn those
 * codes back into objects with the matching convert methods, which return null for codes they do
 * not know. Like the other structs, it writes tags 0 to 7 in writeTo and reads the same tags in
 * the same order in readFrom.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * 日志相关的配置
 */
public final class LogConfig extends com.qq.taf.jce.JceStruct implements java.lang.Cloneable {

	public static int cache_log_biz_type;
	public static int cache_permit_level;

	//业务类型
	public int log_biz_type = LogBizType.SDK_LBS.value();
	//是否使能
	public boolean enable = false;
	//日志级别
	public int permit_level = LogLevel.Error.value();
	//日志大小
	public int log_size = 0;
	//到期时间
	public int expired_time = 0;
	//是否输出到文件
	public boolean to_file = true;
	//是否输出到控制台
	public boolean to_console = true;
	//路径
	public String log_dir = "";

	/**
	 * Keeps the field initializers: type SDK_LBS (0), logging disabled, level Error (4), size and
	 * expiry 0, file and console output on, and an empty directory.
	 */
	public LogConfig() {

	}

	public String className() {
		return "qmaplbs.LogConfig";
	}

	public String fullClassName() {
		return "com.tencent.lbs.lib.jce.qmaplbs.LogConfig";
	}

	/**
	 * The copy is shallow, but every field is a primitive or an immutable String, so changing a
	 * field on the clone leaves the original as it was.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException oe) {
		}
		return null;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(log_biz_type, "log_biz_type");
		jd.display(enable, "enable");
		jd.display(permit_level, "permit_level");
		jd.display(log_size, "log_size");
		jd.display(expired_time, "expired_time");
		jd.display(to_file, "to_file");
		jd.display(to_console, "to_console");
		jd.display(log_dir, "log_dir");
	}

	/**
	 * Only the last field, log_dir, gets false. A new trailing field should take false, and
	 * log_dir should then switch to true.
	 */
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(log_biz_type, true);
		jd.displaySimple(enable, true);
		jd.displaySimple(permit_level, true);
		jd.displaySimple(log_size, true);
		jd.displaySimple(expired_time, true);
		jd.displaySimple(to_file, true);
		jd.displaySimple(to_console, true);
		jd.displaySimple(log_dir, false);
	}

	/**
	 * Equal only when all eight fields match through JceUtil.equals. A null argument gives false.
	 */
	public boolean equals(Object o) {
		if (null == o)
			return false;

		LogConfig t = (LogConfig)o;
		return (JceUtil.equals(log_biz_type, t.log_biz_type)
				&& JceUtil.equals(enable, t.enable)
				&& JceUtil.equals(permit_level, t.permit_level)
				&& JceUtil.equals(log_size, t.log_size)
				&& JceUtil.equals(expired_time, t.expired_time)
				&& JceUtil.equals(to_file, t.to_file)
				&& JceUtil.equals(to_console, t.to_console)
				&& JceUtil.equals(log_dir, t.log_dir));
	}

	public int hashCode() {
		int ret = 0;
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ret;
	}

	/**
	 * Each primitive read passes the field's current value, so Java picks the int or boolean
	 * overload. Tags 0 to 7 follow writeTo's order.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.log_biz_type = jceInputStream.read(this.log_biz_type, 0, false);
		this.enable = jceInputStream.read(this.enable, 1, false);
		this.permit_level = jceInputStream.read(this.permit_level, 2, false);
		this.log_size = jceInputStream.read(this.log_size, 3, false);
		this.expired_time = jceInputStream.read(this.expired_time, 4, false);
		this.to_file = jceInputStream.read(this.to_file, 5, false);
		this.to_console = jceInputStream.read(this.to_console, 6, false);
		this.log_dir = jceInputStream.readString(7, false);
	}

	/**
	 * Only log_dir can be skipped, and only when it is null. The seven primitive fields are always
	 * written, so even a default config sends tags 0 to 6.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(log_biz_type, 0);
		jceOutputStream.write(enable, 1);
		jceOutputStream.write(permit_level, 2);
		jceOutputStream.write(log_size, 3);
		jceOutputStream.write(expired_time, 4);
		jceOutputStream.write(to_file, 5);
		jceOutputStream.write(to_console, 6);
		if (null != log_dir) {
			jceOutputStream.write(log_dir, 7);
		}
	}

	/**
	 * Stores the codes without checking them. For example, permit_level 9 is kept as is, although
	 * LogLevel.convert(9) returns null.
	 */
	public LogConfig(int log_biz_type, boolean enable, int permit_level, int log_size, int expired_time, boolean to_file, boolean to_console, String log_dir) {
		this.log_biz_type = log_biz_type;
		this.enable = enable;
		this.permit_level = permit_level;
		this.log_size = log_size;
		this.expired_time = expired_time;
		this.to_file = to_file;
		this.to_console = to_console;
		this.log_dir = log_dir;
	}

	public int getLog_biz_type() {
		return log_biz_type;
	}

	public void setLog_biz_type(int log_biz_type) {
		this.log_biz_type = log_biz_type;
	}

	public boolean getEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public int getPermit_level() {
		return permit_level;
	}

	public void setPermit_level(int permit_level) {
		this.permit_level = permit_level;
	}

	public int getLog_size() {
		return log_size;
	}

	public void setLog_size(int log_size) {
		this.log_size = log_size;
	}

	public int getExpired_time() {
		return expired_time;
	}

	public void setExpired_time(int expired_time) {
		this.expired_time = expired_time;
	}

	public boolean getTo_file() {
		return to_file;
	}

	public void setTo_file(boolean to_file) {
		this.to_file = to_file;
	}

	public boolean getTo_console() {
		return to_console;
	}

	public void setTo_console(boolean to_console) {
		this.to_console = to_console;
	}

	public String getLog_dir() {
		return log_dir;
	}

	public void setLog_dir(String log_dir) {
		this.log_dir = log_dir;
	}

}
