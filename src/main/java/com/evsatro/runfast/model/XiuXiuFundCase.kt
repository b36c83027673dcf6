/*
 * Gson-mapped fund range and option list read from "fund_min", "fund_max" and "fund_list"; the
 * bounds are kept as strings, not numbers.
 */
package com.evsatro.runfast.model

import com.google.gson.annotations.SerializedName

data class XiuXiuFundCase(
    @SerializedName("fund_min")
    val fundMin: String = "",
    @SerializedName("fund_max")
    val fundMax: String = "",
    @SerializedName("fund_list")
    val fundList: ArrayList<String> = ArrayList()
)
