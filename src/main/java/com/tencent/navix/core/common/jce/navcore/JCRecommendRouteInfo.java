/*
 * Carries one route recommendation: the ids of the current and recommended routes, an int
 * describing how they relate, and the display and broadcast texts. writeTo serialises the five
 * fields under JCE tags 0 to 4 and readFrom reads them back under the same tags, so both must
 * change together. The four strings start as empty strings, but the constructor takes any values,
 * including null, without checking them.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 推荐普通路的数据结构
 */
public final class JCRecommendRouteInfo extends JceStruct implements Cloneable {


    /**
     * 当前线路的routeid
     */
    public String curr_route_id_ = "";

    /**
     * 推荐线路的routeid
     */
    public String recommend_route_id_ = "";

    /**
     * 推荐线路和当前线路的关系值
     */
    public int recommend_type_ = 0;

    /**
     * 推荐线路文本内容
     */
    public String recommend_text_ = "";

    /**
     * 推荐线路播报文本内容
     */
    public String broadcast_text_ = "";


    public JCRecommendRouteInfo() {
    }

    /**
     * Arguments are stored as given; a null string is allowed here and simply makes writeTo omit
     * that tag.
     */
    public JCRecommendRouteInfo(String curr_route_id_, String recommend_route_id_, int recommend_type_, String recommend_text_, String broadcast_text_) {
        this.curr_route_id_ = curr_route_id_;
        this.recommend_route_id_ = recommend_route_id_;
        this.recommend_type_ = recommend_type_;
        this.recommend_text_ = recommend_text_;
        this.broadcast_text_ = broadcast_text_;
    }

    public String className() {
        return "navcore.JCRecommendRouteInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRecommendRouteInfo";
    }

    /**
     * Each string is written only when non-null, so a null field produces no tag at all, while
     * recommend_type_ at tag 2 is always written; with recommend_text_ null, for example, the
     * stream holds tags 0, 1, 2 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != curr_route_id_) {
            _os.write(curr_route_id_, 0);
        }
        if (null != recommend_route_id_) {
            _os.write(recommend_route_id_, 1);
        }
        _os.write(recommend_type_, 2);
        if (null != recommend_text_) {
            _os.write(recommend_text_, 3);
        }
        if (null != broadcast_text_) {
            _os.write(broadcast_text_, 4);
        }
    }

    /**
     * Labels each value with its field name, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(curr_route_id_, "curr_route_id_");
        _ds.display(recommend_route_id_, "recommend_route_id_");
        _ds.display(recommend_type_, "recommend_type_");
        _ds.display(recommend_text_, "recommend_text_");
        _ds.display(broadcast_text_, "broadcast_text_");
    }

    /**
     * Fields are listed in tag order, with true for each one except broadcast_text_, the last.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(curr_route_id_, true);
        _ds.displaySimple(recommend_route_id_, true);
        _ds.displaySimple(recommend_type_, true);
        _ds.displaySimple(recommend_text_, true);
        _ds.displaySimple(broadcast_text_, false);
    }

    /**
     * Compares all five fields pairwise through JceUtil.equals, so two instances match only when
     * both ids, the type and both texts all agree.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCRecommendRouteInfo p = (JCRecommendRouteInfo) o;
        return (JceUtil.equals(this.curr_route_id_, p.curr_route_id_))
                && (JceUtil.equals(this.recommend_route_id_, p.recommend_route_id_))
                && (JceUtil.equals(this.recommend_type_, p.recommend_type_))
                && (JceUtil.equals(this.recommend_text_, p.recommend_text_))
                && (JceUtil.equals(this.broadcast_text_, p.broadcast_text_));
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
     * Strings are read with readString and no fallback argument, so their values come from what
     * the stream returns rather than from the prior field, whereas recommend_type_ keeps its
     * current value when tag 2 is absent.
     */
    public void readFrom(JceInputStream _is) {
        this.curr_route_id_ = _is.readString(0, false);
        this.recommend_route_id_ = _is.readString(1, false);
        this.recommend_type_ = _is.read(this.recommend_type_, 2, false);
        this.recommend_text_ = _is.readString(3, false);
        this.broadcast_text_ = _is.readString(4, false);
    }

    public String getCurr_route_id_() {
        return curr_route_id_;
    }

    public void setCurr_route_id_(String curr_route_id_) {
        this.curr_route_id_ = curr_route_id_;
    }

    public String getRecommend_route_id_() {
        return recommend_route_id_;
    }

    public void setRecommend_route_id_(String recommend_route_id_) {
        this.recommend_route_id_ = recommend_route_id_;
    }

    public int getRecommend_type_() {
        return recommend_type_;
    }

    public void setRecommend_type_(int recommend_type_) {
        this.recommend_type_ = recommend_type_;
    }

    public String getRecommend_text_() {
        return recommend_text_;
    }

    public void setRecommend_text_(String recommend_text_) {
        this.recommend_text_ = recommend_text_;
    }

    public String getBroadcast_text_() {
        return broadcast_text_;
    }

    public void setBroadcast_text_(String broadcast_text_) {
        this.broadcast_text_ = broadcast_text_;
    }

}
