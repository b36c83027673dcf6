/*
 * Wraps one list of integer type codes and gives it value equality, a matching hash from API 19
 * on, and a debug string.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class OlRouteExplain {
    public ArrayList<Integer> typeList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OlRouteExplain)) {
            return false;
        }
        OlRouteExplain p = (OlRouteExplain)obj;
        boolean ret = true;
        // Two instances are equal when both lists are null, or when their lists hold equal
        // Integers in the same order.
        ret = ret && (this.typeList == null ? (p.typeList == null) : this.typeList.equals(p.typeList));
        return ret;
    }

    @Override
    public int hashCode() {
        // Below KITKAT, where java.util.Objects does not exist, the identity hash from Object is
        // kept.
        int result = super.hashCode();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            result = Objects.hash(typeList);
        }

        return result;
    }

    @Override
    public String toString() {
        String message =
            "OlRouteExplain{" +
                ", typeList=" + typeList +
            "}";

        return message;
    }

}
