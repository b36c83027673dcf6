/*
 * Represents a longitude/latitude pair that can be parcelled, compared by value and turned into
 * JSON; distanceTo and toMercatorPos are native. Parcelling writes and reads lng then lat.
 * GeoCoordinateZ appends its own z after those two doubles.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoCoordinate implements Parcelable {
    public static final Creator<GeoCoordinate> CREATOR = new Creator<GeoCoordinate>() {
        public GeoCoordinate createFromParcel(Parcel parcel) {
            return new GeoCoordinate(parcel);
        }

        public GeoCoordinate[] newArray(int size) {
            return new GeoCoordinate[size];
        }
    };
    public double lat = 0.0d;
    public double lng = 0.0d;

    public int describeContents() {
        return 0;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public GeoCoordinate() {
        this(0.0d, 0.0d);
    }

    /**
     * Arguments are longitude first, then latitude: new GeoCoordinate(116.4, 39.9) sets lng to
     * 116.4 and lat to 39.9.
     */
    public GeoCoordinate(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Reads in the same lng-then-lat order that writeToParcel writes; changing only one side would
     * swap the coordinates.
     */
    public GeoCoordinate(Parcel parcel) {
        this.lng = parcel.readDouble();
        this.lat = parcel.readDouble();
    }

    public native double distanceTo(GeoCoordinate geoCoordinate);

    public native MercatorPos toMercatorPos();

    public JSONObject toPaopJson() {
        JSONObject classObj = new JSONObject();
        try {
            JSONObject infoObj = new JSONObject();
            infoObj.put("lng", lng);
            infoObj.put("lat", lat);
            // Keyed by the runtime simple name, so a GeoCoordinateZ produces
            // {"GeoCoordinateZ":{...}} holding only lng and lat, since z is not added here.
            classObj.put(this.getClass().getSimpleName(), infoObj);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return classObj;
    }

    public String toString() {
        return "GeoCoordinate{lng=" + this.lng + ", lat=" + this.lat + '}';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a GeoCoordinate never equals a GeoCoordinateZ,
        // even with the same lng and lat.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeoCoordinate geoCoordinate = (GeoCoordinate) obj;
        if (Double.compare(geoCoordinate.lng, this.lng) == 0 && Double.compare(geoCoordinate.lat, this.lat) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Below API level 19, java.util.Objects is unavailable, so the identity hash is used
        // instead.
        if (Build.VERSION.SDK_INT < 19) {
            return super.hashCode();
        }
        return Objects.hash(new Object[]{Double.valueOf(this.lng), Double.valueOf(this.lat)});
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.lng);
        parcel.writeDouble(this.lat);
    }
}
