package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A courier of the merchant's own (an "other courier" record), handed between screens as a Parcel.
 */
data class Rider(var id: String? = null, var courier_name: String? = null, var courier_tel: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(courier_name)
        parcel.writeString(courier_tel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rider> {
        /**
         * Reads id, courier_name and courier_tel in writeToParcel's order; both sides must stay in
         * step.
         */
        override fun createFromParcel(parcel: Parcel): Rider =
            Rider(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Rider?> = arrayOfNulls(size)
    }
}
