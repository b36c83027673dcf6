/*
 * Holds a report event made of a code string, an integer event type and an optional string map,
 * and moves it through the JCE tag codec. writeTo emits the fields under tags 0, 1 and 2, and
 * readFrom reads them back in the same order, each as optional. The display methods render the
 * same three fields for logs, either with names or in compact form.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class JCReportEvent extends JceStruct
        implements Cloneable {
    public String code_ = "";
    public int event_type_ = EventType.NORMAL.value();
    /**
     * Stays null unless set or decoded, and writeTo then leaves tag 2 out of the stream.
     */
    public Map<String, String> params_ = null;
    public static int cache_event_type_;
    /**
     * Template for decoding tag 2. The static block gives it one String-to-String entry so the
     * reader knows which key and value types to build.
     */
    public static Map<String, String> cache_params_;

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        // The result is null only if the superclass refuses to clone, so callers cannot count on
        // always getting a copy.
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(code_, "code_");
        _os.display(event_type_, "event_type_");
        _os.display(params_, "params_");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(code_, true);
        _os.displaySimple(event_type_, true);
        // The boolean says whether a separator follows the value, so only the last field passes
        // false.
        _os.displaySimple(params_, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCReportEvent t = (JCReportEvent) o;
        return (JceUtil.equals(code_, t.code_)) && (JceUtil.equals(event_type_, t.event_type_)) && (JceUtil.equals(params_, t.params_));
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public String getCode_() {
        return this.code_;
    }

    public void setCode_(String code_) {
        this.code_ = code_;
    }

    public int getEvent_type_() {
        return this.event_type_;
    }

    public void setEvent_type_(int event_type_) {
        this.event_type_ = event_type_;
    }

    public Map<String, String> getParams_() {
        return this.params_;
    }

    public void setParams_(Map<String, String> params_) {
        this.params_ = params_;
    }

    public void readFrom(JceInputStream _is) {
        this.code_ = _is.readString(0, false);
        // Passing the current value as the default means that, for a fresh object, a stream
        // without tag 1 leaves event_type_ at NORMAL.
        this.event_type_ = _is.read(this.event_type_, 1, false);
        this.params_ = ((Map) _is.read(cache_params_, 2, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Null reference fields are skipped rather than written, while the int under tag 1 is
        // always written.
        if (this.code_ != null) {
            _os.write(this.code_, 0);
        }
        _os.write(this.event_type_, 1);
        if (this.params_ != null) {
            _os.write(this.params_, 2);
        }
    }

    static {
        cache_params_ = new HashMap();
        cache_params_.put("", "");
    }

    public JCReportEvent(){ }

    public JCReportEvent(String code_, int event_type_, Map<String, String> params_) {
        this.code_ = code_;
        this.event_type_ = event_type_;
        this.params_ = params_;
    }

    public String className() {
        // Short JCE name built from the module and the struct; fullClassName gives the Java class
        // name instead.
        return "navcore.JCReportEvent";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCReportEvent";
    }

}
