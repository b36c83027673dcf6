/*
 * Describes one positioning fix: a geographic coordinate, a centimetre Mercator coordinate, a
 * timestamp and source type, an altitude, a course, speed values, an accuracy and three confidence
 * levels. The constructor creates both coordinate objects and sets non-zero defaults for
 * displaySpeed, speedAvailable and the three confidences. equals and hashCode compare eleven
 * fields and skip displaySpeed and speedAvailable, so two fixes that differ only in those two
 * fields are equal. OnemapRoadMatchResult and RoadMatchResult compare their matched positions
 * through this equals.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;

import java.util.Objects;

public class PosPoint {
    private GeoCoordinate geoCoordinate;// 经纬度点坐标
    private MercatorCentimeterPos centimeterPos;// 垂直墨卡托厘米坐标点(原坐标点)
    private long timestamp;// 系统时间戳
    /**
     * sourceType stays 0 unless it is set, and this class does not interpret its codes.
     */
    private int sourceType;

    private float alt; // 相对地平线高程点(绝对高度)
    private float course; // 航向角
    private float speed; // 相对速度
    private float displaySpeed; //展示速度
    private int speedAvailable;
    private float posAcc; //系统精度
    private int dirConf;// 航向角置信度
    private int posConf;// 点坐标的置信度
    private int qualityConf;// 整个质量度的置信度

    /**
     * displaySpeed starts at -1, speedAvailable at 1 and the three confidence fields at 2.
     * timestamp, sourceType, alt, course, speed and posAcc stay 0.
     */
    public PosPoint() {
        this.displaySpeed = -1;
        this.speedAvailable = 1;
        this.geoCoordinate = new GeoCoordinate();
        this.centimeterPos = new MercatorCentimeterPos();
        this.dirConf = 2;
        this.posConf = 2;
        this.qualityConf = 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.equals(obj);
        }
        PosPoint posPoint = (PosPoint) obj;
        boolean ret = true;
        ret = ret && this.timestamp == posPoint.timestamp;
        ret = ret && this.sourceType == posPoint.sourceType;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals in step with the Float hashes that Objects.hash uses.
        ret = ret && Float.compare(posPoint.alt, alt) == 0;
        ret = ret && Float.compare(posPoint.course, course) == 0;
        ret = ret && Float.compare(posPoint.speed, speed) == 0;
        ret = ret && Float.compare(posPoint.posAcc, posAcc) == 0;
        // The nested coordinates compare through their own equals, and two nulls count as equal.
        ret = ret && Objects.equals(geoCoordinate, posPoint.geoCoordinate);
        ret = ret && Objects.equals(centimeterPos, posPoint.centimeterPos);
        ret = ret && this.dirConf == posPoint.dirConf;
        ret = ret && this.posConf == posPoint.posConf;
        ret = ret && this.qualityConf == posPoint.qualityConf;

        return ret;
    }

    public float getAlt() {
        return alt;
    }

    /**
     * Returns the stored object, not a copy, so edits made through it change this point.
     */
    public MercatorCentimeterPos getCentimeterPos() {
        return centimeterPos;
    }

    public float getCourse() {
        return course;
    }

    public int getDirConf() {
        return dirConf;
    }

    public float getDisplaySpeed() {
        return displaySpeed;
    }

    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public float getPosAcc() {
        return posAcc;
    }

    public int getPosConf() {
        return posConf;
    }

    public int getQualityConf() {
        return qualityConf;
    }

    public int getSourceType() {
        return sourceType;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSpeedAvailable() {
        return speedAvailable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return super.hashCode();
        }
        // The field order here differs from equals. Order changes the hash value but does not
        // break consistency, because both methods cover the same eleven fields; a null coordinate
        // object adds 0.
        return Objects.hash(geoCoordinate, centimeterPos, timestamp, sourceType, alt, course, speed, posAcc, dirConf, posConf, qualityConf);
    }

    public void setAlt(float alt) {
        this.alt = alt;
    }

    public void setCentimeterPos(MercatorCentimeterPos centimeterPos) {
        this.centimeterPos = centimeterPos;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setDirConf(int dirConf) {
        this.dirConf = dirConf;
    }

    public void setDisplaySpeed(float displaySpeed) {
        this.displaySpeed = displaySpeed;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setPosAcc(float posAcc) {
        this.posAcc = posAcc;
    }

    public void setPosConf(int posConf) {
        this.posConf = posConf;
    }

    public void setQualityConf(int qualityConf) {
        this.qualityConf = qualityConf;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        this.speedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Calls centimeterPos.getX() and getY() directly, so centimeterPos must be non-null here,
     * while a null geoCoordinate just prints as null. The two centimetre values are joined with a
     * comma.
     */
    @Override
    public String toString() {
        return "PosPoint{" +
                "geoCoordinate=" + geoCoordinate +
                ", centimeterPos=" + centimeterPos.getX() + "," + centimeterPos.getY() +
                ", timestamp=" + timestamp +
                ", sourceType=" + sourceType +
                ", alt=" + alt +
                ", course=" + course +
                ", speed=" + speed +
                ", displaySpeed=" + displaySpeed +
                ", speedAvailable=" + speedAvailable +
                ", posAcc=" + posAcc +
                ", dirConf=" + dirConf +
                ", posConf=" + posConf +
                ", qualityConf=" + qualityConf +
                '}';
    }
}
