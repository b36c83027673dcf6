/*
 * Gson fills one logout precondition from the JSON keys status and text; both fields are nullable
 * and have defaults.
 */
package com.evsatro.runfast.model

import com.google.gson.annotations.SerializedName

data class LogoutPremise(
    /**
     * 注销申请的先决条件
     */
    @SerializedName("status")
    var theConditionsAreMet: Boolean? = false,
    @SerializedName("text")
    var conditions: String? = ""
)
