/*
 * Pairs the shared drawing attributes in theSuper (tag 0) with a text string, light_text_ (tag 1),
 * and an int, extra_type_ (tag 2), encoded with JCE in that tag order. The nested struct and the
 * string are written only when non-null; the int always is. Display and equals run over the same
 * three fields in the same order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapRouteTrafficDrawResourceInfo extends JceStruct implements Cloneable {
    /**
     * Static template that lets JceInputStream.read decode tag 0 as a JCNavMapDrawResourceInfo;
     * one instance serves every object of this class.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    public static int cache_extra_type_ = 0;
    /**
     * Null on a new instance, so tag 0 is left out of the output until it is set.
     */
    public JCNavMapDrawResourceInfo theSuper = null;
    /**
     * Starts empty rather than null, so a new instance still writes tag 1.
     */
    public String light_text_ = "";
    public int extra_type_ = 0;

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
        // Prints the nested struct under the name theSuper, then light_text_ and extra_type_.
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.light_text_, "light_text_");
        jceDisplayer.display(this.extra_type_, "extra_type_");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The separator flag is false only for extra_type_, the last field printed.
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.light_text_, true);
        jceDisplayer.displaySimple(this.extra_type_, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavMapRouteTrafficDrawResourceInfo jCNavMapRouteTrafficDrawResourceInfo = (JCNavMapRouteTrafficDrawResourceInfo) obj;
        // Nested struct, then text, then type, each through JceUtil.equals; the first difference
        // returns false.
        if (!JceUtil.equals(this.theSuper, jCNavMapRouteTrafficDrawResourceInfo.theSuper) || !JceUtil.equals(this.light_text_, jCNavMapRouteTrafficDrawResourceInfo.light_text_) || !JceUtil.equals(this.extra_type_, jCNavMapRouteTrafficDrawResourceInfo.extra_type_)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapRouteTrafficDrawResourceInfo";
    }

    public int getExtra_type_() {
        return this.extra_type_;
    }

    public String getLight_text_() {
        return this.light_text_;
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

    public void setExtra_type_(int extra_type_) {
        this.extra_type_ = extra_type_;
    }

    public void setLight_text_(String light_text_) {
        this.light_text_ = light_text_;
    }

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is decoded through the template and cast back; a missing tag gives theSuper
        // whatever read returns for an absent tag.
        this.theSuper = (JCNavMapDrawResourceInfo) jceInputStream.read(cache_theSuper, 0, false);
        // readString gets no current value, so a missing tag 1 replaces light_text_ with what
        // readString returns instead of keeping the old text.
        this.light_text_ = jceInputStream.readString(1, false);
        // The current value is the fallback, so a new instance keeps 0 when tag 2 is missing.
        this.extra_type_ = jceInputStream.read(this.extra_type_, 2, false);
    }

    public String className() {
        return "navcore.JCNavMapRouteTrafficDrawResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Same tag order as readFrom; both reference fields are copied to locals and skipped when
        // null.
        JCNavMapDrawResourceInfo theSuper = this.theSuper;
        if (theSuper != null) {
            jceOutputStream.write(theSuper, 0);
        }
        String light_text_ = this.light_text_;
        if (light_text_ != null) {
            jceOutputStream.write(light_text_, 1);
        }
        jceOutputStream.write(this.extra_type_, 2);
    }

    public JCNavMapRouteTrafficDrawResourceInfo() {
    }

    /**
     * Arguments follow tag order 0 to 2; null references are stored and later left out by writeTo.
     */
    public JCNavMapRouteTrafficDrawResourceInfo(JCNavMapDrawResourceInfo theSuper, String light_text_, int extra_type_) {
        this.theSuper = theSuper;
        this.light_text_ = light_text_;
        this.extra_type_ = extra_type_;
    }
}
