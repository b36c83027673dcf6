/*
 * Carries one guide-area match result as a mutable bean that a producer fills through the setters
 * and readers query through the getters, with nothing validated or derived in between. Object
 * fields stay null and numbers stay zero until set. PosPoint values are stored and returned as the
 * same references, not copies.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.PosPoint;

/**
 * 高精度引导区匹配到的结果
 */
public class HDGuideAreaMatchResult
{
    //时间
    private long mTimestamp;
    //工作模式
    private int mWorkMode;
    //自由点
    private PosPoint mFreePoint;
    //落在车道上的点
    private PosPoint mLaneMatchedPos;
    //mLaneMatchedPos在道路上具体所在的车道序号
    private int mLaneMatchedIndex;
    //引导区匹配到的路线ID
    private String mGuideAreaMatchedRouteId;
    //引导区匹配到的引导区ID
    private String mGuideAreaMatchedId;
    //true：主路 false：非主路
    private boolean mIsMain;
    //引导区logo展示类型
    private int mLogoDisplayTypeForGuideArea;

    public PosPoint getFreePoint() {
        return mFreePoint;
    }

    public String getGuideAreaMatchedId() {
        return mGuideAreaMatchedId;
    }

    public String getGuideAreaMatchedRouteId() {
        return mGuideAreaMatchedRouteId;
    }

    public boolean getIsMain() {
        return mIsMain;
    }

    /**
     * Returned exactly as stored; no range check is made against any lane count.
     */
    public int getLaneMatchedIndex() {
        return mLaneMatchedIndex;
    }

    public PosPoint getLaneMatchedPos() {
        return mLaneMatchedPos;
    }

    /**
     * Reads mLogoDisplayTypeForGuideArea; both this getter and setLogoDisplayType use a shorter
     * name than the field.
     */
    public int getLogoDisplayType() {
        return mLogoDisplayTypeForGuideArea;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getWorkMode() {
        return mWorkMode;
    }

    public void setFreePoint(PosPoint mFreePoint) {
        this.mFreePoint = mFreePoint;
    }

    public void setGuideAreaMatchedId(String mGuideAreaMatchedId) {
        this.mGuideAreaMatchedId = mGuideAreaMatchedId;
    }

    public void setIsMain(boolean mIsMain) {
        this.mIsMain = mIsMain;
    }

    public void setLaneMatchedIndex(int mLaneMatchedIndex) {
        this.mLaneMatchedIndex = mLaneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint mLaneMatchedPos) {
        this.mLaneMatchedPos = mLaneMatchedPos;
    }

    public void setLogoDisplayType(int mLogoDisplayTypeForGuideArea) {
        this.mLogoDisplayTypeForGuideArea = mLogoDisplayTypeForGuideArea;
    }

    /**
     * Pairs with getGuideAreaMatchedRouteId despite the shorter name; it writes the route id, not
     * the guide-area id.
     */
    public void setRouteId(String mGuideAreaMatchedRouteId) {
        this.mGuideAreaMatchedRouteId = mGuideAreaMatchedRouteId;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public void setWorkMode(int mWorkMode) {
        this.mWorkMode = mWorkMode;
    }

    /**
     * Prints the guide-area id under the label mGuideAreaMatchedGuideAreaId, so log searches must
     * use that label rather than the field name. PosPoint values print through their own toString.
     */
    @Override
    public String toString() {
        return "HDGuideAreaMatchResult{" +
                "mTimestamp=" + mTimestamp +
                ", mWorkMode=" + mWorkMode +
                ", mFreePoint=" + mFreePoint +
                ", mLaneMatchedPos=" + mLaneMatchedPos +
                ", mLaneMatchedIndex=" + mLaneMatchedIndex +
                ", mGuideAreaMatchedRouteId=" + mGuideAreaMatchedRouteId +
                ", mGuideAreaMatchedGuideAreaId=" + mGuideAreaMatchedId +
                ", mIsMain=" + mIsMain +
                ", mLogoDisplayTypeForGuideArea=" + mLogoDisplayTypeForGuideArea +
                '}';
    }
}
