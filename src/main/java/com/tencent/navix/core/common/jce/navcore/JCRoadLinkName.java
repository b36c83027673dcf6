/*
 * Pairs a 64-bit road link id with its name and serializes the pair with JCE, putting the id under
 * tag 0 and the name under tag 1. Both tags are optional on read. display and displaySimple render
 * the two fields for logs, and equals compares both.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRoadLinkName extends JceStruct
        implements Cloneable {
    /**
     * Zero until set or decoded, and readFrom keeps the current value when tag 0 is missing.
     */
    public long link_id_ = 0L;
    public String name_ = "";

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        // Null only if the superclass refuses to clone.
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(link_id_, "link_id_");
        _os.display(name_, "name_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(link_id_, true);
        // Passing false on the last field suppresses the trailing separator.
        _os.displaySimple(name_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCRoadLinkName t = (JCRoadLinkName) o;
        return (JceUtil.equals(link_id_, t.link_id_)) && (JceUtil.equals(name_, t.name_));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public long getLink_id_() {
        return this.link_id_;
    }

    public void setLink_id_(long link_id_) {
        this.link_id_ = link_id_;
    }

    public String getName_() {
        return this.name_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public void readFrom(JceInputStream _is) {
        // Because the current value is passed as the default, a stream without tag 0 leaves
        // link_id_ unchanged.
        this.link_id_ = _is.read(this.link_id_, 0, false);
        this.name_ = _is.readString(1, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.link_id_, 0);
        // The long is always written but the name only when non-null, so a null name produces a
        // stream that carries just tag 0.
        if (this.name_ != null) {
            _os.write(this.name_, 1);
        }
    }


    public JCRoadLinkName(){ }

    /**
     * Sets both fields directly, while the no-argument constructor keeps 0 and the empty string.
     */
    public JCRoadLinkName(long link_id_, String name_) {
        this.link_id_ = link_id_;
        this.name_ = name_;
    }

    public String className() {
        return "navcore.JCRoadLinkName";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRoadLinkName";
    }

}
