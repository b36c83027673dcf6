/*
 * Holds twelve drawing attributes (text, language, bubble type and direction, day mode, font name,
 * icon, font colour, two title font sizes and screen density) and converts them to and from the
 * JCE tagged binary format. writeTo and readFrom use the same tag numbers, 0 to 11, in the same
 * order, so a field's tag is its identity on the wire and must change on both sides together. The
 * display methods print the same twelve fields in that order, and equals compares them one by one.
 * The other structs in this package embed an instance under their tag 0 as theSuper.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavMapDrawResourceInfo extends JceStruct implements Cloneable {
    public static int cache_bubble_direction_ = 0;
    public static int cache_bubble_type_ = 0;
    /**
     * Defaults to the value of JCBubbleDisplayDirection.Center; readFrom passes the current value
     * in as the fallback, so this default also stands when tag 4 is absent from the input.
     */
    public int bubble_direction_ = JCBubbleDisplayDirection.Center.value();
    public int bubble_type_ = 0;
    /**
     * Starts true; like every primitive field it is always written (tag 5), whereas string fields
     * are left out of the output when null.
     */
    public boolean day_mode_ = true;
    /**
     * Written under tag 11, the last tag; 2.0 is kept when readFrom finds no tag 11.
     */
    public float map_screen_density = 2.0f;
    /**
     * 16777215 is 0xFFFFFF in hex; it is written as an int under tag 8 and kept as the fallback
     * when that tag is missing.
     */
    public int font_color = 16777215;
    /**
     * Main title size 28 and, on the next line, subtitle size 24 are the fallbacks for tags 9 and
     * 10.
     */
    public int font_size_for_main_title = 28;
    public int font_size_for_sub_title = 24;
    /**
     * String fields start empty rather than null, so a freshly built instance writes tags 0, 1, 6
     * and 7; the setters and the full constructor accept null, and writeTo then drops that tag.
     */
    public String font_name_ = "";
    public String icon_ = "";
    /**
     * A short, so it is read and written under tag 3 through the short overloads of read and
     * write.
     */
    public short optional_type_ = 0;
    public String text_content_ = "";
    public String language_ = "";

    public Object clone() {
        try {
            // The class implements Cloneable, so the catch branch, which returns null, runs only
            // if a superclass refuses to clone.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // One displayer appends all twelve fields with their names to sb at the given indent
        // level, in tag order 0 to 11.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.text_content_, "text_content_");
        jceDisplayer.display(this.language_, "language_");
        jceDisplayer.display(this.bubble_type_, "bubble_type_");
        jceDisplayer.display(this.optional_type_, "optional_type_");
        jceDisplayer.display(this.bubble_direction_, "bubble_direction_");
        jceDisplayer.display(this.day_mode_, "day_mode_");
        jceDisplayer.display(this.font_name_, "font_name_");
        jceDisplayer.display(this.icon_, "icon_");
        jceDisplayer.display(this.font_color, "font_color");
        jceDisplayer.display(this.font_size_for_main_title, "font_size_for_main_title");
        jceDisplayer.display(this.font_size_for_sub_title, "font_size_for_sub_title");
        jceDisplayer.display(this.map_screen_density, "map_screen_density");
    }

    @Override // com.qq.taf.jce.JceStruct
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // Values are printed without names; the flag is true for every field but the last,
        // map_screen_density, so no separator follows the final value.
        jceDisplayer.displaySimple(this.text_content_, true);
        jceDisplayer.displaySimple(this.language_, true);
        jceDisplayer.displaySimple(this.bubble_type_, true);
        jceDisplayer.displaySimple(this.optional_type_, true);
        jceDisplayer.displaySimple(this.bubble_direction_, true);
        jceDisplayer.displaySimple(this.day_mode_, true);
        jceDisplayer.displaySimple(this.font_name_, true);
        jceDisplayer.displaySimple(this.icon_, true);
        jceDisplayer.displaySimple(this.font_color, true);
        jceDisplayer.displaySimple(this.font_size_for_main_title, true);
        jceDisplayer.displaySimple(this.font_size_for_sub_title, true);
        jceDisplayer.displaySimple(this.map_screen_density, false);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares all twelve fields in tag order through JceUtil.equals and returns false at the
        // first difference.
        JCNavMapDrawResourceInfo jCNavMapDrawResourceInfo = (JCNavMapDrawResourceInfo) obj;
        if (!JceUtil.equals(this.text_content_, jCNavMapDrawResourceInfo.text_content_) || !JceUtil.equals(this.language_, jCNavMapDrawResourceInfo.language_) || !JceUtil.equals(this.bubble_type_, jCNavMapDrawResourceInfo.bubble_type_) || !JceUtil.equals(this.optional_type_, jCNavMapDrawResourceInfo.optional_type_) || !JceUtil.equals(this.bubble_direction_, jCNavMapDrawResourceInfo.bubble_direction_) || !JceUtil.equals(this.day_mode_, jCNavMapDrawResourceInfo.day_mode_) || !JceUtil.equals(this.font_name_, jCNavMapDrawResourceInfo.font_name_) || !JceUtil.equals(this.icon_, jCNavMapDrawResourceInfo.icon_) || !JceUtil.equals(this.font_color, jCNavMapDrawResourceInfo.font_color) || !JceUtil.equals(this.font_size_for_main_title, jCNavMapDrawResourceInfo.font_size_for_main_title) || !JceUtil.equals(this.font_size_for_sub_title, jCNavMapDrawResourceInfo.font_size_for_sub_title) || !JceUtil.equals(this.map_screen_density, jCNavMapDrawResourceInfo.map_screen_density)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        // Fully qualified Java name; className below returns the shorter navcore-prefixed form
        // instead.
        return "com.tencent.navix.core.common.jce.navcore.JCNavMapDrawResourceInfo";
    }

    public int getBubble_direction_() {
        return this.bubble_direction_;
    }

    public int getBubble_type_() {
        return this.bubble_type_;
    }

    public boolean getDay_mode_() {
        return this.day_mode_;
    }

    public int getFont_color() {
        return this.font_color;
    }

    public String getFont_name_() {
        return this.font_name_;
    }

    public int getFont_size_for_main_title() {
        return this.font_size_for_main_title;
    }

    public int getFont_size_for_sub_title() {
        return this.font_size_for_sub_title;
    }

    public String getIcon_() {
        return this.icon_;
    }

    public String getLanguage_() {
        return this.language_;
    }

    public float getMap_screen_density() {
        return this.map_screen_density;
    }

    public short getOptional_type_() {
        return this.optional_type_;
    }

    public String getText_content_() {
        return this.text_content_;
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

    public void setBubble_direction_(int bubble_direction_) {
        this.bubble_direction_ = bubble_direction_;
    }

    public void setBubble_type_(int bubble_type_) {
        this.bubble_type_ = bubble_type_;
    }

    public void setDay_mode_(boolean day_mode_) {
        this.day_mode_ = day_mode_;
    }

    public void setFont_color(int font_color) {
        this.font_color = font_color;
    }

    public void setFont_name_(String font_name_) {
        this.font_name_ = font_name_;
    }

    public void setFont_size_for_main_title(int font_size_for_main_title) {
        this.font_size_for_main_title = font_size_for_main_title;
    }

    public void setFont_size_for_sub_title(int font_size_for_sub_title) {
        this.font_size_for_sub_title = font_size_for_sub_title;
    }

    public void setIcon_(String icon_) {
        this.icon_ = icon_;
    }

    public void setLanguage_(String language_) {
        this.language_ = language_;
    }

    public void setMap_screen_density(float map_screen_density) {
        this.map_screen_density = map_screen_density;
    }

    public void setOptional_type_(short optional_type_) {
        this.optional_type_ = optional_type_;
    }

    public void setText_content_(String text_content_) {
        this.text_content_ = text_content_;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads tags 0 to 11, each marked optional by the false flag. Numbers and the boolean pass
        // their current value as the fallback, but readString gets no current value, so a missing
        // string tag replaces the field with whatever readString returns rather than keeping the
        // old text.
        this.text_content_ = jceInputStream.readString(0, false);
        this.language_ = jceInputStream.readString(1, false);
        // For example, reading an input that lacks tag 9 into a new instance leaves
        // font_size_for_main_title at 28.
        this.bubble_type_ = jceInputStream.read(this.bubble_type_, 2, false);
        this.optional_type_ = jceInputStream.read(this.optional_type_, 3, false);
        this.bubble_direction_ = jceInputStream.read(this.bubble_direction_, 4, false);
        this.day_mode_ = jceInputStream.read(this.day_mode_, 5, false);
        this.font_name_ = jceInputStream.readString(6, false);
        this.icon_ = jceInputStream.readString(7, false);
        this.font_color = jceInputStream.read(this.font_color, 8, false);
        this.font_size_for_main_title = jceInputStream.read(this.font_size_for_main_title, 9, false);
        this.font_size_for_sub_title = jceInputStream.read(this.font_size_for_sub_title, 10, false);
        this.map_screen_density = jceInputStream.read(this.map_screen_density, 11, false);
    }

    /**
     * Parameters come in tag order, text at tag 0 through density at tag 11; null strings are
     * stored as given and later skipped by writeTo.
     */
    public JCNavMapDrawResourceInfo(String text_content_, String language_, int bubble_type_, short optional_type_, int bubble_direction_, boolean day_mode_, String font_name_, String icon_, int font_color, int font_size_for_main_title, int font_size_for_sub_title, float map_screen_density) {
        this.text_content_ = text_content_;
        this.language_ = language_;
        this.bubble_type_ = bubble_type_;
        this.optional_type_ = optional_type_;
        this.bubble_direction_ = bubble_direction_;
        this.day_mode_ = day_mode_;
        this.font_name_ = font_name_;
        this.icon_ = icon_;
        this.font_color = font_color;
        this.font_size_for_main_title = font_size_for_main_title;
        this.font_size_for_sub_title = font_size_for_sub_title;
        this.map_screen_density = map_screen_density;
    }

    public String className() {
        return "navcore.JCNavMapDrawResourceInfo";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local and written only when non-null, so a null field yields
        // no tag and a reader treats that tag as absent.
        String text_content_ = this.text_content_;
        if (text_content_ != null) {
            jceOutputStream.write(text_content_, 0);
        }
        String language_ = this.language_;
        if (language_ != null) {
            jceOutputStream.write(language_, 1);
        }
        // Primitive fields have no null state and are always written, even when they still hold
        // their defaults.
        jceOutputStream.write(this.bubble_type_, 2);
        jceOutputStream.write(this.optional_type_, 3);
        jceOutputStream.write(this.bubble_direction_, 4);
        jceOutputStream.write(this.day_mode_, 5);
        String font_name_ = this.font_name_;
        if (font_name_ != null) {
            jceOutputStream.write(font_name_, 6);
        }
        String icon_ = this.icon_;
        if (icon_ != null) {
            jceOutputStream.write(icon_, 7);
        }
        jceOutputStream.write(this.font_color, 8);
        jceOutputStream.write(this.font_size_for_main_title, 9);
        jceOutputStream.write(this.font_size_for_sub_title, 10);
        jceOutputStream.write(this.map_screen_density, 11);
    }

    /**
     * Leaves every field at its initialiser, which readFrom then uses as the fallback for absent
     * numeric and boolean tags.
     */
    public JCNavMapDrawResourceInfo() {
    }
}
