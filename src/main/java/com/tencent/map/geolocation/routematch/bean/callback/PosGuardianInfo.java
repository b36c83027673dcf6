/*
 * Carries one positioning-guardian snapshot: the driving-area state, the positioning scene, motion
 * and its confidence, a style type, speed confidence, a hide state, a list of scene states and a
 * list of string ids, each filled through a setter and read through a getter. Equality and hashing
 * cover only speedConf, drivingAreaState, posSceneState, motion, motionConf and styleType, and
 * toString prints the same six. On devices below API 19 both equality and hashing fall back to
 * object identity.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public class PosGuardianInfo {

    // 隧道
    public static final int CORNER_LOG_ID_TUNNEL = 110;
    // 地上停车场
    public static final int CORNER_LOG_ID_INDOOR_AND_FLOOR = 120;
    // 地下停车场
    public static final int CORNER_LOG_ID_UNDERGROUND_PARKING = 130;
    // 室内场景
    public static final int CORNER_LOG_ID_INDOOR = 140;
    // 园区&校园场景
    public static final int CORNER_LOG_ID_BOUNDARY = 150;
    // 智能定位场景
    public static final int CORNER_LOG_ID_INTELLI_LOC = 210;
    // 中度遮挡
    public static final int CORNER_LOG_ID_SIGNAL_OCCLUDED = 220;
    // 弱信号
    public static final int CORNER_LOG_ID_SIGNAL_WEEK = 230;
    // 北斗
    public static final int CORNER_LOG_ID_BEIDOU = 310;
    // 强信号
    public static final int CORNER_LOG_ID_SIGNAL_STRONG = 320;

    /**
     * These driving-area codes are public instance fields, not static constants, so they are
     * reached through an object and each object holds its own copy of the values -1 to 2.
     */
    public int DrivingAreaState_Null = -1;      // 默认
    public int DrivingAreaState_Start = 0;      // 从开阔区域进入场景
    public int DrivingAreaState_In = 1;         // 场景中
    public int DrivingAreaState_End = 2;        // 从场景进入开阔区域

    /**
     * The scene codes run from -1 (unknown) to 11 and, like the area codes, live on each instance
     * rather than on the class.
     */
    public int PosSceneState_Null = -1;       //默认-未知
    public int PosSceneState_Indoor = 0;      //默认-室内
    public int PosSceneState_Tunnel = 1;      //隧道
    public int PosSceneState_Parking = 2;     //导航停车场
    public int PosSceneState_Elevator = 3;    //电梯
    public int PosSceneState_MSRoad = 4;      //拥堵
    public int PosSceneState_Intersection = 5; //十字路口
    public int PosSceneState_ParallelRoad = 6; //并行道
    public int PosSceneState_Boundary = 7;     //园区&校园
    public int PosSceneState_ServiceArea = 8;  //服务区--场景状态改变
    public int PosSceneState_OilStation = 9;   //加油站--场景状态改变
    public int PosSceneState_Toll = 10;        //收费站--场景状态改变
    public int PosSceneState_ParkingMiddle = 11; //检测到停车场，但拐点缺失

    public int BizFreeStateStyleType_Null = -1;          // 默认模式
    public int BizFreeStateStyleType_SceneGuidance = 0;  // 场景导航
    private int drivingAreaState;
    private int posSceneState;
    private int motion;
    private double motionConf;
    private int styleType;//BizFreeStateStyleType
    private int speedConf;//车速置信度1-10,最好
    /**
     * Both lists start empty and non-null, but their setters store whatever reference is passed,
     * so passing null makes the matching getter return null.
     */
    private ArrayList<Integer> posSceneStateList = new ArrayList<>();
    private int bizHideState;
    private ArrayList<String> idsList = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // PosGuardianInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Below API 19 (KITKAT), equality falls back to identity so it stays consistent with
        // hashCode, which cannot use java.util.Objects on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(o);
        }
        PosGuardianInfo that = (PosGuardianInfo) o;
        // motionConf is compared with ==, so a NaN value never matches another object's NaN. The
        // two lists and bizHideState are not compared, so objects that differ only in those fields
        // are equal.
        return speedConf == that.speedConf
                && drivingAreaState == that.drivingAreaState
                && posSceneState == that.posSceneState
                && motion == that.motion
                && motionConf == that.motionConf
                && styleType == that.styleType;
    }

    public int getBizHideState() {
        return bizHideState;
    }

    public int getDrivingAreaState() {
        return drivingAreaState;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this object.
     */
    public ArrayList<String> getIdsList() {
        return idsList;
    }

    public int getMotion() {
        return motion;
    }

    public double getMotionConf() {
        return motionConf;
    }

    public int getPosSceneState() {
        return posSceneState;
    }

    /**
     * Returns the live list, so adding or removing scene states through it changes this object
     * directly.
     */
    public ArrayList<Integer> getPosSceneStateList() {
        return posSceneStateList;
    }

    public int getSpeedConf() {
        return speedConf;
    }

    public int getStyleType() {
        return styleType;
    }

    @Override
    public int hashCode() {
        // java.util.Objects exists only from API 19, so older devices use the identity hash, which
        // matches the identity equals above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // Hashes exactly the six fields that equals compares, in the same order that toString
        // prints them.
        return Objects.hash(speedConf, drivingAreaState, posSceneState, motion, motionConf, styleType);
    }

    public void setBizHideState(int bizHideState) {
        this.bizHideState = bizHideState;
    }

    public void setDrivingAreaState(int drivingAreaState) {
        this.drivingAreaState = drivingAreaState;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible here.
     */
    public void setIdsList(ArrayList<String> idsList) {
        this.idsList = idsList;
    }

    public void setMotion(int motion) {
        this.motion = motion;
    }

    public void setMotionConf(double motionConf) {
        this.motionConf = motionConf;
    }

    public void setPosSceneState(int posSceneState) {
        this.posSceneState = posSceneState;
    }

    public void setPosSceneStateList(ArrayList<Integer> posSceneStateList) {
        this.posSceneStateList = posSceneStateList;
    }

    public void setSpeedConf(int speedConf) {
        this.speedConf = speedConf;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public String toString() {
        return "PosGuardianInfo{" +
                "speedConf=" + speedConf +
                ", drivingAreaState=" + drivingAreaState +
                ", posSceneState=" + posSceneState +
                ", motion=" + motion +
                ", motionConf=" + motionConf +
                ", styleType=" + styleType +
                '}';
    }
}
