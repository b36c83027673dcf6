/*
 * Holds one traffic-light response as public mutable fields, with value equality over all seven
 * fields so responses can be compared or used as hash keys.
 */
package com.tencent.pangu.mapbase.common.guidance;

/***
 * 红绿灯识别响应结果
 */
public class TrafficLightRsp {

    public int rspType;

    public int lightStatus;

    public int nextLightStatus;

    public int remainTime;

    public boolean hd;

    /**
     * Starts at 2 rather than 0, so a freshly built response is not equal to one whose confidence
     * was set to 0.
     */
    public int confidence = 2;

    public boolean isHide = false;

    /**
     * Compares all seven fields. A subclass instance never equals a base instance, because
     * getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrafficLightRsp that = (TrafficLightRsp) o;

        if (rspType != that.rspType) return false;
        if (lightStatus != that.lightStatus) return false;
        if (nextLightStatus != that.nextLightStatus) return false;
        if (remainTime != that.remainTime) return false;
        if (hd != that.hd) return false;
        if (confidence != that.confidence) return false;
        return isHide == that.isHide;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields with multiplier 31, so objects that are equal get the same
        // hash. Changing a field after insertion into a hash set changes the hash.
        int result = rspType;
        result = 31 * result + lightStatus;
        result = 31 * result + nextLightStatus;
        result = 31 * result + remainTime;
        result = 31 * result + (hd ? 1 : 0);
        result = 31 * result + confidence;
        result = 31 * result + (isHide ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrafficLightRsp{" +
                "rspType=" + rspType +
                ", lightStatus=" + lightStatus +
                ", nextLightStatus=" + nextLightStatus +
                ", remainTime=" + remainTime +
                ", hd=" + hd +
                ", confidence=" + confidence +
                ", isHide=" + isHide +
                '}';
    }
}
