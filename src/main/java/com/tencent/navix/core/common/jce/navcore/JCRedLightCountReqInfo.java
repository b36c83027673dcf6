/*
 * Describes a request for traffic-light data at one junction: the entering and leaving link
 * strings, the junction point as a nested JCRoutePoint, and an int callback type. writeTo and
 * readFrom pair up on JCE tags 0 to 3, and the nested point is encoded as a struct at tag 2. Null
 * strings and a null point are skipped on write, so a reader sees those tags as absent.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 请求红绿灯信息的结构体
 */
public final class JCRedLightCountReqInfo extends JceStruct implements Cloneable {


    /**
     * 路口进入link
     */
    public String inlink_ = "";

    /**
     * 路口离开link
     */
    public String outlink_ = "";

    /**
     * 路口点
     */
    public JCRoutePoint route_point_ = null;

    /**
     * 数据回调类型
     */
    public int callback_type_ = 0;


    /**
     * Static instance shared by all objects of this class; readFrom passes it to the stream as the
     * type for the struct at tag 2 and keeps the returned object.
     */
    public static JCRoutePoint cache_route_point_ = new JCRoutePoint();

    public JCRedLightCountReqInfo() {
    }

    /**
     * Stores route_point_ by reference, so later changes to the passed point show up in this
     * request.
     */
    public JCRedLightCountReqInfo(String inlink_, String outlink_, JCRoutePoint route_point_, int callback_type_) {
        this.inlink_ = inlink_;
        this.outlink_ = outlink_;
        this.route_point_ = route_point_;
        this.callback_type_ = callback_type_;
    }

    public String className() {
        return "navcore.JCRedLightCountReqInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRedLightCountReqInfo";
    }

    /**
     * callback_type_ is the only field written unconditionally; with both links null and no point,
     * the output holds just tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != inlink_) {
            _os.write(inlink_, 0);
        }
        if (null != outlink_) {
            _os.write(outlink_, 1);
        }
        if (null != route_point_) {
            _os.write(route_point_, 2);
        }
        _os.write(callback_type_, 3);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(inlink_, "inlink_");
        _ds.display(outlink_, "outlink_");
        _ds.display(route_point_, "route_point_");
        _ds.display(callback_type_, "callback_type_");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(inlink_, true);
        _ds.displaySimple(outlink_, true);
        _ds.displaySimple(route_point_, true);
        _ds.displaySimple(callback_type_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // route_point_ is compared with JceUtil.equals like the other fields, so the nested point
        // takes part in equality.
        JCRedLightCountReqInfo p = (JCRedLightCountReqInfo) o;
        return (JceUtil.equals(this.inlink_, p.inlink_))
                && (JceUtil.equals(this.outlink_, p.outlink_))
                && (JceUtil.equals(this.route_point_, p.route_point_))
                && (JceUtil.equals(this.callback_type_, p.callback_type_));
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
     * The struct read is cast to JCRoutePoint because the stream returns it typed as its JceStruct
     * base; callback_type_ keeps its current value if tag 3 is missing.
     */
    public void readFrom(JceInputStream _is) {
        this.inlink_ = _is.readString(0, false);
        this.outlink_ = _is.readString(1, false);
        this.route_point_ = (JCRoutePoint) _is.read(cache_route_point_, 2, false);
        this.callback_type_ = _is.read(this.callback_type_, 3, false);
    }

    public String getInlink_() {
        return inlink_;
    }

    public void setInlink_(String inlink_) {
        this.inlink_ = inlink_;
    }

    public String getOutlink_() {
        return outlink_;
    }

    public void setOutlink_(String outlink_) {
        this.outlink_ = outlink_;
    }

    public JCRoutePoint getRoute_point_() {
        return route_point_;
    }

    public void setRoute_point_(JCRoutePoint route_point_) {
        this.route_point_ = route_point_;
    }

    public int getCallback_type_() {
        return callback_type_;
    }

    public void setCallback_type_(int callback_type_) {
        this.callback_type_ = callback_type_;
    }

}
