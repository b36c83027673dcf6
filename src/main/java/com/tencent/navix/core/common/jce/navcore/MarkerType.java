/*
 * Enum-style set of 23 marker kinds, each holding a slot index, an int wire value and a name. The
 * private constructor stores each instance at its index in __values, and the two convert methods
 * search that array by value or by name. The underscore-prefixed int constants repeat the same
 * values as compile-time constants. Plain kinds use values 0 to 14, with 8 and 9 unused; the HD
 * kinds start at 1000; and -1 means no marker.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class MarkerType implements Serializable {
    public static final int _STRATEGY_VIA = 10;
    public static final int _HD_TRAFFIC_EVENT = 1007;
    public static final int _FLOOR_MARKER = 11;
    public static final int _WARNING_TIP = 6;
    public static final int _DOOR_MARKER = 14;
    public static final int _START_BUBBLE = 3;
    public static final int _HD_WARNING_TIP = 1005;
    public static final int _HD_TRAFFIC_LIGHT = 1011;
    public static final int _ROUTE_EXPLAIN_MARKER = 12;
    public static final int _HD_START_BUBBLE = 1003;
    public static final int _HD_VIA_CIRCLE = 1001;
    public static final int _HD_END_BUBBLE = 1004;
    public static final int _START_CIRCLE = 0;
    public static final int _TRAFFIC_EVENT = 7;
    public static final int _HD_STRATEGY_VIA = 1010;
    public static final int _END_BUBBLE = 4;
    public static final int _ROUTE_EXPLAIN_EVENT_MARKER = 13;
    public static final int _HD_END_CIRCLE = 1002;
    public static final int _MarkerType_None = -1;
    public static final int _HD_START = 1000;
    public static final int _END_CIRCLE = 2;
    public static final int _TRAFFIC_LIGHT = 5;
    public static final int _VIA_CIRCLE = 1;
    /**
     * Must be declared and created before the constants below, because static fields initialize in
     * textual order and each constructor writes into this array. Its length of 23 equals the
     * number of instances, whose indexes run 0 to 22, so adding a kind means raising the size.
     */
    private static MarkerType[] __values = new MarkerType[23];
    public static final MarkerType MarkerType_None = new MarkerType(0, -1, "MarkerType_None");
    public static final MarkerType START_CIRCLE = new MarkerType(1, 0, "START_CIRCLE");
    public static final MarkerType VIA_CIRCLE = new MarkerType(2, 1, "VIA_CIRCLE");
    public static final MarkerType END_CIRCLE = new MarkerType(3, 2, "END_CIRCLE");
    public static final MarkerType START_BUBBLE = new MarkerType(4, 3, "START_BUBBLE");
    public static final MarkerType END_BUBBLE = new MarkerType(5, 4, "END_BUBBLE");
    public static final MarkerType TRAFFIC_LIGHT = new MarkerType(6, 5, "TRAFFIC_LIGHT");
    public static final MarkerType WARNING_TIP = new MarkerType(7, 6, "WARNING_TIP");
    public static final MarkerType TRAFFIC_EVENT = new MarkerType(8, 7, "TRAFFIC_EVENT");
    public static final MarkerType STRATEGY_VIA = new MarkerType(9, 10, "STRATEGY_VIA");
    public static final MarkerType FLOOR_MARKER = new MarkerType(10, 11, "FLOOR_MARKER");
    public static final MarkerType ROUTE_EXPLAIN_MARKER = new MarkerType(11, 12, "ROUTE_EXPLAIN_MARKER");
    public static final MarkerType ROUTE_EXPLAIN_EVENT_MARKER = new MarkerType(12, 13, "ROUTE_EXPLAIN_EVENT_MARKER");
    public static final MarkerType DOOR_MARKER = new MarkerType(13, 14, "DOOR_MARKER");
    public static final MarkerType HD_START = new MarkerType(14, 1000, "HD_START");
    public static final MarkerType HD_VIA_CIRCLE = new MarkerType(15, 1001, "HD_VIA_CIRCLE");
    public static final MarkerType HD_END_CIRCLE = new MarkerType(16, 1002, "HD_END_CIRCLE");
    public static final MarkerType HD_START_BUBBLE = new MarkerType(17, 1003, "HD_START_BUBBLE");
    public static final MarkerType HD_END_BUBBLE = new MarkerType(18, 1004, "HD_END_BUBBLE");
    public static final MarkerType HD_WARNING_TIP = new MarkerType(19, 1005, "HD_WARNING_TIP");
    public static final MarkerType HD_TRAFFIC_EVENT = new MarkerType(20, 1007, "HD_TRAFFIC_EVENT");
    public static final MarkerType HD_STRATEGY_VIA = new MarkerType(21, 1010, "HD_STRATEGY_VIA");
    public static final MarkerType HD_TRAFFIC_LIGHT = new MarkerType(22, 1011, "HD_TRAFFIC_LIGHT");
    private int __value;
    private String __T;

    private MarkerType(int index, int value, String name) {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        // The slot is chosen by the index argument, not by the value. A repeated index would
        // overwrite an earlier entry and drop it from convert.
        __values[index] = this;
    }

    /**
     * Scans all 23 slots in index order and returns the first instance with a matching value. For
     * example, convert(1007) reaches HD_TRAFFIC_EVENT at index 20, and convert(-1) returns
     * MarkerType_None. A value with no entry, such as 8 or 1006, returns null.
     */
    public static MarkerType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value)
                return __values[i];
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive name given at construction, such as "FLOOR_MARKER". An
     * unknown name, or null, falls through to return null.
     */
    public static MarkerType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value))
                return __values[i];
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the constructor's name argument, which convert(String) compares against.
        return __T;
    }

    public int value() {
        return __value;
    }
}
