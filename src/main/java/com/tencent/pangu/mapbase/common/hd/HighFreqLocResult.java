/*
 * Stores one high-frequency positioning result as a mutable implementation of HighFreqLoc, holding
 * position, attitude quaternion, speed, accuracy and the attached lane-match, guide-area, obstacle
 * and scene results. It can be built empty and filled through setters, or copied from any other
 * HighFreqLoc, including another instance of this class, to take a snapshot of its scalar values.
 * The getters implement the interface methods and return stored values and references unchanged.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.ObstacleDescriptor;

import java.util.List;

/**
 * 高频定位结果
 */
public class HighFreqLocResult implements HighFreqLoc {

    //VDR状态
    private int mVdrStatus;
    //输出频率
    private int mFrequency;
    //定位经度
    private double mLongitude;
    //定位纬度
    private double mLatitude;
    //时间戳
    private long mTimeStamp;
    //定位精度
    private float mAcc;
    //海拔高度
    private double mAltitude;
    //偏航角
    private float mYaw;
    //wgs84ENU坐标系的速度
    private float mSpeed;
    //wgs84ENU相对于0坐标系旋转四元数Qw
    private double mQw;
    //wgs84ENU相对于0坐标系旋转四元数Qx
    private double mQx;
    //wgs84ENU相对于0坐标系旋转四元数Qy
    private double mQy;
    //wgs84ENU相对于0坐标系旋转四元数Qz
    private double mQz;
    //高精度车道信息
    private HDLaneMatchResult mHDLaneMatchResult;
    //引导区匹配结果
    private List<HDGuideAreaMatchResult> mHDGuideAreaMatchResult;
    //障碍物信息
    private List<ObstacleDescriptor> mObstacleInfos;
    //定位场景识别结果
    private LocMappedSceneResult mSceneResult;


    /**
     * Copies every interface value once from locInfo. Primitives are copied by value, so later
     * changes to the source do not reach them. The lane-match result, the two lists and the scene
     * result are stored as whatever references the source getters return, so both objects may
     * share them. A null locInfo throws NullPointerException on the first getter call, before any
     * field is set.
     */
    public HighFreqLocResult(HighFreqLoc locInfo) {
        this.mTimeStamp = locInfo.getTimeStamp();
        this.mFrequency = locInfo.getFrequency();
        this.mLongitude = locInfo.getLongitude();
        this.mLatitude = locInfo.getLatitude();
        this.mAltitude = locInfo.getAltitude();
        this.mYaw = locInfo.getYaw();
        this.mSpeed = locInfo.getSpeed();
        this.mAcc = locInfo.getAcc();
        this.mQw = locInfo.getQw();
        this.mQx = locInfo.getQx();
        this.mQy = locInfo.getQy();
        this.mQz = locInfo.getQz();
        this.mVdrStatus = locInfo.getVdrStatus();
        this.mHDLaneMatchResult = locInfo.getHDLaneMatchResult();
        this.mHDGuideAreaMatchResult = locInfo.getHDGuideAreaMatchResult();
        this.mObstacleInfos = locInfo.getObstacleInfos();
        this.mSceneResult = locInfo.getSceneResult();
    }

    /**
     * Leaves every number at zero and every reference null; callers fill the fields through
     * setters before use.
     */
    public HighFreqLocResult() {
    }


    public float getAcc() {
        return mAcc;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public int getFrequency() {
        return mFrequency;
    }

    /**
     * Null when the object was built empty or copied from a source that returned null; otherwise
     * the stored list reference itself.
     */
    public List<HDGuideAreaMatchResult> getHDGuideAreaMatchResult() {
        return mHDGuideAreaMatchResult;
    }

    public HDLaneMatchResult getHDLaneMatchResult() {
        return mHDLaneMatchResult;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public List<ObstacleDescriptor> getObstacleInfos() {
        return mObstacleInfos;
    }

    /**
     * Qw, Qx, Qy and Qz are held as four independent doubles; nothing here normalises them or
     * keeps them consistent as a quaternion.
     */
    public double getQw() {
        return mQw;
    }

    public double getQx() {
        return mQx;
    }

    public double getQy() {
        return mQy;
    }

    public double getQz() {
        return mQz;
    }

    public LocMappedSceneResult getSceneResult() {
        return mSceneResult;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public int getVdrStatus() {
        return mVdrStatus;
    }

    public float getYaw() {
        return mYaw;
    }

    /**
     * Each setter overwrites one field without validation, so out-of-range accuracy, speed or
     * coordinates are kept as given.
     */
    public void setAcc(float mAcc) {
        this.mAcc = mAcc;
    }

    public void setAltitude(double mAltitude) {
        this.mAltitude = mAltitude;
    }

    public void setFrequency(int mFrequency) {
        this.mFrequency = mFrequency;
    }

    /**
     * Stores the list reference as given, replacing any list shared with a copy source.
     */
    public void setHDGuideAreaMatchResult(List<HDGuideAreaMatchResult> mHDGuideAreaMatchResult) {
        this.mHDGuideAreaMatchResult = mHDGuideAreaMatchResult;
    }

    public void setHDLaneMatchResult(HDLaneMatchResult mHDLaneMatchResult) {
        this.mHDLaneMatchResult = mHDLaneMatchResult;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setObstacleInfos(List<ObstacleDescriptor> mObstacleInfos) {
        this.mObstacleInfos = mObstacleInfos;
    }

    public void setQw(double mQw) {
        this.mQw = mQw;
    }

    public void setQx(double mQx) {
        this.mQx = mQx;
    }

    public void setQy(double mQy) {
        this.mQy = mQy;
    }

    public void setQz(double mQz) {
        this.mQz = mQz;
    }

    public void setSceneResult(LocMappedSceneResult mSceneResult) {
        this.mSceneResult = mSceneResult;
    }

    public void setSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }

    public void setTimeStamp(long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    public void setVdrStatus(int mVdrStatus) {
        this.mVdrStatus = mVdrStatus;
    }

    public void setYaw(float mYaw) {
        this.mYaw = mYaw;
    }

    /**
     * Starts with the label HighFreqLocInfo, not the class name, so logs show that name. Nested
     * results print through their own toString, and null references print as null.
     */
    @Override
    public String toString() {
        return "HighFreqLocInfo{" +
                "mTimeStamp=" + mTimeStamp +
                ", mVdrStatus=" + mVdrStatus +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mAltitude=" + mAltitude +
                ", mYaw=" + mYaw +
                ", mSpeed=" + mSpeed +
                ", mAcc=" + mAcc +
                ", mQw=" + mQw +
                ", mQx=" + mQx +
                ", mQy=" + mQy +
                ", mQz=" + mQz +
                ", mHDLaneMatchResult=" + mHDLaneMatchResult +
                ", mHDGuideAreaMatchResult=" + mHDGuideAreaMatchResult +
                ", mObstacleInfos=" + mObstacleInfos +
                ", mSceneResult=" + mSceneResult +
                '}';
    }
}
