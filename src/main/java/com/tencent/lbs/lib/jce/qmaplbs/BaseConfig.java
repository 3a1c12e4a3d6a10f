/*
 * Holds four string settings (developer key, application id, device id and a signing-service URL)
 * and converts them to and from the JCE tagged binary format. writeTo puts the fields under tags 0
 * to 3, and readFrom reads the same tags back in the same order, so the two methods must change
 * together. display and displaySimple render the same four fields as text. Every string starts as
 * the empty string, and only non-null strings reach the stream.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceUtil;

/**
 * 初始化需要的相关数据
 */
public final class BaseConfig extends com.qq.taf.jce.JceStruct implements java.lang.Cloneable {

	//开发者key
	public String developer_key = "";
	//接入客户端包名
	public String application_id = "";
	//终端唯一id
	public String device_id = "";

	//签名回调url
	public String sign_service_url = "";

	public BaseConfig() {
	}

	public String className() {
		return "qmaplbs.BaseConfig";
	}

	public String fullClassName() {
		return "com.tencent.lbs.lib.jce.qmaplbs.BaseConfig";
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the same String objects. Because this
	 * final class implements Cloneable, Object.clone does not throw here, and the null return is
	 * not reached.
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
		jd.display(developer_key, "developer_key");
		jd.display(application_id, "application_id");
		jd.display(device_id, "device_id");
		jd.display(sign_service_url, "sign_service_url");
	}

	/**
	 * The boolean is true for every field but the last. A new trailing field should take false,
	 * and the current last field should then switch to true.
	 */
	public void displaySimple(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.displaySimple(developer_key, true);
		jd.displaySimple(application_id, true);
		jd.displaySimple(device_id, true);
		jd.displaySimple(sign_service_url, false);
	}

	/**
	 * Two configs are equal when all four strings match pair by pair through JceUtil.equals. A
	 * null argument gives false.
	 */
	public boolean equals(Object o) {
		if (null == o)
			return false;

		BaseConfig t = (BaseConfig)o;
		return (JceUtil.equals(developer_key, t.developer_key)
				&& JceUtil.equals(application_id, t.application_id)
				&& JceUtil.equals(device_id, t.device_id)
				&& JceUtil.equals(sign_service_url, t.sign_service_url));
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
	 * Tags are read with the required flag set to false, in the same order 0 to 3 that writeTo
	 * uses.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.developer_key = jceInputStream.readString(0, false);
		this.application_id = jceInputStream.readString(1, false);
		this.device_id = jceInputStream.readString(2, false);
		this.sign_service_url = jceInputStream.readString(3, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null field is left out of the stream entirely rather than written, so a reader finds
		// that tag absent.
		if (null != developer_key) {
			jceOutputStream.write(developer_key, 0);
		}
		if (null != application_id) {
			jceOutputStream.write(application_id, 1);
		}
		if (null != device_id) {
			jceOutputStream.write(device_id, 2);
		}
		if (null != sign_service_url) {
			jceOutputStream.write(sign_service_url, 3);
		}
	}

	/**
	 * Stores the arguments as given, including null, which writeTo then skips.
	 */
	public BaseConfig(String developer_key, String application_id, String device_id, String sign_service_url) {
		this.developer_key = developer_key;
		this.application_id = application_id;
		this.device_id = device_id;
		this.sign_service_url = sign_service_url;
	}

	public String getDeveloper_key() {
		return developer_key;
	}

	public void setDeveloper_key(String developer_key) {
		this.developer_key = developer_key;
	}

	public String getApplication_id() {
		return application_id;
	}

	public void setApplication_id(String application_id) {
		this.application_id = application_id;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getSign_service_url() {
		return sign_service_url;
	}

	public void setSign_service_url(String sign_service_url) {
		this.sign_service_url = sign_service_url;
	}

}
