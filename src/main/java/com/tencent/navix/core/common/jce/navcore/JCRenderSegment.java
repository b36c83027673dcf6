/*
 * Marks one stretch of a route for rendering with a state code, type_, and two int bounds, from_
 * and to_, all defaulting to 0. writeTo and readFrom carry the three ints under JCE tags 0, 1 and
 * 2. equals matches two segments only when all three values agree.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 线路渲染分段线路内容
 */
public final class JCRenderSegment extends JceStruct implements Cloneable {


    /**
     * 分段状态
     */
    public int type_ = 0;

    /**
     * 该状态起点
     */
    public int from_ = 0;

    /**
     * 该状态终点
     */
    public int to_ = 0;


    public JCRenderSegment() {
    }

    /**
     * No check ties from_ to to_; a segment built as (type, 5, 3) is stored and written as is.
     */
    public JCRenderSegment(int type_, int from_, int to_) {
        this.type_ = type_;
        this.from_ = from_;
        this.to_ = to_;
    }

    public String className() {
        return "navcore.JCRenderSegment";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRenderSegment";
    }

    /**
     * Every field is a primitive and always written, so the tag order here and in readFrom is the
     * whole wire layout.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(type_, 0);
        _os.write(from_, 1);
        _os.write(to_, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(type_, "type_");
        _ds.display(from_, "from_");
        _ds.display(to_, "to_");
    }

    /**
     * Only to_, the last value, passes false.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(type_, true);
        _ds.displaySimple(from_, true);
        _ds.displaySimple(to_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCRenderSegment p = (JCRenderSegment) o;
        return (JceUtil.equals(this.type_, p.type_))
                && (JceUtil.equals(this.from_, p.from_))
                && (JceUtil.equals(this.to_, p.to_));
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
     * Each int keeps its current value when its tag is missing; reading a stream that holds only
     * tag 0 into a new segment gives from_ and to_ of 0.
     */
    public void readFrom(JceInputStream _is) {
        this.type_ = _is.read(this.type_, 0, false);
        this.from_ = _is.read(this.from_, 1, false);
        this.to_ = _is.read(this.to_, 2, false);
    }

    public int getType_() {
        return type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public int getFrom_() {
        return from_;
    }

    public void setFrom_(int from_) {
        this.from_ = from_;
    }

    public int getTo_() {
        return to_;
    }

    public void setTo_(int to_) {
        this.to_ = to_;
    }

}
