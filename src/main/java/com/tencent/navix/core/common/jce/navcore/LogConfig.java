/*
 * Holds logging settings and serializes them as JCE tags 0 to 3: an int level, a log directory
 * string, an Integer-to-Integer filters map and an Integer trace_list. All four tags are read as
 * optional. writeTo always writes the level but skips the directory, map and list when they are
 * null. A default instance, with an empty directory and a null map and list, therefore produces
 * tags 0 and 1 only.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class LogConfig extends JceStruct implements Cloneable {
    public int level = 0;
    public String log_dir = "";
    public Map<Integer, Integer> filters = null;
    public ArrayList<Integer> trace_list = null;

    public LogConfig() {
    }

    public LogConfig(int level, String log_dir, Map<Integer, Integer> filters, ArrayList<Integer> trace_list) {
        this.level = level;
        this.log_dir = log_dir;
        this.filters = filters;
        this.trace_list = trace_list;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        LogConfig that = (LogConfig) o;
        // Compares level, directory, map and list in that order through JceUtil.equals.
        return (JceUtil.equals(this.level, that.level)
                && JceUtil.equals(this.log_dir, that.log_dir)
                && JceUtil.equals(this.filters, that.filters)
                && JceUtil.equals(this.trace_list, that.trace_list));
    }

    public Map<Integer, Integer> getFilters() {
        return filters;
    }

    public int getLevel() {
        return level;
    }

    public String getLog_dir() {
        return log_dir;
    }

    public ArrayList<Integer> getTrace_list() {
        return trace_list;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream ais) {
        // The current level is the fallback when tag 0 is absent. The other three fields are
        // replaced by whatever the stream returns.
        this.level = ais.read(this.level, 0, false);
        this.log_dir = ais.readString(1, false);
        // cache_filters and cache_trace_list act as type samples. After erasure, the stream needs
        // a sample key, value and element to rebuild a Map<Integer,Integer> and an
        // ArrayList<Integer>.
        this.filters = (Map<Integer, Integer>) ais.read(cache_filters, 2, false);
        this.trace_list = (ArrayList<Integer>) ais.read(cache_trace_list, 3, false);
    }

    public void setFilters(Map<Integer, Integer> filters) {
        this.filters = filters;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLog_dir(String log_dir) {
        this.log_dir = log_dir;
    }

    public void setTrace_list(ArrayList<Integer> trace_list) {
        this.trace_list = trace_list;
    }

    public void writeTo(JceOutputStream aos) {
        aos.write(this.level, 0);
        String str = this.log_dir;
        if (str != null) {
            aos.write(str, 1);
        }
        Map<Integer, Integer> map = this.filters;
        if (map != null) {
            aos.write(map, 2);
        }
        ArrayList<Integer> list = this.trace_list;
        if (list != null) {
            aos.write(list, 3);
        }
    }

    public static Map<Integer, Integer> cache_filters;
    public static int cache_level;
    public static ArrayList<Integer> cache_trace_list;

    static {
        cache_filters = new HashMap<Integer, Integer>();
        Integer tmp = 0;
        cache_filters.put(tmp, tmp);
        cache_trace_list = new ArrayList<Integer>();
        cache_trace_list.add(0);
    }

    public String className() {
        return "navcore.LogConfig";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.LogConfig";
    }

    /**
     * The parameter level is the display indent and shadows the field, which is why the log level
     * is read as this.level here and in displaySimple.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.level, "level");
        _os.display(this.log_dir, "log_dir");
        _os.display(this.filters, "filters");
        _os.display(this.trace_list, "trace_list");
    }

    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.displaySimple(this.level, true);
        _os.displaySimple(this.log_dir, true);
        _os.displaySimple(this.filters, true);
        _os.displaySimple(this.trace_list, false);
    }
}
