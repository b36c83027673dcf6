/*
 * Holds one HD lane-match result as a mutable bean that producers fill through setters and readers
 * query through getters. Nothing is validated or computed, so numbers stay zero and references
 * null until set. The lane list and the points are kept and handed out as the caller's own
 * references, not copies.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.PosPoint;

import java.util.List;

/***
 * hdlane匹配结果
 */

public class HDLaneMatchResult {

    //高精度车道信息
    private List<HDLocLane> mLocLane;
    //自由点
    private PosPoint mFreePoint;
    //落在车道上的点
    private PosPoint mLaneMatchedPos;
    //mLaneMatchedPos在道路上具体所在的车道序号
    private int mLaneMatchedIndex;
    //斜率
    private double mSlope;
    //高精logo展示类型
    private int mLogoDisplayTypeForLane;
    //当前车道数
    private int mCurLaneNum;
    //当前车道数置信度
    private float mCurLaneNumConf;
    //总车道数置信度
    private float mTotalLaneCntConf;
    //时间戳
    private long mTimestamp;
    //工作模式
    private int mWorkMode;

    public int getCurLaneNum() {
        return mCurLaneNum;
    }

    public float getCurLaneNumConf() {
        return mCurLaneNumConf;
    }

    public PosPoint getFreePoint() {
        return mFreePoint;
    }

    public int getLaneMatchedIndex() {
        return mLaneMatchedIndex;
    }

    public PosPoint getLaneMatchedPos() {
        return mLaneMatchedPos;
    }

    /**
     * Returns the same list that was given to setLocLane, so adding or removing entries through it
     * changes this result too. It is null if never set.
     */
    public List<HDLocLane> getLocLane() {
        return mLocLane;
    }

    /**
     * Reads mLogoDisplayTypeForLane; the accessor pair drops the ForLane suffix.
     */
    public int getLogoDisplayType() {
        return mLogoDisplayTypeForLane;
    }

    public double getSlope() {
        return mSlope;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public float getTotalLaneCntConf() {
        return mTotalLaneCntConf;
    }

    public int getWorkMode() {
        return mWorkMode;
    }

    public void setCurLaneNum(int mCurLaneNum) {
        this.mCurLaneNum = mCurLaneNum;
    }

    /**
     * Confidence for the current lane count, stored as given with no range enforced.
     */
    public void setCurLaneNumConf(float mCurLaneNumConf) {
        this.mCurLaneNumConf = mCurLaneNumConf;
    }

    public void setFreePoint(PosPoint mFreePoint) {
        this.mFreePoint = mFreePoint;
    }

    public void setLaneMatchedIndex(int mLaneMatchedIndex) {
        this.mLaneMatchedIndex = mLaneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint mLaneMatchedPos) {
        this.mLaneMatchedPos = mLaneMatchedPos;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here.
     */
    public void setLocLane(List<HDLocLane> mLocLane) {
        this.mLocLane = mLocLane;
    }

    public void setLogoDisplayType(int mLogoDisplayTypeForLane) {
        this.mLogoDisplayTypeForLane = mLogoDisplayTypeForLane;
    }

    public void setSlope(double mSlope) {
        this.mSlope = mSlope;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public void setTotalLaneCntConf(float mTotalLaneCntConf) {
        this.mTotalLaneCntConf = mTotalLaneCntConf;
    }

    public void setWorkMode(int mWorkMode) {
        this.mWorkMode = mWorkMode;
    }

    /**
     * Prints timestamp and work mode first, unlike the field order. The lane list prints through
     * List.toString and so through each HDLocLane's toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "HDLaneMatchResult{" +
                "mTimestamp=" + mTimestamp +
                ", mWorkMode=" + mWorkMode +
                ", mCurLaneNum=" + mCurLaneNum +
                ", mCurLaneNumConf=" + mCurLaneNumConf +
                ", mTotalLaneCntConf=" + mTotalLaneCntConf +
                ", mLocLane=" + mLocLane +
                ", mFreePoint=" + mFreePoint +
                ", mLaneMatchedPos=" + mLaneMatchedPos +
                ", mLaneMatchedIndex=" + mLaneMatchedIndex +
                ", mSlope=" + mSlope +
                ", mLogoDisplayTypeForLane=" + mLogoDisplayTypeForLane +
                '}';
    }
}
