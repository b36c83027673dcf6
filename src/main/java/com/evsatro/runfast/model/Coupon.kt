/*
 * Parcelable coupon record whose eight string fields are written and read in constructor order.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery coupon (log_id identifies the merchant's copy); type "1" is a discount, "2" an amount.
 */
data class Coupon(
    var log_id: String? = null,
    var title: String? = null,
    var amount: String? = null,
    var max_amount_desc: String? = null,
    var time_desc: String? = null,
    var expire_desc: String? = null,
    var num: String? = null,
    var type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list order must match the constructor order read back in createFromParcel; a new
        // field has to go in at the same place in both.
        listOf(log_id, title, amount, max_amount_desc, time_desc, expire_desc, num, type).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coupon> {
        /**
         * Kotlin evaluates arguments left to right, so each readString fills the next constructor
         * parameter, log_id first and type last.
         */
        override fun createFromParcel(parcel: Parcel): Coupon = Coupon(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }
}
