/*
 * Carries seven nullable strings and makes them Parcelable, so they can pass between Android
 * components inside a Parcel or Bundle.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class TeamAuthBean(
    val business_img: String?,
    val team_name: String?,
    val tel: String?,
    val address: String?,
    val photo: String?,
    val status: String?,
    val backup_contact_tel : String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeamAuthBean> {
        /**
         * Reads the strings back in the exact order writeToParcel wrote them. Adding, removing or
         * swapping a field on only one side shifts every later value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): TeamAuthBean {
            return TeamAuthBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamAuthBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_img)
        out.writeString(team_name)
        out.writeString(tel)
        out.writeString(address)
        out.writeString(photo)
        out.writeString(status)
        out.writeString(backup_contact_tel)
    }
}
