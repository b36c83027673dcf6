/*
 * Holds one abnormal-order log entry as 26 non-null string fields, most in old/new pairs
 * (addresses, tags, distance, fees), and makes it Parcelable by hand so Android can pass it in a
 * Parcel. writeToParcel writes every field in constructor order. The nested Creator reads them
 * back in that same order, and the companion exposes it as CREATOR.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class OrderAbnormalLog(
    val create_time: String,
    val desc: String,
    val `is_deduct`: String,
    val `log_id`: String,
    val merchant_id: String,
    val `new_customer_address`: String,
    val `new_customer_tag`: String,
    val `new_distance`: String,
    val `new_get_address`: String,
    val `new_get_tag`: String,
    val `new_merchant_pay_fee`: String,
    val `new_pay_fee`: String,
    val `old_customer_address`: String,
    val `old_customer_tag`: String,
    val `old_distance`: String,
    val `old_get_address`: String,
    val `old_get_tag`: String,
    val `old_merchant_pay_fee`: String,
    val `old_pay_fee`: String,
    val `relate_id`: String,
    val role: String,
    val status: String,
    val team_id: String,
    val trade_no: String,
    val update_time: String,
    val `abnormal_type`:String,
) : Parcelable {

    /**
     * Parcel data is positional, with no field names. Adding, removing or reordering a write here
     * needs the same change in createFromParcel, or later values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(desc)
        parcel.writeString(is_deduct)
        parcel.writeString(log_id)
        parcel.writeString(merchant_id)
        parcel.writeString(new_customer_address)
        parcel.writeString(new_customer_tag)
        parcel.writeString(new_distance)
        parcel.writeString(new_get_address)
        parcel.writeString(new_get_tag)
        parcel.writeString(new_merchant_pay_fee)
        parcel.writeString(new_pay_fee)
        parcel.writeString(old_customer_address)
        parcel.writeString(old_customer_tag)
        parcel.writeString(old_distance)
        parcel.writeString(old_get_address)
        parcel.writeString(old_get_tag)
        parcel.writeString(old_merchant_pay_fee)
        parcel.writeString(old_pay_fee)
        parcel.writeString(relate_id)
        parcel.writeString(role)
        parcel.writeString(status)
        parcel.writeString(team_id)
        parcel.writeString(trade_no)
        parcel.writeString(update_time)
        parcel.writeString(abnormal_type)
    }

    /**
     * Returning 0 declares that the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderAbnormalLog> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): OrderAbnormalLog {
            // Each readString fills the constructor parameter at the same position, so the 26th
            // read becomes abnormal_type. The !! throws a NullPointerException if the parcel holds
            // a null string at that slot.
            return OrderAbnormalLog(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * This is used when an array of these objects is unparceled. It returns an array of
         * exactly size null slots.
         */
        override fun newArray(size: Int): Array<OrderAbnormalLog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAbnormalLog> = Creator()
    }
}
