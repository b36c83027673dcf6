/*
 * Parcelable coupon choice for a priced channel. The constructor seeds log_id, and the other two
 * fields are set afterwards.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The coupon a channel's price was computed with: log_id "-1" none available, "0" declined.
 * primary_merchant_pay_fee is the fee before the coupon.
 */
class CouponDesc(selectCouponId: String? = null) : Parcelable {
    var log_id: String? = selectCouponId
    var coupon_desc: String? = null
    var primary_merchant_pay_fee: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(log_id)
        parcel.writeString(coupon_desc)
        parcel.writeString(primary_merchant_pay_fee)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CouponDesc> {
        /**
         * The first string read goes back through the constructor into log_id, then the other two
         * are set in write order; a written "-1" comes back as log_id "-1".
         */
        override fun createFromParcel(parcel: Parcel): CouponDesc = CouponDesc(parcel.readString()).apply {
            coupon_desc = parcel.readString()
            primary_merchant_pay_fee = parcel.readString()
        }

        override fun newArray(size: Int): Array<CouponDesc?> = arrayOfNulls(size)
    }
}
