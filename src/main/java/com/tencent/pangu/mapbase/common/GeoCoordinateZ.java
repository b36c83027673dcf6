/*
 * Extends the coordinate with a float height z. z is included in parcelling, equality and
 * toString, but not in the JSON from the inherited toPaopJson.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoCoordinateZ extends GeoCoordinate {
    /**
     * Has its own CREATOR, so unparcelling through this class yields a GeoCoordinateZ that also
     * reads z.
     */
    public static final Creator<GeoCoordinateZ> CREATOR = new Creator<GeoCoordinateZ>() {
        public GeoCoordinateZ createFromParcel(Parcel parcel) {
            return new GeoCoordinateZ(parcel);
        }

        public GeoCoordinateZ[] newArray(int size) {
            return new GeoCoordinateZ[size];
        }
    };
    public float z = 0.0f;

    public float getZ() {
        return this.z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public GeoCoordinateZ() {
        this(0.0d, 0.0d, 0.0f);
    }

    public GeoCoordinateZ(double lng, double lat, float z) {
        super(lng, lat);
        this.z = z;
    }

    /**
     * The parent constructor reads lng and lat first, then z is read, matching the order in
     * writeToParcel.
     */
    public GeoCoordinateZ(Parcel parcel) {
        super(parcel);
        this.z = parcel.readFloat();
    }

    /**
     * The label prefix stays GeoCoordinate, not GeoCoordinateZ.
     */
    public String toString() {
        return "GeoCoordinate{lng=" + this.lng + ",lat=" + this.lat + ",z=" + this.z + '}';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeoCoordinateZ geoCoordinateZ = (GeoCoordinateZ) obj;
        // hashCode is inherited and covers only lng and lat. Equal objects still hash alike,
        // because equality also requires matching lng and lat.
        if (Double.compare(geoCoordinateZ.lng, this.lng) == 0 && Double.compare(geoCoordinateZ.lat, this.lat) == 0 && Float.compare(geoCoordinateZ.z, this.z) == 0) {
            return true;
        }
        return false;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.lng);
        parcel.writeDouble(this.lat);
        parcel.writeFloat(this.z);
    }
}
