/*
 * Holds the HD and SD map data version numbers and whether each one is the latest on the cloud,
 * set and read through plain accessors. An object that was never set reports version 0 and false
 * for both maps.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class RoadMatchDataVersion {

	private long mVersionHd;//hd地图版本号
	private boolean mIsOnlineHd;//hd地图是否是云端最新
	private long mVersionSd;//sd地图版本号
	private boolean mIsOnlineSd;//sd地图是否是云端最新

	public boolean IsOnlineHd() {
		return this.mIsOnlineHd;
	}

	public boolean IsOnlineSd() {
		return this.mIsOnlineSd;
	}

	public long getVersionHd() {
		return mVersionHd;
	}

	public long getVersionSd() {
		return mVersionSd;
	}

	public void setIsOnlineHd(boolean mIsOnlineHd) {
		this.mIsOnlineHd = mIsOnlineHd;
	}

	public void setIsOnlineSd(boolean mIsOnlineSd) {
		this.mIsOnlineSd = mIsOnlineSd;
	}

	public void setVersionHd(long mVersionHd) {
		this.mVersionHd = mVersionHd;
	}

	public void setVersionSd(long mVersionSd) {
		this.mVersionSd = mVersionSd;
	}
}
