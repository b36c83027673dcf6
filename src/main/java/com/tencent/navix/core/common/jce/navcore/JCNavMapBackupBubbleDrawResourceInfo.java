/*
 * Holds the drawing data for a backup bubble: a nested JCNavMapDrawResourceInfo, five text fields,
 * a recommended flag and a scene type. It converts these to and from the JCE tagged binary format.
 * writeTo emits each field under a fixed tag from 0 to 7, and readFrom reads them back under the
 * same tags, so both methods and any peer using this struct must agree on that numbering. The
 * static cache_theSuper instance is shared by every decode as the type template for the nested
 * struct. display and displaySimple print the same eight fields as text, in tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapBackupBubbleDrawResourceInfo extends JceStruct implements Cloneable {

    /**
     * Shared template handed to readFrom so the stream knows to decode tag 0 as a
     * JCNavMapDrawResourceInfo. readFrom only passes it in and never assigns it.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper;
    /**
     * Nested struct at tag 0. It may be null, and then writeTo leaves tag 0 out of the output.
     */
    public JCNavMapDrawResourceInfo theSuper;

    /**
     * The string fields at tags 1 to 5 start as empty strings. A null set through the full
     * constructor or a setter is skipped by writeTo rather than written.
     */
    public String time_diff_ = "";

    public String recommend_label_ = "";

    public String distance_diff_ = "";

    public String fee_diff_ = "";

    public String light_diff_ = "";

    /**
     * The two primitive fields at tags 6 and 7 cannot be null, so writeTo writes them every time.
     */
    public boolean is_recommended_ = false;

    public int scene_type_ = 0;

    /**
     * Returns the JCE-side name with the navcore prefix, while fullClassName returns the Java
     * package path.
     */
    @Override
    public String className() {
        return "navcore.JCNavMapBackupBubbleDrawResourceInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapBackupBubbleDrawResourceInfo";
    }

    /**
     * If super.clone() throws CloneNotSupportedException, o keeps its initial null and null is
     * returned.
     */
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
     * Stores each argument as given, with no copying and no null checks. The default assignments
     * above are overwritten at once by the arguments.
     */
    public JCNavMapBackupBubbleDrawResourceInfo(final JCNavMapDrawResourceInfo theSuper, final String time_diff_, final String recommend_label_, final String distance_diff_, final String fee_diff_, final String light_diff_, final boolean is_recommended_, final int scene_type_) {
        this.theSuper = null;
        this.time_diff_ = "";
        this.recommend_label_ = "";
        this.distance_diff_ = "";
        this.fee_diff_ = "";
        this.light_diff_ = "";
        this.is_recommended_ = false;
        this.scene_type_ = 0;
        this.theSuper = theSuper;
        this.time_diff_ = time_diff_;
        this.recommend_label_ = recommend_label_;
        this.distance_diff_ = distance_diff_;
        this.fee_diff_ = fee_diff_;
        this.light_diff_ = light_diff_;
        this.is_recommended_ = is_recommended_;
        this.scene_type_ = scene_type_;
    }

    /**
     * Leaves every field at its default, the usual starting state before readFrom fills it in.
     */
    public JCNavMapBackupBubbleDrawResourceInfo() {
        this.theSuper = null;
        this.time_diff_ = "";
        this.recommend_label_ = "";
        this.distance_diff_ = "";
        this.fee_diff_ = "";
        this.light_diff_ = "";
        this.is_recommended_ = false;
        this.scene_type_ = 0;
    }

    /**
     * Compares all eight fields pairwise through JceUtil.equals in declaration order and stops at
     * the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final JCNavMapBackupBubbleDrawResourceInfo navMapBackupBubbleDrawResourceInfo = (JCNavMapBackupBubbleDrawResourceInfo)o;
        return JceUtil.equals(this.theSuper, navMapBackupBubbleDrawResourceInfo.theSuper) && JceUtil.equals(this.time_diff_, navMapBackupBubbleDrawResourceInfo.time_diff_) && JceUtil.equals(this.recommend_label_, navMapBackupBubbleDrawResourceInfo.recommend_label_) && JceUtil.equals(this.distance_diff_, navMapBackupBubbleDrawResourceInfo.distance_diff_) && JceUtil.equals(this.fee_diff_, navMapBackupBubbleDrawResourceInfo.fee_diff_) && JceUtil.equals(this.light_diff_, navMapBackupBubbleDrawResourceInfo.light_diff_) && JceUtil.equals(this.is_recommended_, navMapBackupBubbleDrawResourceInfo.is_recommended_) && JceUtil.equals(this.scene_type_, navMapBackupBubbleDrawResourceInfo.scene_type_);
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
     * Writes tags 0 through 7 in ascending order. The number passed with each write is the tag
     * readFrom uses to find the value again, so renumbering a field here without the same change
     * in readFrom breaks decoding.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.theSuper != null) {
            jceOutputStream.write(this.theSuper, 0);
        }
        if (this.time_diff_ != null) {
            jceOutputStream.write(this.time_diff_, 1);
        }
        if (this.recommend_label_ != null) {
            jceOutputStream.write(this.recommend_label_, 2);
        }
        if (this.distance_diff_ != null) {
            jceOutputStream.write(this.distance_diff_, 3);
        }
        if (this.fee_diff_ != null) {
            jceOutputStream.write(this.fee_diff_, 4);
        }
        if (this.light_diff_ != null) {
            jceOutputStream.write(this.light_diff_, 5);
        }
        jceOutputStream.write(this.is_recommended_, 6);
        jceOutputStream.write(this.scene_type_, 7);
    }

    /**
     * Every tag is read as optional (false). For is_recommended_ and scene_type_ the current field
     * value is passed as the fallback, so a stream lacking tag 6 or 7 leaves that field unchanged.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is needed because reading with a struct template returns the general JceStruct
        // type.
        this.theSuper = (JCNavMapDrawResourceInfo)jceInputStream.read(JCNavMapBackupBubbleDrawResourceInfo.cache_theSuper, 0, false);
        this.time_diff_ = jceInputStream.readString(1, false);
        this.recommend_label_ = jceInputStream.readString(2, false);
        this.distance_diff_ = jceInputStream.readString(3, false);
        this.fee_diff_ = jceInputStream.readString(4, false);
        this.light_diff_ = jceInputStream.readString(5, false);
        this.is_recommended_ = jceInputStream.read(this.is_recommended_, 6, false);
        this.scene_type_ = jceInputStream.read(this.scene_type_, 7, false);
    }

    /**
     * Writes each field with its name as a label, in tag order, through a JceDisplayer built on sb
     * and n.
     */
    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.time_diff_, "time_diff_");
        jceDisplayer.display(this.recommend_label_, "recommend_label_");
        jceDisplayer.display(this.distance_diff_, "distance_diff_");
        jceDisplayer.display(this.fee_diff_, "fee_diff_");
        jceDisplayer.display(this.light_diff_, "light_diff_");
        jceDisplayer.display(this.is_recommended_, "is_recommended_");
        jceDisplayer.display(this.scene_type_, "scene_type_");
    }

    /**
     * Writes values only, with no names. The flag is true for every field except scene_type_, the
     * last one, so a separator goes between values but not after the final value.
     */
    @Override
    public void displaySimple(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.time_diff_, true);
        jceDisplayer.displaySimple(this.recommend_label_, true);
        jceDisplayer.displaySimple(this.distance_diff_, true);
        jceDisplayer.displaySimple(this.fee_diff_, true);
        jceDisplayer.displaySimple(this.light_diff_, true);
        jceDisplayer.displaySimple(this.is_recommended_, true);
        jceDisplayer.displaySimple(this.scene_type_, false);
    }

    public JCNavMapDrawResourceInfo getTheSuper() {
        return this.theSuper;
    }

    public void setTheSuper(final JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    public String getTime_diff_() {
        return this.time_diff_;
    }

    public void setTime_diff_(final String time_diff_) {
        this.time_diff_ = time_diff_;
    }

    public String getRecommend_label_() {
        return this.recommend_label_;
    }

    public void setRecommend_label_(final String recommend_label_) {
        this.recommend_label_ = recommend_label_;
    }

    public String getDistance_diff_() {
        return this.distance_diff_;
    }

    public void setDistance_diff_(final String distance_diff_) {
        this.distance_diff_ = distance_diff_;
    }

    public String getFee_diff_() {
        return this.fee_diff_;
    }

    public void setFee_diff_(final String fee_diff_) {
        this.fee_diff_ = fee_diff_;
    }

    public String getLight_diff_() {
        return this.light_diff_;
    }

    public void setLight_diff_(final String light_diff_) {
        this.light_diff_ = light_diff_;
    }

    public boolean getIs_recommended_() {
        return this.is_recommended_;
    }

    public void setIs_recommended_(final boolean is_recommended_) {
        this.is_recommended_ = is_recommended_;
    }

    public int getScene_type_() {
        return this.scene_type_;
    }

    public void setScene_type_(final int scene_type_) {
        this.scene_type_ = scene_type_;
    }

    static {
        // Runs once at class load, so the template exists before any readFrom call uses it.
        JCNavMapBackupBubbleDrawResourceInfo.cache_theSuper = new JCNavMapDrawResourceInfo();
    }
}
