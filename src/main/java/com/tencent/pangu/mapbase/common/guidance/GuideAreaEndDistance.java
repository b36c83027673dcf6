/*
 * Holds a distance to the end of the last guide area on a route, along with that area's id, type,
 * sub type and end group road class. Equality, hashing and toString cover all six fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class GuideAreaEndDistance {
    public String routeId;
    public String lastGuideAreaID;
    public int guideAreaType;
    public float distanceToGuideAreaEnd;
    /**
     * Both fields default to 0 when they are not set.
     */
    public int endGroupRoadClass = 0;
    public int subType = 0;

    public GuideAreaEndDistance(){
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideAreaEndDistance)) return false;
        GuideAreaEndDistance that = (GuideAreaEndDistance) o;
        // Float.compare makes a NaN distance equal to itself and keeps 0.0f and -0.0f apart, which
        // matches how the boxed float hashes in hashCode.
        return  Objects.equals(routeId, that.routeId) &&
                Objects.equals(lastGuideAreaID, that.lastGuideAreaID) &&
                guideAreaType == that.guideAreaType &&
                endGroupRoadClass == that.endGroupRoadClass &&
                Float.compare(that.distanceToGuideAreaEnd, distanceToGuideAreaEnd) == 0 &&
                subType == that.subType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeId, lastGuideAreaID, guideAreaType, distanceToGuideAreaEnd, endGroupRoadClass, subType);
    }

    @Override
    public String toString() {
        // subType is printed under the label "type:", not "subType".
        return "GuideAreaEndDistance{" +
                "routeId='" + routeId + '\'' +
                ", lastGuideAreaID=" + lastGuideAreaID +
                ", guideAreaType=" + guideAreaType +
                ", distanceToGuideAreaEnd=" + distanceToGuideAreaEnd +
                ", endGroupRoadClass=" + endGroupRoadClass +
                ",type:"+subType +'}';
    }
}
