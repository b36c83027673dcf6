/*
 * Parcelable record of one channel's refusal; its four strings travel in the order logo, name,
 * reason, time.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Why one delivery channel (logo, name) refused an order, and when.
 */
data class SendFailReason(var logo: String? = null, var name: String? = null, var reason: String? = null, var time: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(reason)
        parcel.writeString(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendFailReason> {
        /**
         * Reads back in that same order through the constructor, so reordering either side would
         * swap the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): SendFailReason =
            SendFailReason(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<SendFailReason?> = arrayOfNulls(size)
    }
}
