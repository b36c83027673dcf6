/*
 * Wraps one int, the reroute reason code for a route refresh, and encodes it as JCE tag 0 through
 * writeTo and readFrom. The field starts as the RouteSearchReason.Refresh code, so callers that
 * use the no-argument constructor send a refresh reason unless they set another.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 刷新路线参数
 */
public final class JCRefreshRerouteParam extends JceStruct implements Cloneable {


    /**
     * 重算理由
     */
    public int reroute_reason_ = RouteSearchReason.Refresh.value();


    public static int cache_reroute_reason_;

    public JCRefreshRerouteParam() {
    }

    /**
     * Accepts any int without checking it against the RouteSearchReason codes.
     */
    public JCRefreshRerouteParam(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public String className() {
        return "navcore.JCRefreshRerouteParam";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRefreshRerouteParam";
    }

    /**
     * The value is always written, even when it equals the default, so tag 0 is present in every
     * output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(reroute_reason_, 0);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(reroute_reason_, "reroute_reason_");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(reroute_reason_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCRefreshRerouteParam p = (JCRefreshRerouteParam) o;
        return (JceUtil.equals(this.reroute_reason_, p.reroute_reason_));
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
     * When tag 0 is missing the stream returns the value passed in, so reroute_reason_ stays at
     * Refresh or at whatever was set before.
     */
    public void readFrom(JceInputStream _is) {
        this.reroute_reason_ = _is.read(this.reroute_reason_, 0, false);
    }

    public int getReroute_reason_() {
        return reroute_reason_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

}
