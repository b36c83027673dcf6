/*
 * Carries the inputs of a restore-route reroute request: an integer reason, a route id, a request
 * id string and an optional destination point. writeTo encodes them under JCE tags 0 to 3, and
 * readFrom decodes them in the same tag order. Only the route id is read as required, which
 * matches writeTo writing it with no null check. A static JCNaviSearchPoint instance serves as the
 * type template when the destination is decoded, and the display methods print all four fields for
 * logs.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRestoreRouteRerouteParam extends JceStruct
        implements Cloneable {
    /**
     * Defaults to the RestoreRoute reason, and readFrom keeps that value when tag 0 is absent.
     */
    public int reroute_reason_ = RouteSearchReason.RestoreRoute.value();
    public String route_id_ = "";
    public String ws_request_id_ = "";
    /**
     * Null when no destination was set or decoded, and writeTo then omits tag 3.
     */
    public JCNaviSearchPoint dest_ = null;
    public static int cache_reroute_reason_;
    /**
     * Built once in the static block and handed to the reader so it knows which struct type to
     * decode tag 3 into.
     */
    public static JCNaviSearchPoint cache_dest_;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        // The result is null only if the superclass refuses to clone.
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(reroute_reason_, "reroute_reason_");
        _os.display(route_id_, "route_id_");
        _os.display(ws_request_id_, "ws_request_id_");
        _os.display(dest_, "dest_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(reroute_reason_, true);
        _os.displaySimple(route_id_, true);
        _os.displaySimple(ws_request_id_, true);
        // The last field passes false so that no separator is appended after it.
        _os.displaySimple(dest_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCRestoreRouteRerouteParam t = (JCRestoreRouteRerouteParam) o;
        // Compares the four fields in tag order, and the destination goes through JceUtil.equals
        // like the rest.
        return (JceUtil.equals(reroute_reason_, t.reroute_reason_)) && (JceUtil.equals(route_id_, t.route_id_)) && (JceUtil.equals(ws_request_id_, t.ws_request_id_)) && (JceUtil.equals(dest_, t.dest_));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public String getRoute_id_() {
        return this.route_id_;
    }

    public void setRoute_id_(String route_id_) {
        this.route_id_ = route_id_;
    }

    public String getWs_request_id_() {
        return this.ws_request_id_;
    }

    public void setWs_request_id_(String ws_request_id_) {
        this.ws_request_id_ = ws_request_id_;
    }

    public JCNaviSearchPoint getDest_() {
        return this.dest_;
    }

    public void setDest_(JCNaviSearchPoint dest_) {
        this.dest_ = dest_;
    }

    public void readFrom(JceInputStream _is) {
        this.reroute_reason_ = _is.read(this.reroute_reason_, 0, false);
        // Required: a stream without tag 1 fails to decode instead of falling back to a default.
        this.route_id_ = _is.readString(1, true);
        this.ws_request_id_ = _is.readString(2, false);
        // The static template only tells the reader the target type. The decoded point replaces
        // whatever dest_ held before.
        this.dest_ = ((JCNaviSearchPoint) _is.read(cache_dest_, 3, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.reroute_reason_, 0);
        // Written unconditionally because the reader demands tag 1, while the other two reference
        // fields are guarded by null checks.
        _os.write(this.route_id_, 1);
        if (this.ws_request_id_ != null) {
            _os.write(this.ws_request_id_, 2);
        }
        if (this.dest_ != null) {
            _os.write(this.dest_, 3);
        }
    }

    static {
        cache_dest_ = new JCNaviSearchPoint();
    }

    public JCRestoreRouteRerouteParam(){ }

    public JCRestoreRouteRerouteParam(int reroute_reason_, String route_id_, String ws_request_id_, JCNaviSearchPoint dest_) {
        this.reroute_reason_ = reroute_reason_;
        this.route_id_ = route_id_;
        this.ws_request_id_ = ws_request_id_;
        this.dest_ = dest_;
    }

    public String className() {
        return "navcore.JCRestoreRouteRerouteParam";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRestoreRouteRerouteParam";
    }

}
