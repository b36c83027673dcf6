/*
 * Describes one traffic stretch tied to a waypoint: the congestion duration in seconds and the
 * stretch's length. These are serialized as optional int tags 0 and 1. Both default to 0, and the
 * two-argument constructor takes them in tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 途经点的路况项
 */

public final class JCWaypointTrafficItem extends JceStruct implements Cloneable {
    /**
     * 拥堵时长，单位为秒
     */
    public int traffic_time_sec_ = 0;
    /**
     * 拥堵项的长度
     */
    public int distance_ = 0;

    public JCWaypointTrafficItem() {
    }

    public JCWaypointTrafficItem(int traffic_time_sec_, int distance_) {
        this.traffic_time_sec_ = traffic_time_sec_;
        this.distance_ = distance_;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCWaypointTrafficItem that = (JCWaypointTrafficItem) o;
        // Equal only when both numbers match. For example, (120, 500) equals (120, 500) but not
        // (120, 501).
        return (JceUtil.equals(this.traffic_time_sec_, that.traffic_time_sec_)
                && JceUtil.equals(this.distance_, that.distance_));
    }

    public int getDistance_() {
        return distance_;
    }

    public int getTraffic_time_sec_() {
        return traffic_time_sec_;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream ais) {
        // Each read passes the field's current value as the fallback, so a missing tag leaves that
        // field unchanged.
        this.traffic_time_sec_ = ais.read(this.traffic_time_sec_, 0, false);
        this.distance_ = ais.read(this.distance_, 1, false);
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

    public void setTraffic_time_sec_(int traffic_time_sec_) {
        this.traffic_time_sec_ = traffic_time_sec_;
    }

    public void writeTo(JceOutputStream aos) {
        // Both ints are always written, including zeros, so the output always holds tags 0 and 1.
        aos.write(this.traffic_time_sec_, 0);
        aos.write(this.distance_, 1);
    }

    public String className() {
        return "navcore.JCWaypointTrafficItem";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCWaypointTrafficItem";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.traffic_time_sec_, "traffic_time_sec_");
        _os.display(this.distance_, "distance_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.traffic_time_sec_, true);
        _os.displaySimple(this.distance_, false);
    }
}
