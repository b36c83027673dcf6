/*
 * Describes one HD guide area: segment and previous segment ids, a length, a data type, an area
 * id, and lists of group-area and group-feature selections. equals, hashCode and toString all
 * cover these seven fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;

public class HDGuideArea {
    public int hdSegId;
    public int hdPreSegId;
    public int areaLen;
    public int hdDataType;
    public String hdAreaId;
    public ArrayList<HDGroupAreaSelect> groupSelects;
    public ArrayList<HDGroupFeatureSelect> featureSelects;

    public HDGuideArea(){
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the check uses getClass, an instance of a subclass never equals an HDGuideArea.
        if (o == null || getClass() != o.getClass()) return false;

        HDGuideArea that = (HDGuideArea) o;

        if (hdSegId != that.hdSegId) return false;
        if (hdPreSegId != that.hdPreSegId) return false;
        if (areaLen != that.areaLen) return false;
        if (hdDataType != that.hdDataType) return false;
        if (hdAreaId != null ? !hdAreaId.equals(that.hdAreaId) : that.hdAreaId != null)
            return false;
        // The selection lists match only when both are null or hold equal elements in the same
        // order, so reordering a list breaks equality.
        if (groupSelects != null ? !groupSelects.equals(that.groupSelects) : that.groupSelects != null)
            return false;
        return featureSelects != null ? featureSelects.equals(that.featureSelects) : that.featureSelects == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and lets the int wrap. For
        // example, hdSegId 3 with every other field zero or null gives 3 × 31^6 = 2662511043,
        // which wraps to -1632456253.
        int result = hdSegId;
        result = 31 * result + hdPreSegId;
        result = 31 * result + areaLen;
        result = 31 * result + hdDataType;
        result = 31 * result + (hdAreaId != null ? hdAreaId.hashCode() : 0);
        result = 31 * result + (groupSelects != null ? groupSelects.hashCode() : 0);
        result = 31 * result + (featureSelects != null ? featureSelects.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HDGuideArea{" +
                "hdSegId=" + hdSegId +
                ", hdPreSegId=" + hdPreSegId +
                ", areaLen=" + areaLen +
                ", hdDataType=" + hdDataType +
                ", hdAreaId='" + hdAreaId + '\'' +
                ", groupSelects=" + groupSelects +
                ", featureSelects=" + featureSelects +
                '}';
    }
}
