/*
 * Bundles positioning-scene status for one moment: a speed confidence, a driving-area stage, the
 * current scene code and a list of scene codes, a motion value and its confidence, a style type, a
 * hide state and a list of string ids. The public static ints name the code values the int fields
 * carry, and each group has -1 as its Null value. The constructor creates both lists empty, and
 * the setters can replace them with any list, including null. equals, hashCode and toString use
 * only the seven scalar fields.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public class PosGuardianInfo {
    private int speedConf;// 车速给值可信度
    /**
     * The listed values run from -1 to 2, matching the DrivingAreaState constants below; nothing
     * in this class rejects other ints.
     */
    private int drivingAreaState;// 0-start 1-in 2-end
    private int posSceneState;
    /**
     * Can hold several PosSceneState codes at once, alongside the single posSceneState value.
     */
    private ArrayList<Integer> posSceneStateList;
    private int motion;
    private double motionConf;// 置信度
    private int styleType;
    private int bizHideState;
    private ArrayList<String> idsList;

    /**
     * These code tables are plain static ints shared by every instance; this class declares them
     * but never reads them.
     */
    public static int BizFreeStateStyleType_Null = -1;
    public static int BizFreeStateStyleType_SceneGuidance = 0;

    /**
     * Scene codes run from -1 for none through 11, with one code per scene.
     */
    public static int PosSceneState_Null = -1;
    public static int PosSceneState_Indoor = 0;
    public static int PosSceneState_Tunnel = 1;// 隧道
    public static int PosSceneState_Parking = 2;//停车场
    public static int PosSceneState_Elevator = 3;//电梯
    public static int PosSceneState_MSRoad = 4;
    public static int PosSceneState_Intersection = 5; //路口
    public static int PosSceneState_ParallelRoad = 6;//高架辅路
    public static int PosSceneState_Boundary = 7;//卫星边界
    public static int PosSceneState_ServiceArea = 8;
    public static int PosSceneState_OilStation = 9;//油站
    public static int PosSceneState_Toll = 10;//收费站
    public static int PosSceneState_ParkingMiddle = 11;

    public static int DrivingAreaState_Null = -1;
    public static int DrivingAreaState_Start = 0;// 出发点
    public static int DrivingAreaState_In = 1;//途径点
    public static int DrivingAreaState_End = 2;//目的地

    /**
     * The scalar fields keep Java's default of 0, so a fresh instance reports Start (0) for
     * drivingAreaState and Indoor (0) for posSceneState rather than the Null value -1.
     */
    public PosGuardianInfo() {
        posSceneStateList = new ArrayList<>();
        idsList = new ArrayList<>();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        PosGuardianInfo that = (PosGuardianInfo) obj;
        boolean ret = true;
        // equals ignores posSceneStateList and idsList, and hashCode ignores them as well, so
        // objects that differ only in those lists are equal and hash alike.
        ret = ret && this.speedConf == that.speedConf;
        ret = ret && this.drivingAreaState == that.drivingAreaState;
        ret = ret && this.posSceneState == that.posSceneState;
        ret = ret && this.motion == that.motion;
        // motionConf is a double compared with ==, so a NaN confidence is never equal to another
        // instance's NaN.
        ret = ret && this.motionConf == that.motionConf;
        ret = ret && this.styleType == that.styleType;
        ret = ret && this.bizHideState == that.bizHideState;
        return ret;
    }

    public int getBizHideState() {
        return bizHideState;
    }

    public int getDrivingAreaState() {
        return drivingAreaState;
    }

    /**
     * Returns the live list, so adding to it changes this object; it is null only after
     * setIdsList(null) has been called.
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // Objects.hash boxes the same seven scalar fields that equals checks; the two lists play
        // no part.
        return Objects.hash(speedConf, drivingAreaState,posSceneState, motion, motionConf, styleType, bizHideState);
    }

    public void setBizHideState(int bizHideState) {
        this.bizHideState = bizHideState;
    }

    public void setDrivingAreaState(int drivingAreaState) {
        this.drivingAreaState = drivingAreaState;
    }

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

    /**
     * Neither list appears in the text.
     */
    @Override
    public String toString() {
        return "PosGuardianInfo{" +
                "speedConf=" + speedConf +
                ", drivingAreaState=" + drivingAreaState +
                ", posSceneState=" + posSceneState +
                ", motion=" + motion +
                ", motionConf=" + motionConf +
                ", styleType=" + styleType +
                ", bizHideState=" + bizHideState +
                '}';
    }
}
