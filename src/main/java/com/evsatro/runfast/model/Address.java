/*
 * Holds a picked place's name, address text and LatLng, and carries them across a Parcel. The
 * write and read sides must keep the same order: two strings, a presence byte, then latitude and
 * longitude only when present.
 */
package com.evsatro.runfast.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * A picked address: its name, text and position. Passed between screens as a Parcelable.
 */
public class Address implements Parcelable {
    private String name;
    private String address;
    private LatLng latLng;

    public Address() {
    }

    protected Address(Parcel in) {
        name = in.readString();
        address = in.readString();
        // The byte tells whether coordinates follow, so a null LatLng survives the round trip.
        // Java evaluates arguments left to right, so the first double read becomes the latitude,
        // matching writeToParcel.
        if (in.readByte() != 0) {
            latLng = new LatLng(in.readDouble(), in.readDouble());
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    /** Back to the empty state of a new Address. */
    public void clear() {
        name = null;
        address = null;
        latLng = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // Writes 0 for no position and 1 before the two doubles; the reader treats any non-zero
        // byte as present.
        dest.writeByte((byte) (latLng == null ? 0 : 1));
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
