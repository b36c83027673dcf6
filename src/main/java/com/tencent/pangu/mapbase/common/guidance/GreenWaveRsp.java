/*
 * Holds the answer to a green-wave query: the query type, the link ids, a success flag and a
 * GreenWaveSegInfo with the speed band. Equality and hashing cover all five fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class GreenWaveRsp {
    public int type;
    public boolean success;
    public GreenWaveSegInfo greenSeg;
    public String linkInto;
    public String linkOut;

    public GreenWaveRsp(){
        // A new response reports success until a caller sets the flag to false.
        success = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GreenWaveRsp that = (GreenWaveRsp) o;

        if (type != that.type) return false;
        if (success != that.success) return false;
        // greenSeg matches when both are null, or when greenLightNum, minSpeed, maxSpeed and
        // buffer are all equal per GreenWaveSegInfo.equals.
        if (greenSeg != null ? !greenSeg.equals(that.greenSeg) : that.greenSeg != null)
            return false;
        if (linkInto != null ? !linkInto.equals(that.linkInto) : that.linkInto != null)
            return false;
        return linkOut != null ? linkOut.equals(that.linkOut) : that.linkOut == null;
    }

    @Override
    public int hashCode() {
        int result = type;
        // The flag contributes 1 when true and 0 when false.
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + (greenSeg != null ? greenSeg.hashCode() : 0);
        result = 31 * result + (linkInto != null ? linkInto.hashCode() : 0);
        result = 31 * result + (linkOut != null ? linkOut.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GreenWaveRsp{" +
                "type=" + type +
                ", success=" + success +
                ", greenSeg=" + greenSeg +
                ", linkInto='" + linkInto + '\'' +
                ", linkOut='" + linkOut + '\'' +
                '}';
    }
}
