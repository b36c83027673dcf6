/*
 * Describes one delivery option with its fees, coupon data, calculation rules and distance, and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. Each nullable nested object is preceded by an int flag, 0 for
 * absent and 1 for present.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class Delivery(val channel: String, val channel_fee: String, val delivery: String,
                    val delivery_desc: String, val delivery_logo: String,
                    val delivery_name: String, val desc: String, val discount_fee: String?,
                    val fee: String, val fee_desc: String, val is_default: String,
                    val is_send: String, val original_fee: String, var status: String,
                    val original_price: String?,

                    val coupon_id: String,
                    val coupon_info: Coupon?,
                    val coupon_desc: CouponDesc?,

                    /**详细计算规则 */
                    val calc_rule: List<CalcDesc>?,
                    /**距离 */
                    val distance: String?
) : Parcelable {
    /**
     * Rebuilds a Delivery from a parcel filled by writeToParcel; each !! read throws if a null
     * string sits in a non-null slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else CouponDesc.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else {
            // The count written after the presence flag sizes the list exactly.
            val size = parcel.readInt()
            val list = ArrayList<CalcDesc>(size)
            // The range includes size, so the break stops the loop before reading past the written
            // items; with size 3, indices 0 to 2 are read and index 3 exits.
            for (index in 0..size) {
                if (index == size) break
                list.add(parcel.readSerializable() as CalcDesc)
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(channel_fee)
        parcel.writeString(delivery)
        parcel.writeString(delivery_desc)
        parcel.writeString(delivery_logo)
        parcel.writeString(delivery_name)
        parcel.writeString(desc)
        parcel.writeString(discount_fee)
        parcel.writeString(fee)
        parcel.writeString(fee_desc)
        parcel.writeString(is_default)
        parcel.writeString(is_send)
        parcel.writeString(original_fee)
        parcel.writeString(status)
        parcel.writeString(original_price)
        parcel.writeString(coupon_id)
        // The flag tells the constructor whether to call Coupon.CREATOR for this slot or to leave
        // coupon_info null.
        if (coupon_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon_info.writeToParcel(parcel, flags)
        }
        if (coupon_desc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon_desc.writeToParcel(parcel, flags)
        }
        // Writes the rules as a count followed by serialized entries, matching the loop that reads
        // them back.
        if (calc_rule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calc_rule.size)
            calc_rule.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeString(distance)
    }

    /**
     * Returns 0 because no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Delivery instances and arrays of them from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(parcel)
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
