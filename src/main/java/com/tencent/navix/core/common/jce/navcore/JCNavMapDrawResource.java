/*
 * Describes one drawable resource: an id, a width and height, a depth, a scale, an anchor point
 * and a raw byte payload, encoded as JCE tags 0 to 7. writeTo and readFrom share that tag
 * numbering. Only data_ can be null, and then tag 7 is left out. The static one-byte cache_data_
 * array is passed to readFrom as the template that tells the stream to decode tag 7 as a byte
 * array.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawResource extends JceStruct implements Cloneable {

    /**
     * Shared byte-array template for readFrom at tag 7, set once in the static block.
     */
    public static byte[] cache_data_;

    public long id_ = 0L;

    public int width_ = 0;

    public int height_ = 0;

    public long depth_ = 0L;

    public float scale_ = 0.0f;

    /**
     * The anchor defaults to 0.5 on both axes, and both constructors set that value again.
     */
    public float anchor_x_ = 0.5f;

    public float anchor_y_ = 0.5f;

    /**
     * The only reference field. While it is null, writeTo leaves tag 7 out.
     */
    public byte[] data_ = null;

    @Override
    public String className() {
        return "navcore.JCNavMapDrawResource";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapDrawResource";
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
     * Stores data_ by reference, so later edits to the caller's array change this object's payload
     * and what writeTo emits.
     */
    public JCNavMapDrawResource(final long id_, final int width_, final int height_, final long depth_, final float scale_, final float anchor_x_, final float anchor_y_, final byte[] data_) {
        this.id_ = 0L;
        this.width_ = 0;
        this.height_ = 0;
        this.depth_ = 0L;
        this.scale_ = 0.0f;
        this.anchor_x_ = 0.5f;
        this.anchor_y_ = 0.5f;
        this.data_ = null;
        this.id_ = id_;
        this.width_ = width_;
        this.height_ = height_;
        this.depth_ = depth_;
        this.scale_ = scale_;
        this.anchor_x_ = anchor_x_;
        this.anchor_y_ = anchor_y_;
        this.data_ = data_;
    }

    /**
     * Sets every field to its default, including the 0.5 anchor, before readFrom may overwrite
     * them.
     */
    public JCNavMapDrawResource() {
        this.id_ = 0L;
        this.width_ = 0;
        this.height_ = 0;
        this.depth_ = 0L;
        this.scale_ = 0.0f;
        this.anchor_x_ = 0.5f;
        this.anchor_y_ = 0.5f;
        this.data_ = null;
    }

    /**
     * Compares all eight fields through JceUtil.equals in declaration order and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final JCNavMapDrawResource navMapDrawResource = (JCNavMapDrawResource)o;
        return JceUtil.equals(this.id_, navMapDrawResource.id_) && JceUtil.equals(this.width_, navMapDrawResource.width_) && JceUtil.equals(this.height_, navMapDrawResource.height_) && JceUtil.equals(this.depth_, navMapDrawResource.depth_) && JceUtil.equals(this.scale_, navMapDrawResource.scale_) && JceUtil.equals(this.anchor_x_, navMapDrawResource.anchor_x_) && JceUtil.equals(this.anchor_y_, navMapDrawResource.anchor_y_) && JceUtil.equals(this.data_, navMapDrawResource.data_);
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
        // Tags 0 to 6 are primitives written every time, so a stream from this class always
        // carries them. id_ and depth_ go through the long overload, and scale_ and the anchors
        // through the float overload.
        jceOutputStream.write(this.id_, 0);
        jceOutputStream.write(this.width_, 1);
        jceOutputStream.write(this.height_, 2);
        jceOutputStream.write(this.depth_, 3);
        jceOutputStream.write(this.scale_, 4);
        jceOutputStream.write(this.anchor_x_, 5);
        jceOutputStream.write(this.anchor_y_, 6);
        if (this.data_ != null) {
            jceOutputStream.write(this.data_, 7);
        }
    }

    /**
     * Each primitive read passes the current value as its fallback. For example, a new instance
     * reading a stream without tag 5 keeps anchor_x_ at 0.5, not 0.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.id_ = jceInputStream.read(this.id_, 0, false);
        this.width_ = jceInputStream.read(this.width_, 1, false);
        this.height_ = jceInputStream.read(this.height_, 2, false);
        this.depth_ = jceInputStream.read(this.depth_, 3, false);
        this.scale_ = jceInputStream.read(this.scale_, 4, false);
        this.anchor_x_ = jceInputStream.read(this.anchor_x_, 5, false);
        this.anchor_y_ = jceInputStream.read(this.anchor_y_, 6, false);
        // The template argument only selects byte-array decoding for tag 7.
        this.data_ = jceInputStream.read(JCNavMapDrawResource.cache_data_, 7, false);
    }

    /**
     * Prints every field with its name label, in tag order, through a JceDisplayer on sb and n.
     */
    @Override
    public void display(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.id_, "id_");
        jceDisplayer.display(this.width_, "width_");
        jceDisplayer.display(this.height_, "height_");
        jceDisplayer.display(this.depth_, "depth_");
        jceDisplayer.display(this.scale_, "scale_");
        jceDisplayer.display(this.anchor_x_, "anchor_x_");
        jceDisplayer.display(this.anchor_y_, "anchor_y_");
        jceDisplayer.display(this.data_, "data_");
    }

    /**
     * The separator flag is false only for data_, the last value printed.
     */
    @Override
    public void displaySimple(final StringBuilder sb, final int n) {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.displaySimple(this.id_, true);
        jceDisplayer.displaySimple(this.width_, true);
        jceDisplayer.displaySimple(this.height_, true);
        jceDisplayer.displaySimple(this.depth_, true);
        jceDisplayer.displaySimple(this.scale_, true);
        jceDisplayer.displaySimple(this.anchor_x_, true);
        jceDisplayer.displaySimple(this.anchor_y_, true);
        jceDisplayer.displaySimple(this.data_, false);
    }

    public long getId_() {
        return this.id_;
    }

    public void setId_(final long id_) {
        this.id_ = id_;
    }

    public int getWidth_() {
        return this.width_;
    }

    public void setWidth_(final int width_) {
        this.width_ = width_;
    }

    public int getHeight_() {
        return this.height_;
    }

    public void setHeight_(final int height_) {
        this.height_ = height_;
    }

    public long getDepth_() {
        return this.depth_;
    }

    public void setDepth_(final long depth_) {
        this.depth_ = depth_;
    }

    public float getScale_() {
        return this.scale_;
    }

    public void setScale_(final float scale_) {
        this.scale_ = scale_;
    }

    public float getAnchor_x_() {
        return this.anchor_x_;
    }

    public void setAnchor_x_(final float anchor_x_) {
        this.anchor_x_ = anchor_x_;
    }

    public float getAnchor_y_() {
        return this.anchor_y_;
    }

    public void setAnchor_y_(final float anchor_y_) {
        this.anchor_y_ = anchor_y_;
    }

    public byte[] getData_() {
        return this.data_;
    }

    public void setData_(final byte[] data_) {
        this.data_ = data_;
    }

    static {
        // Builds the one-element template at class load, before any decode can use it.
        JCNavMapDrawResource.cache_data_ = new byte[1];
        JCNavMapDrawResource.cache_data_[0] = 0;
    }
}
