/*
 * Holds ten rendering settings: five on/off flags, three integer colors, a 3D flag and a float
 * width scale. Every field is a primitive, so writeTo emits all ten JCE tags, 0 through 9,
 * unconditionally, and readFrom reads them back in the same order as optional tags. Each read
 * passes the field's current value as its default, so a stream that carries only some tags lays
 * them over the initializer defaults. The display methods list the fields in the same tag order,
 * and equals compares all ten.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRouteElementConfig extends JceStruct
        implements Cloneable {
    public boolean turn_arrow_enable_ = true;
    public boolean camera_marker_enable_ = true;
    /**
     * Unlike the other four flags, this one starts false, so decoding a stream without tag 2
     * leaves it off.
     */
    public boolean camera_dist_enable_ = false;
    public boolean traffic_bubble_enable_ = true;
    public boolean traffic_light_enable_ = true;
    /**
     * Each color default fits in 24 bits, so its top byte is zero. For example, 16777215 is
     * 0xFFFFFF, 3300027 is 0x325ABB and 6908265 is 0x696969.
     */
    public int arrow_color_ = 16777215;
    public int border_color_ = 3300027;
    public int shadow_color_ = 6908265;
    /**
     * Starts true and is kept when tag 8 is absent.
     */
    public boolean is_3D_ = true;
    /**
     * A float written under tag 9, where 1.0 is the default kept when that tag is missing.
     */
    public float width_scale_ = 1.0F;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        // Null only if the superclass refuses to clone. All fields are primitives, so a successful
        // clone shares no state with the original.
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(turn_arrow_enable_, "turn_arrow_enable_");
        _os.display(camera_marker_enable_, "camera_marker_enable_");
        _os.display(camera_dist_enable_, "camera_dist_enable_");
        _os.display(traffic_bubble_enable_, "traffic_bubble_enable_");
        _os.display(traffic_light_enable_, "traffic_light_enable_");
        _os.display(arrow_color_, "arrow_color_");
        _os.display(border_color_, "border_color_");
        _os.display(shadow_color_, "shadow_color_");
        _os.display(is_3D_, "is_3D_");
        _os.display(width_scale_, "width_scale_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(turn_arrow_enable_, true);
        _os.displaySimple(camera_marker_enable_, true);
        _os.displaySimple(camera_dist_enable_, true);
        _os.displaySimple(traffic_bubble_enable_, true);
        _os.displaySimple(traffic_light_enable_, true);
        _os.displaySimple(arrow_color_, true);
        _os.displaySimple(border_color_, true);
        _os.displaySimple(shadow_color_, true);
        _os.displaySimple(is_3D_, true);
        // Only the final field passes false, so no separator trails the last value.
        _os.displaySimple(width_scale_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCRouteElementConfig t = (JCRouteElementConfig) o;
        // Compares all ten fields in tag order, and the float width scale also goes through
        // JceUtil.equals.
        return (JceUtil.equals(turn_arrow_enable_, t.turn_arrow_enable_)) && (JceUtil.equals(camera_marker_enable_, t.camera_marker_enable_)) && (JceUtil.equals(camera_dist_enable_, t.camera_dist_enable_)) && (JceUtil.equals(traffic_bubble_enable_, t.traffic_bubble_enable_)) && (JceUtil.equals(traffic_light_enable_, t.traffic_light_enable_)) && (JceUtil.equals(arrow_color_, t.arrow_color_)) && (JceUtil.equals(border_color_, t.border_color_)) && (JceUtil.equals(shadow_color_, t.shadow_color_)) && (JceUtil.equals(is_3D_, t.is_3D_)) && (JceUtil.equals(width_scale_, t.width_scale_));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public boolean getTurn_arrow_enable_() {
        return this.turn_arrow_enable_;
    }

    public void setTurn_arrow_enable_(boolean turn_arrow_enable_) {
        this.turn_arrow_enable_ = turn_arrow_enable_;
    }

    public boolean getCamera_marker_enable_() {
        return this.camera_marker_enable_;
    }

    public void setCamera_marker_enable_(boolean camera_marker_enable_) {
        this.camera_marker_enable_ = camera_marker_enable_;
    }

    public boolean getCamera_dist_enable_() {
        return this.camera_dist_enable_;
    }

    public void setCamera_dist_enable_(boolean camera_dist_enable_) {
        this.camera_dist_enable_ = camera_dist_enable_;
    }

    public boolean getTraffic_bubble_enable_() {
        return this.traffic_bubble_enable_;
    }

    public void setTraffic_bubble_enable_(boolean traffic_bubble_enable_) {
        this.traffic_bubble_enable_ = traffic_bubble_enable_;
    }

    public boolean getTraffic_light_enable_() {
        return this.traffic_light_enable_;
    }

    public void setTraffic_light_enable_(boolean traffic_light_enable_) {
        this.traffic_light_enable_ = traffic_light_enable_;
    }

    public int getArrow_color_() {
        return this.arrow_color_;
    }

    public void setArrow_color_(int arrow_color_) {
        this.arrow_color_ = arrow_color_;
    }

    public int getBorder_color_() {
        return this.border_color_;
    }

    public void setBorder_color_(int border_color_) {
        this.border_color_ = border_color_;
    }

    public int getShadow_color_() {
        return this.shadow_color_;
    }

    public void setShadow_color_(int shadow_color_) {
        this.shadow_color_ = shadow_color_;
    }

    public boolean getIs_3D_() {
        return this.is_3D_;
    }

    public void setIs_3D_(boolean is_3D_) {
        this.is_3D_ = is_3D_;
    }

    public float getWidth_scale_() {
        return this.width_scale_;
    }

    public void setWidth_scale_(float width_scale_) {
        this.width_scale_ = width_scale_;
    }

    public void readFrom(JceInputStream _is) {
        // Each read passes the current field as its default. For a fresh object, a stream holding
        // only tag 5 changes arrow_color_ and leaves the other nine fields at their initializer
        // values.
        this.turn_arrow_enable_ = _is.read(this.turn_arrow_enable_, 0, false);
        this.camera_marker_enable_ = _is.read(this.camera_marker_enable_, 1, false);
        this.camera_dist_enable_ = _is.read(this.camera_dist_enable_, 2, false);
        this.traffic_bubble_enable_ = _is.read(this.traffic_bubble_enable_, 3, false);
        this.traffic_light_enable_ = _is.read(this.traffic_light_enable_, 4, false);
        this.arrow_color_ = _is.read(this.arrow_color_, 5, false);
        this.border_color_ = _is.read(this.border_color_, 6, false);
        this.shadow_color_ = _is.read(this.shadow_color_, 7, false);
        this.is_3D_ = _is.read(this.is_3D_, 8, false);
        this.width_scale_ = _is.read(this.width_scale_, 9, false);
    }

    public void writeTo(JceOutputStream _os) {
        // No null checks are needed because every field is primitive. The tag numbers here must
        // match readFrom, or values land in the wrong fields after a round trip.
        _os.write(this.turn_arrow_enable_, 0);
        _os.write(this.camera_marker_enable_, 1);
        _os.write(this.camera_dist_enable_, 2);
        _os.write(this.traffic_bubble_enable_, 3);
        _os.write(this.traffic_light_enable_, 4);
        _os.write(this.arrow_color_, 5);
        _os.write(this.border_color_, 6);
        _os.write(this.shadow_color_, 7);
        _os.write(this.is_3D_, 8);
        _os.write(this.width_scale_, 9);
    }


    public JCRouteElementConfig(){ }

    /**
     * Sets all ten fields in tag order, while the no-argument constructor keeps the initializer
     * defaults.
     */
    public JCRouteElementConfig(boolean turn_arrow_enable_, boolean camera_marker_enable_, boolean camera_dist_enable_, boolean traffic_bubble_enable_, boolean traffic_light_enable_, int arrow_color_, int border_color_, int shadow_color_, boolean is_3D_, float width_scale_) {
        this.turn_arrow_enable_ = turn_arrow_enable_;
        this.camera_marker_enable_ = camera_marker_enable_;
        this.camera_dist_enable_ = camera_dist_enable_;
        this.traffic_bubble_enable_ = traffic_bubble_enable_;
        this.traffic_light_enable_ = traffic_light_enable_;
        this.arrow_color_ = arrow_color_;
        this.border_color_ = border_color_;
        this.shadow_color_ = shadow_color_;
        this.is_3D_ = is_3D_;
        this.width_scale_ = width_scale_;
    }

    public String className() {
        // Short JCE name built from the module and the struct, as opposed to the Java class name
        // from fullClassName.
        return "navcore.JCRouteElementConfig";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRouteElementConfig";
    }

}
