/*
 * Pairs the shared drawing attributes in theSuper (tag 0) with a marker type (tag 1), a name (tag
 * 2) and a resource id (tag 3), encoded with JCE. writeTo and readFrom visit tags 0 to 3 in the
 * same order; the nested struct and the name are written only when non-null, while the two ints
 * always are. Display and equals cover the same four fields in that order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapMarkerDrawResourceInfo extends JceStruct implements Cloneable {
    /**
     * Static template that tells JceInputStream.read which struct type to decode for tag 0; one
     * instance serves every object of this class.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    public static int cache_marker_type_ = 0;
    /**
     * Null on a new instance; writeTo then omits tag 0.
     */
    public JCNavMapDrawResourceInfo theSuper = null;
    public int marker_type_ = 0;
    /**
     * Starts empty, so it is written under tag 2 unless a caller stores null.
     */
    public String name_ = "";
    public int res_id_ = 0;

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The nested struct is printed first under the name theSuper, followed by the three own
        // fields in tag order.
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.marker_type_, "marker_type_");
        jceDisplayer.display(this.name_, "name_");
        jceDisplayer.display(this.res_id_, "res_id_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The separator flag is false only for res_id_, the last field printed.
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.marker_type_, true);
        jceDisplayer.displaySimple(this.name_, true);
        jceDisplayer.displaySimple(this.res_id_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavMapMarkerDrawResourceInfo jCNavMapMarkerDrawResourceInfo = (JCNavMapMarkerDrawResourceInfo) obj;
        // Checks the nested struct first, then the three own fields, stopping at the first
        // difference.
        if (!JceUtil.equals(this.theSuper, jCNavMapMarkerDrawResourceInfo.theSuper) || !JceUtil.equals(this.marker_type_, jCNavMapMarkerDrawResourceInfo.marker_type_) || !JceUtil.equals(this.name_, jCNavMapMarkerDrawResourceInfo.name_) || !JceUtil.equals(this.res_id_, jCNavMapMarkerDrawResourceInfo.res_id_)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapMarkerDrawResourceInfo";
    }

    public int getMarker_type_() {
        return this.marker_type_;
    }

    public String getName_() {
        return this.name_;
    }

    public int getRes_id_() {
        return this.res_id_;
    }

    public JCNavMapDrawResourceInfo getTheSuper() {
        return this.theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setMarker_type_(int marker_type_) {
        this.marker_type_ = marker_type_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public void setRes_id_(int res_id_) {
        this.res_id_ = res_id_;
    }

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is decoded through the static template and cast back; a missing tag leaves
        // theSuper with whatever read returns for an absent tag.
        this.theSuper = (JCNavMapDrawResourceInfo) jceInputStream.read(cache_theSuper, 0, false);
        // marker_type_ and res_id_ pass their current values as fallbacks, so on a new instance a
        // missing tag 1 or 3 leaves them at 0.
        this.marker_type_ = jceInputStream.read(this.marker_type_, 1, false);
        this.name_ = jceInputStream.readString(2, false);
        this.res_id_ = jceInputStream.read(this.res_id_, 3, false);
    }

    public String className() {
        return "navcore.JCNavMapMarkerDrawResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Same tag order as readFrom; only the nested struct and the name are guarded against
        // null.
        JCNavMapDrawResourceInfo theSuper = this.theSuper;
        if (theSuper != null) {
            jceOutputStream.write(theSuper, 0);
        }
        jceOutputStream.write(this.marker_type_, 1);
        String name_ = this.name_;
        if (name_ != null) {
            jceOutputStream.write(name_, 2);
        }
        jceOutputStream.write(this.res_id_, 3);
    }

    public JCNavMapMarkerDrawResourceInfo() {
    }

    /**
     * Arguments follow tag order 0 to 3; a null theSuper or name is stored and later skipped by
     * writeTo.
     */
    public JCNavMapMarkerDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, int marker_type_, String name_, int res_id_) {
        this.theSuper = theSuper;
        this.marker_type_ = marker_type_;
        this.name_ = name_;
        this.res_id_ = res_id_;
    }
}
