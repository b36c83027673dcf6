/*
 * Describes a route-explanation polyline as an ordered list of links, each with an id, name,
 * coordinate list and status, plus a cloud key and scene type, all comparable by value.
 */
package com.tencent.pangu.mapbase;

import android.os.Build;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainLine {
    /**
     * Link's equals and hashCode avoid java.util.Objects, so links compare by value on every API
     * level, even where the enclosing line falls back to identity.
     */
    public static class Link {
        public long linkId;
        public String name;
        public ArrayList<GeoCoordinateZ> coors;
        public int status;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Link link = (Link) o;

            if (linkId != link.linkId) return false;
            if (status != link.status) return false;
            if (name != null ? !name.equals(link.name) : link.name != null) return false;
            return coors != null ? coors.equals(link.coors) : link.coors == null;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by xoring its halves; e.g. id (1L<<32)|5 gives 5^1
            // = 4.
            int result = (int) (linkId ^ (linkId >>> 32));
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (coors != null ? coors.hashCode() : 0);
            result = 31 * result + status;
            return result;
        }
    }

    public ArrayList<Link> line;
    public String cloudKey;
    public int sceneType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteExplainLine that = (RouteExplainLine) o;
        // Below API 19 two lines are equal only when they are the same object.
        if (Build.VERSION.SDK_INT < 19) {
            return super.equals(o);
        }
        // line is compared element by element in order, each pair through Link.equals.
        return sceneType == that.sceneType &&
                Objects.equals(line, that.line) &&
                Objects.equals(cloudKey, that.cloudKey);
    }

    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT < 19) {
            return super.hashCode();
        }
        return Objects.hash(line, cloudKey, sceneType);
    }
}
