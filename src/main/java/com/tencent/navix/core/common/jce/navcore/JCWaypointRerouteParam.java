/*
 * Carries the input for re-planning a route when its waypoints change: a reroute reason code,
 * defaulting to the ChangeWaypoints reason, and the list of waypoint search points. These go on
 * the wire as JCE tags 0 and 1. On read, the reason is optional and the list is read with the
 * required flag set. The static prototype list is what lets readFrom rebuild the typed list.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 途经点重算入参结构
 */

public final class JCWaypointRerouteParam extends JceStruct implements Cloneable {
    /**
     * 途经点重新算路原因
     */
    public int reroute_reason_ = RouteSearchReason.ChangeWaypoints.value();
    /**
     * 途经点列表(JC结构)
     */
    public ArrayList<JCNaviSearchPoint> waypoints_ = null;

    public JCWaypointRerouteParam() {
    }

    public JCWaypointRerouteParam(int reroute_reason_, ArrayList<JCNaviSearchPoint> waypoints_) {
        this.reroute_reason_ = reroute_reason_;
        this.waypoints_ = waypoints_;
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
        JCWaypointRerouteParam that = (JCWaypointRerouteParam) o;
        // Equal when both the reason code and the waypoint lists match under JceUtil.equals.
        return (JceUtil.equals(this.reroute_reason_, that.reroute_reason_)
                && JceUtil.equals(this.waypoints_, that.waypoints_));
    }

    public int getReroute_reason_() {
        return reroute_reason_;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_() {
        return waypoints_;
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
        // The current reason is passed in as the fallback value for when tag 0 is absent.
        this.reroute_reason_ = ais.read(this.reroute_reason_, 0, false);
        // cache_waypoints_ serves as a type sample. Generic types are erased at run time, so the
        // stream learns the element type from the single JCNaviSearchPoint that the static block
        // puts in this list.
        this.waypoints_ = (ArrayList<JCNaviSearchPoint>) ais.read(cache_waypoints_, 1, true);
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_) {
        this.waypoints_ = waypoints_;
    }

    public void writeTo(JceOutputStream aos) {
        // Both tags are written with no null check, unlike the string fields in JCUrlConfig.
        aos.write(this.reroute_reason_, 0);
        aos.write(this.waypoints_, 1);
    }

    public static ArrayList<JCNaviSearchPoint> cache_waypoints_;
    public static int cache_reroute_reason_;

    static {
        cache_waypoints_ = new ArrayList<JCNaviSearchPoint>();
        JCNaviSearchPoint tmp = new JCNaviSearchPoint();
        cache_waypoints_.add(tmp);
    }

    public String className() {
        return "navcore.JCWaypointRerouteParam";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCWaypointRerouteParam";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.reroute_reason_, "reroute_reason_");
        _os.display(this.waypoints_, "waypoints_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.reroute_reason_, true);
        _os.displaySimple(this.waypoints_, false);
    }
}
