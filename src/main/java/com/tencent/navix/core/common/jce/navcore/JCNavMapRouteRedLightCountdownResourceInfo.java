/*
 * Pairs the shared drawing attributes in theSuper (tag 0) with two ints, light_type (tag 1) and
 * remain_time (tag 2), and reads and writes them with JCE in that tag order. theSuper is skipped
 * when null, while both ints are always written. The display methods and equals use the same three
 * fields in the same order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapRouteRedLightCountdownResourceInfo extends JceStruct implements Cloneable {
    /**
     * Static template passed to JceInputStream.read so tag 0 is decoded as a
     * JCNavMapDrawResourceInfo; one instance serves every object of this class.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    public static int cache_light_type = 0;
    /**
     * Null on a new instance; writeTo emits no tag 0 until it is set.
     */
    public JCNavMapDrawResourceInfo theSuper = null;
    public int light_type = 0;
    /**
     * Written under tag 2 on every call to writeTo, including when it is still 0.
     */
    public int remain_time = 0;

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
        // The nested struct comes first under the name theSuper, then the two ints in tag order.
        jceDisplayer.display(this.theSuper, "theSuper");
        jceDisplayer.display(this.light_type, "light_type");
        jceDisplayer.display(this.remain_time, "remain_time");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The separator flag is false only for remain_time, the final field.
        jceDisplayer.displaySimple(this.theSuper, true);
        jceDisplayer.displaySimple(this.light_type, true);
        jceDisplayer.displaySimple(this.remain_time, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCNavMapRouteRedLightCountdownResourceInfo jCNavMapRouteRedLightCountdownResourceInfo = (JCNavMapRouteRedLightCountdownResourceInfo) obj;
        // Nested struct first, then light_type and remain_time, each through JceUtil.equals; any
        // difference returns false.
        if (!JceUtil.equals(this.theSuper, jCNavMapRouteRedLightCountdownResourceInfo.theSuper) || !JceUtil.equals(this.light_type, jCNavMapRouteRedLightCountdownResourceInfo.light_type) || !JceUtil.equals(this.remain_time, jCNavMapRouteRedLightCountdownResourceInfo.remain_time)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapRouteRedLightCountdownResourceInfo";
    }

    public int getLight_type() {
        return this.light_type;
    }

    public int getRemain_time() {
        return this.remain_time;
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

    public void setLight_type(int light_type) {
        this.light_type = light_type;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is decoded through the template and cast back; when it is missing, theSuper takes
        // whatever read returns for an absent tag.
        this.theSuper = (JCNavMapDrawResourceInfo) jceInputStream.read(cache_theSuper, 0, false);
        // Both ints pass their current value as the fallback, so with tags 1 and 2 missing a new
        // instance keeps 0 and 0.
        this.light_type = jceInputStream.read(this.light_type, 1, false);
        this.remain_time = jceInputStream.read(this.remain_time, 2, false);
    }

    public String className() {
        return "navcore.JCNavMapRouteRedLightCountdownResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The nested struct is copied to a local and written only when non-null; the two ints
        // follow unconditionally.
        JCNavMapDrawResourceInfo theSuper = this.theSuper;
        if (theSuper != null) {
            jceOutputStream.write(theSuper, 0);
        }
        jceOutputStream.write(this.light_type, 1);
        jceOutputStream.write(this.remain_time, 2);
    }

    public JCNavMapRouteRedLightCountdownResourceInfo() {
    }

    /**
     * Arguments follow tag order 0 to 2, and a null theSuper is stored as given.
     */
    public JCNavMapRouteRedLightCountdownResourceInfo(JCNavMapDrawResourceInfo theSuper, int light_type, int remain_time) {
        this.theSuper = theSuper;
        this.light_type = light_type;
        this.remain_time = remain_time;
    }
}
