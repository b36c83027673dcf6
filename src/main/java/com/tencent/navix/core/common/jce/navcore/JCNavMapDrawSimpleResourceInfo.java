/*
 * Wraps one JCNavMapDrawResourceInfo, theSuper, as tag 0 of its own JCE struct and adds no other
 * field. Writing, reading, display and equals all pass through to that nested struct, and a null
 * theSuper is left out when writing.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawSimpleResourceInfo extends JceStruct implements Cloneable {
    /**
     * Static template handed to JceInputStream.read so it can decode tag 0 as a
     * JCNavMapDrawResourceInfo; the result is cast back to that type. One instance serves every
     * object of this class.
     */
    public static JCNavMapDrawResourceInfo cache_theSuper = new JCNavMapDrawResourceInfo();
    /**
     * Null until set by a constructor, the setter or readFrom; writeTo emits no tag 0 while it
     * stays null.
     */
    public JCNavMapDrawResourceInfo theSuper = null;

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // Prints the nested struct under the name theSuper at the given level.
        new JceDisplayer(sb, level).display(this.theSuper, "theSuper");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(this.theSuper, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Equality depends only on the nested struct, compared with JceUtil.equals.
        return JceUtil.equals(this.theSuper, ((JCNavMapDrawSimpleResourceInfo) obj).theSuper);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapDrawSimpleResourceInfo";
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

    public void setTheSuper(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional; when it is missing, theSuper takes whatever read returns for an
        // absent tag rather than keeping its previous value.
        this.theSuper = (JCNavMapDrawResourceInfo) jceInputStream.read(cache_theSuper, 0, false);
    }

    public JCNavMapDrawSimpleResourceInfo(JCNavMapDrawResourceInfo theSuper) {
        this.theSuper = theSuper;
    }

    public String className() {
        return "navcore.JCNavMapDrawSimpleResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        JCNavMapDrawResourceInfo theSuper = this.theSuper;
        if (theSuper != null) {
            jceOutputStream.write(theSuper, 0);
        }
    }

    /**
     * Leaves theSuper null, so writing such an instance before setting it produces an empty
     * struct.
     */
    public JCNavMapDrawSimpleResourceInfo() {
    }
}
