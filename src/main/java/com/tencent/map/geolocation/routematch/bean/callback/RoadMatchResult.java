/*
 * Describes one road-match outcome: the matched position, link ids, index within the link, road
 * class and kind with confidence, road direction, a one-shot heading flag, the match status and
 * the map data version. Each field is set individually through a setter and read back through a
 * getter. Nothing is derived or checked, so every value is exactly what the producer stored.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import com.tencent.pangu.mapbase.common.PosPoint;

public class RoadMatchResult {
	/**
	 * mMatchPos and mDataVersion are null until set, so callers have to check them before use;
	 * toString prints "null" for an unset position.
	 */
	private PosPoint mMatchPos;   //匹配点位置
	private long mLinkId;         //匹配的link-id
	private long mLinkRawId;         //匹配的link-id
	private int mMatchedIndex;    //匹配到的link中的序号
	/**
	 * A value of -1 marks the function class and road kind as not yet set. The other numeric
	 * fields start at 0, so for them an unset value cannot be told apart from a real zero.
	 */
	private int mFuncClass=-1;       //道路等级
	private int mRoadKind=-1;        //道路种类
	private float mRoadDir;       //匹配的道路方向
	private int mRoadKindConf;    //道路种类置信度
	private boolean mIsUsedMatchedHead;  //由于车辆方向与中心线方向差距较大，暂时使用匹配上道路方向（只输出一次）
	private int mRoadMatchStatus;    //道路匹配状态  匹配成功或者失败
	private RoadMatchDataVersion mDataVersion;   //高精度地图数据版本号

	public RoadMatchDataVersion getDataVersion() {
		return mDataVersion;
	}

	public int getFuncClass() {
		return mFuncClass;
	}

	public long getLinkId() {
		return mLinkId;
	}

	public long getLinkRawId() {
		return mLinkRawId;
	}

	public PosPoint getMatchPos() {
		return mMatchPos;
	}

	public int getMatchedIndex() {
		return mMatchedIndex;
	}

	public float getRoadDir() {
		return mRoadDir;
	}

	public int getRoadKind() {
		return mRoadKind;
	}

	public int getRoadKindConf() {
		return mRoadKindConf;
	}

	public int getRoadMatchStatus() {
		return mRoadMatchStatus;
	}

	public boolean isIsUsedMatchedHead() {
		return mIsUsedMatchedHead;
	}

	public void setDataVersion(RoadMatchDataVersion mDataVersion) {
		this.mDataVersion = mDataVersion;
	}

	public void setFuncClass(int mFuncClass) {
		this.mFuncClass = mFuncClass;
	}

	public void setIsUsedMatchedHead(boolean mIsUsedMatchedHead) {
		this.mIsUsedMatchedHead = mIsUsedMatchedHead;
	}

	public void setLinkId(long mLinkId) {
		this.mLinkId = mLinkId;
	}

	public void setLinkRawId(long mLinkRawId) {
		this.mLinkRawId = mLinkRawId;
	}

	public void setMatchPos(PosPoint mMatchPos) {
		this.mMatchPos = mMatchPos;
	}

	public void setMatchedIndex(int mMatchedIndex) {
		this.mMatchedIndex = mMatchedIndex;
	}

	public void setRoadDir(float mRoadDir) {
		this.mRoadDir = mRoadDir;
	}

	public void setRoadKind(int mRoadKind) {
		this.mRoadKind = mRoadKind;
	}

	public void setRoadKindConf(int mRoadKindConf) {
		this.mRoadKindConf = mRoadKindConf;
	}

	public void setRoadMatchStatus(int mRoadMatchStatus) {
		this.mRoadMatchStatus = mRoadMatchStatus;
	}

	@Override
	public String toString() {
		// Leaves out mLinkRawId and mDataVersion, so two results that differ only in those fields
		// print the same text.
		return "RoadMatchResult{" +
				"mMatchPos=" + mMatchPos +
				", mLinkId=" + mLinkId +
				", mMatchedIndex=" + mMatchedIndex +
				", mFuncClass=" + mFuncClass +
				", mRoadKind=" + mRoadKind +
				", mRoadDir=" + mRoadDir +
				", mRoadKindConf=" + mRoadKindConf +
				", mIsUsedMatchedHead=" + mIsUsedMatchedHead +
				", mRoadMatchStatus=" + mRoadMatchStatus +
				'}';
	}
}
