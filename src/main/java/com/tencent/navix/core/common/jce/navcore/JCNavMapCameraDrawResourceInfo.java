/*
 * Carries a nested JCNavMapDrawResourceInfo, a list of JCNavMapDrawCamera entries, a remaining
 * distance and a text, serialized as JCE tags 0 to 3. writeTo and readFrom share that tag
 * numbering. readFrom decodes the nested struct and the list by passing the static cache fields as
 * type templates. display and displaySimple print the same four fields in tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCNavMapCameraDrawResourceInfo extends JceStruct implements Cloneable {

    /**
     * Type templates for readFrom. cache_cameras holds one default JCNavMapDrawCamera so the
     * stream can tell which element type to build for the list at tag 1.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper;
    public static ArrayList<JCNavMapDrawCamera> cache_cameras;
    public JCNavMapDrawResourceInfo theSuper;

    /**
     * Defaults to null, and writeTo then leaves tag 1 out entirely. An empty, non-null list is
     * still written.
     */
    public ArrayList<JCNavMapDrawCamera> cameras = null;

    /**
     * An int, so writeTo writes it at tag 2 even when it is 0.
     */
    public int remain_distance = 0;

    public String snap_text = "";

    @Override
    public String className() {
        return "navcore.JCNavMapCameraDrawResourceInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapCameraDrawResourceInfo";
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
     * Keeps the caller's list reference itself, so later changes to that list show up in this
     * object and in what writeTo emits.
     */
    public JCNavMapCameraDrawResourceInfo(final JCNavMapDrawResourceInfo theSuper, final ArrayList<JCNavMapDrawCamera> cameras, final int remain_distance, final String snap_text) {
        this.theSuper = null;
        this.cameras = null;
        this.remain_distance = 0;
        this.snap_text = "";
        this.theSuper = theSuper;
        this.cameras = cameras;
        this.remain_distance = remain_distance;
        this.snap_text = snap_text;
    }

    public JCNavMapCameraDrawResourceInfo() {
        this.theSuper = null;
        this.cameras = null;
        this.remain_distance = 0;
        this.snap_text = "";
    }

    /**
     * Compares the four fields in turn through JceUtil.equals and stops at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final JCNavMapCameraDrawResourceInfo navMapCameraDrawResourceInfo = (JCNavMapCameraDrawResourceInfo)o;
        return JceUtil.equals(this.theSuper, navMapCameraDrawResourceInfo.theSuper) && JceUtil.equals(this.cameras, navMapCameraDrawResourceInfo.cameras) && JceUtil.equals(this.remain_distance, navMapCameraDrawResourceInfo.remain_distance) && JceUtil.equals(this.snap_text, navMapCameraDrawResourceInfo.snap_text);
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

    /**
     * Tag 2 is written with no null check because it is an int. The three reference fields are
     * skipped when null.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.theSuper != null) {
            jceOutputStream.write(this.theSuper, 0);
        }
        if (this.cameras != null) {
            jceOutputStream.write(this.cameras, 1);
        }
        jceOutputStream.write(this.remain_distance, 2);
        if (this.snap_text != null) {
            jceOutputStream.write(this.snap_text, 3);
        }
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.theSuper = (JCNavMapDrawResourceInfo)jceInputStream.read(JCNavMapCameraDrawResourceInfo.cache_theSuper, 0, false);
        // The raw ArrayList cast drops the element type. The elements are built from the
        // JCNavMapDrawCamera template held in cache_cameras.
        this.cameras = (ArrayList)jceInputStream.read(JCNavMapCameraDrawResourceInfo.cache_cameras, 1, false);
        this.remain_distance = jceInputStream.read(this.remain_distance, 2, false);
        this.snap_text = jceInputStream.readString(3, false);
    }

    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.cameras, "cameras");
        jceDisplayer.display(this.remain_distance, "remain_distance");
        jceDisplayer.display(this.snap_text, "snap_text");
    }

    @Override
    public void displaySimple(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.cameras, true);
        jceDisplayer.displaySimple(this.remain_distance, true);
        // The flag is false only for snap_text, the last value, so no separator follows it.
        jceDisplayer.displaySimple(this.snap_text, false);
    }

    public JCNavMapDrawResourceInfo getTheSuper() {
        return this.theSuper;
    }

    public void setTheSuper(final JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    public ArrayList<JCNavMapDrawCamera> getCameras() {
        return this.cameras;
    }

    public void setCameras(final ArrayList<JCNavMapDrawCamera> cameras) {
        this.cameras = cameras;
    }

    public int getRemain_distance() {
        return this.remain_distance;
    }

    public void setRemain_distance(final int remain_distance) {
        this.remain_distance = remain_distance;
    }

    public String getSnap_text() {
        return this.snap_text;
    }

    public void setSnap_text(final String snap_text) {
        this.snap_text = snap_text;
    }

    static {
        // Fills both templates once at class load. The list gets its one sample element so the
        // decoder has an element type to build from.
        JCNavMapCameraDrawResourceInfo.cache_theSuper = new JCNavMapDrawResourceInfo();
        (JCNavMapCameraDrawResourceInfo.cache_cameras = new ArrayList<JCNavMapDrawCamera>()).add(new JCNavMapDrawCamera());
    }
}
