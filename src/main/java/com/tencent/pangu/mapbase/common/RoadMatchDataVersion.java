/*
 * Records whether the SD and HD road data are fully online and which version of each is in effect.
 * The values are read through IsOnlineSd, IsOnlineHd and the version getters, and until a setter
 * runs they are false and 0.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

public class RoadMatchDataVersion implements Cloneable {
	
	private boolean isOnlineSd;	     //表示SD数据当前是否是全在线状态。
	private boolean isOnlineHd;	     //表示HD数据当前是否是全在线状态。
	private long versionSd;       //生效的SD版本号
	private long versionHd;       //生效的HD版本号
	
	/**
	 * All four fields are primitives, so super.clone() yields a full copy. If
	 * CloneNotSupportedException is caught, the failure is reported and null is returned.
	 */
	@Override
	public RoadMatchDataVersion clone() {
		try {
			return (RoadMatchDataVersion) super.clone();
		} catch (CloneNotSupportedException e) {
			CloneFailure.report();
		}

		return null;
	}
	
	public boolean IsOnlineHd() {
		return isOnlineHd;
	}
	
	public boolean IsOnlineSd() {
		return isOnlineSd;
	}
	
	public long getVersionHd() {
		return versionHd;
	}
	
	public long getVersionSd() {
		return versionSd;
	}
	
	public void setIsOnlineHd(boolean isOnlineHd) {
		this.isOnlineHd = isOnlineHd;
	}
	
	public void setIsOnlineSd(boolean isOnlineSd) {
		this.isOnlineSd = isOnlineSd;
	}
	
	public void setVersionHd(long versionHd) {
		this.versionHd = versionHd;
	}
	
	public void setVersionSd(long versionSd) {
		this.versionSd = versionSd;
	}
	
}
