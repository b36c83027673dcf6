/*
 * Holds one courier's details that Gson reads from JSON, with one String per key.
 */
package com.evsatro.runfast.model

import com.google.gson.annotations.SerializedName

data class QrCourier(
    @SerializedName("courier_id")
    val courierId: String,
    @SerializedName("team_id")
    val teamId: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("scan_token")
    val scanToken: String
)
