/*
 * Holds three int codes for parallel-road state: the current road type and the first and second
 * voice-hint types. It moves them through the JCE tagged binary format. writeTo emits the fields
 * under tags 0, 1 and 2, and readFrom reads the same tags back, so the two methods must stay in
 * step with each other and with any peer that encodes this struct. display and displaySimple
 * render the same three fields as text.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 并行状态
 */
public final class JCParallelRoadStatus extends JceStruct implements Cloneable {


    /**
     * 当前所在道路的类型
     */
    public int currentRoadType_ = UserHintType.UserHintType_None.value();

    /**
     * 第一语音播报的提示
     */
    public int firstHintType_ = UserHintType.UserHintType_None.value();

    /**
     * 第二语音播报的提示
     */
    public int secHintType_ = UserHintType.UserHintType_None.value();


    public static int cache_currentRoadType_;
    public static int cache_firstHintType_;
    public static int cache_secHintType_;

    /**
     * Leaves every field at its declared default, which is the UserHintType_None code for all
     * three, so an instance that is never filled or read into still carries a defined value.
     */
    public JCParallelRoadStatus() {
    }

    public JCParallelRoadStatus(int currentRoadType_, int firstHintType_, int secHintType_) {
        this.currentRoadType_ = currentRoadType_;
        this.firstHintType_ = firstHintType_;
        this.secHintType_ = secHintType_;
    }

    public String className() {
        return "navcore.JCParallelRoadStatus";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCParallelRoadStatus";
    }

    /**
     * All three fields are primitives, so each one is always written; the tag numbers here are the
     * wire contract and must not be reused or reordered.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(currentRoadType_, 0);
        _os.write(firstHintType_, 1);
        _os.write(secHintType_, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(currentRoadType_, "currentRoadType_");
        _ds.display(firstHintType_, "firstHintType_");
        _ds.display(secHintType_, "secHintType_");
    }

    /**
     * Every field but the last passes true, so a field added at the end must take the false and
     * give true to secHintType_.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(currentRoadType_, true);
        _ds.displaySimple(firstHintType_, true);
        _ds.displaySimple(secHintType_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCParallelRoadStatus p = (JCParallelRoadStatus) o;
        return (JceUtil.equals(this.currentRoadType_, p.currentRoadType_))
                && (JceUtil.equals(this.firstHintType_, p.firstHintType_))
                && (JceUtil.equals(this.secHintType_, p.secHintType_));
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
     * Each read passes the field's current value as the default for a missing optional tag; a
     * stream lacking tag 1, for example, leaves firstHintType_ at whatever it held before.
     */
    public void readFrom(JceInputStream _is) {
        this.currentRoadType_ = _is.read(this.currentRoadType_, 0, false);
        this.firstHintType_ = _is.read(this.firstHintType_, 1, false);
        this.secHintType_ = _is.read(this.secHintType_, 2, false);
    }

    public int getCurrentRoadType_() {
        return currentRoadType_;
    }

    public void setCurrentRoadType_(int currentRoadType_) {
        this.currentRoadType_ = currentRoadType_;
    }

    public int getFirstHintType_() {
        return firstHintType_;
    }

    public void setFirstHintType_(int firstHintType_) {
        this.firstHintType_ = firstHintType_;
    }

    public int getSecHintType_() {
        return secHintType_;
    }

    public void setSecHintType_(int secHintType_) {
        this.secHintType_ = secHintType_;
    }

}
