/*
 * Holds a traffic-light countdown: the light status code, the remaining time, the light's
 * coordinate as a nested JCLatLon, and a point index with an offset near that point. writeTo and
 * readFrom map the five fields to JCE tags 0 to 4, with the coordinate as a struct at tag 2 that
 * is written only when non-null. Int fields are read with their current values as defaults, so a
 * freshly built object that reads a partial stream keeps the LightNone status and a remaining time
 * of 1.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 红绿灯倒计时信息
 */
public final class JCRedLightCountdownInfo extends JceStruct implements Cloneable {


    /**
     * 信号灯状态;
     */
    public int status_ = TrafficLightType.LightNone.value();

    /**
     * 信号灯剩余时间;
     */
    public int remaining_time_ = 1;

    /**
     * 信号灯坐标点;
     */
    public JCLatLon latlon_ = null;

    /**
     * offset对应的point索引
     */
    public int point_index_ = 0;

    /**
     * 坐标点附近offset偏移;
     */
    public int point_offset_ = 0;


    public static int cache_status_;
    /**
     * Static JCLatLon shared by every instance; readFrom passes it to the stream as the type of
     * the struct at tag 2.
     */
    public static JCLatLon cache_latlon_ = new JCLatLon();

    /**
     * Leaves status_ at LightNone, remaining_time_ at 1 rather than 0, latlon_ null and both point
     * fields at 0.
     */
    public JCRedLightCountdownInfo() {
    }

    /**
     * Takes every value as given, with no range checks, and keeps the latlon_ reference passed in.
     */
    public JCRedLightCountdownInfo(int status_, int remaining_time_, JCLatLon latlon_, int point_index_, int point_offset_) {
        this.status_ = status_;
        this.remaining_time_ = remaining_time_;
        this.latlon_ = latlon_;
        this.point_index_ = point_index_;
        this.point_offset_ = point_offset_;
    }

    public String className() {
        return "navcore.JCRedLightCountdownInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRedLightCountdownInfo";
    }

    /**
     * The four int fields are always written and latlon_ is the only one that can drop out; a null
     * coordinate, for example, yields tags 0, 1, 3 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(status_, 0);
        _os.write(remaining_time_, 1);
        if (null != latlon_) {
            _os.write(latlon_, 2);
        }
        _os.write(point_index_, 3);
        _os.write(point_offset_, 4);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(status_, "status_");
        _ds.display(remaining_time_, "remaining_time_");
        _ds.display(latlon_, "latlon_");
        _ds.display(point_index_, "point_index_");
        _ds.display(point_offset_, "point_offset_");
    }

    /**
     * Values follow tag order, and only point_offset_, the last, passes false.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(status_, true);
        _ds.displaySimple(remaining_time_, true);
        _ds.displaySimple(latlon_, true);
        _ds.displaySimple(point_index_, true);
        _ds.displaySimple(point_offset_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCRedLightCountdownInfo p = (JCRedLightCountdownInfo) o;
        return (JceUtil.equals(this.status_, p.status_))
                && (JceUtil.equals(this.remaining_time_, p.remaining_time_))
                && (JceUtil.equals(this.latlon_, p.latlon_))
                && (JceUtil.equals(this.point_index_, p.point_index_))
                && (JceUtil.equals(this.point_offset_, p.point_offset_));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Reads must use the same tags as writeTo; the coordinate read is cast back to JCLatLon from
     * the stream's struct result.
     */
    public void readFrom(JceInputStream _is) {
        this.status_ = _is.read(this.status_, 0, false);
        this.remaining_time_ = _is.read(this.remaining_time_, 1, false);
        this.latlon_ = (JCLatLon) _is.read(cache_latlon_, 2, false);
        this.point_index_ = _is.read(this.point_index_, 3, false);
        this.point_offset_ = _is.read(this.point_offset_, 4, false);
    }

    public int getStatus_() {
        return status_;
    }

    public void setStatus_(int status_) {
        this.status_ = status_;
    }

    public int getRemaining_time_() {
        return remaining_time_;
    }

    public void setRemaining_time_(int remaining_time_) {
        this.remaining_time_ = remaining_time_;
    }

    public JCLatLon getLatlon_() {
        return latlon_;
    }

    public void setLatlon_(JCLatLon latlon_) {
        this.latlon_ = latlon_;
    }

    public int getPoint_index_() {
        return point_index_;
    }

    public void setPoint_index_(int point_index_) {
        this.point_index_ = point_index_;
    }

    public int getPoint_offset_() {
        return point_offset_;
    }

    public void setPoint_offset_(int point_offset_) {
        this.point_offset_ = point_offset_;
    }

}
