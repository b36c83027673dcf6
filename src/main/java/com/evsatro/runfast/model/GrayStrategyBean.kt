/*
 * Gson-mapped pair of "url" and "info" strings, with empty strings as declared defaults.
 */
package com.evsatro.runfast.model

import com.google.gson.annotations.SerializedName

data class GrayStrategyBean(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("info")
    val info: String = ""
)
