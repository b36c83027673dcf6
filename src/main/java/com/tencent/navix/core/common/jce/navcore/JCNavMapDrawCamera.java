/*
 * Pairs two ints, type and limit_speed, as a JCE struct with tags 0 and 1. It is the element type
 * of the cameras list in JCNavMapCameraDrawResourceInfo, whose static template holds one default
 * instance of it. Both fields are written every time, and readFrom keeps a field's current value
 * when its tag is missing.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawCamera extends JceStruct implements Cloneable {

    public int type = 0;

    public int limit_speed = 0;

    @Override
    public String className() {
        return "navcore.JCNavMapDrawCamera";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapDrawCamera";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * The fields are first set to 0, then the arguments replace those values.
     */
    public JCNavMapDrawCamera(final int type, final int limit_speed) {
        this.type = 0;
        this.limit_speed = 0;
        this.type = type;
        this.limit_speed = limit_speed;
    }

    public JCNavMapDrawCamera() {
        this.type = 0;
        this.limit_speed = 0;
    }

    /**
     * Two instances are equal when both type and limit_speed match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final JCNavMapDrawCamera navMapDrawCamera = (JCNavMapDrawCamera)o;
        return JceUtil.equals(this.type, navMapDrawCamera.type) && JceUtil.equals(this.limit_speed, navMapDrawCamera.limit_speed);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Both ints are written every time, type at tag 0 and then limit_speed at tag 1, matching
        // readFrom.
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.limit_speed, 1);
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Both reads are optional. For example, a fresh instance decoding a stream without tag 1
        // keeps limit_speed at 0.
        this.type = jceInputStream.read(this.type, 0, false);
        this.limit_speed = jceInputStream.read(this.limit_speed, 1, false);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.type, "type");
        jceDisplayer.display(this.limit_speed, "limit_speed");
    }

    @Override
    public void displaySimple(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        // The separator flag is true after type and false after limit_speed, the last field.
        jceDisplayer.displaySimple(this.type, true);
        jceDisplayer.displaySimple(this.limit_speed, false);
    }

    public int getType() {
        return this.type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getLimit_speed() {
        return this.limit_speed;
    }

    public void setLimit_speed(final int limit_speed) {
        this.limit_speed = limit_speed;
    }
}
