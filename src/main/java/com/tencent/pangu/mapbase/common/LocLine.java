/*
 * Describes one lane line: its type and colour codes, a four-float box array c, its width and two
 * confidence values. equals checks the scalars one by one and then the array contents. hashCode
 * folds the same six fields together with the usual multiply-by-31 scheme.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Arrays;

public class LocLine {
    // 车道线类别 @LINE_TYPE 具体值定义
    public int   type;
    // 车道线颜色 @LINE_COLOR 具体值定义
    public int   color;
    // 车道线box
    public float[] c = new float[4];
    // 车道线宽度
    public float width;
    // 几何置信度（0-1）
    public float geometryQuality;
    // 车道线的类型的置信度（0-1）
    public float typeQuality;

    public LocLine() {

    }

    /**
     * Returns the stored array itself, so writing into it changes this line's box and its equals
     * and hashCode results.
     */
    public float[] getC() {
        return c;
    }

    public int getColor() {
        return color;
    }

    public float getGeometryQuality() {
        return geometryQuality;
    }

    public int getType() {
        return type;
    }

    public float getTypeQuality() {
        return typeQuality;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Keeps the caller's array reference without copying and accepts null. A LocLine held in a
     * hash-based collection must not have this array changed afterwards.
     */
    public void setC(float[] box) {
        c = box;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setGeometryQuality(float geometryQuality) {
        this.geometryQuality = geometryQuality;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeQuality(float typeQuality) {
        this.typeQuality = typeQuality;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "LocLine{" + "type=" + type + ", color=" + color + ", c=" +
                Arrays.toString(c) + ", width=" + width + ", geometryQuality=" + geometryQuality +
                ", typeQuality=" + typeQuality + '}';
    }

    /**
     * 对象比较
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        LocLine lineInfo = (LocLine) obj;
        if (type != lineInfo.type) {
            return false;
        }
        if (color != lineInfo.color) {
            return false;
        }
        // Float.compare is used so that NaN matches NaN, while 0.0f and -0.0f count as different.
        if (Float.compare(lineInfo.width, width) != 0) {
            return false;
        }
        if (Float.compare(lineInfo.geometryQuality, geometryQuality) != 0) {
            return false;
        }
        if (Float.compare(lineInfo.typeQuality, typeQuality) != 0) {
            return false;
        }
        // Arrays.equals compares lengths and then each element by floatToIntBits; two null arrays
        // are equal.
        return Arrays.equals(c, lineInfo.c);
    }

    /**
     * hashCode
     *
     */
    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + nextHash. For example, type 1 and color 2 give
        // 31 * 1 + 2 = 33 before the array hash is added.
        int result = type;
        result = 31 * result + color;
        result = 31 * result + Arrays.hashCode(c);
        // -0.0f == +0.0f is true, so both zeros hash to 0 here. equals still tells them apart, and
        // that is allowed because unequal objects may share a hash. NaN takes its canonical
        // floatToIntBits value.
        result = 31 * result + (width != +0.0f ? Float.floatToIntBits(width) : 0);
        result =
                31 * result + (geometryQuality != +0.0f ? Float.floatToIntBits(geometryQuality) : 0);
        result = 31 * result + (typeQuality != +0.0f ? Float.floatToIntBits(typeQuality) : 0);
        return result;
    }

}
