/*
 * Gson-mapped holder for the string list read from the JSON "rule_id" field.
 */
package com.evsatro.runfast.model

import com.google.gson.annotations.SerializedName

data class AppRuleIds(
    @SerializedName("rule_id")
    val ruleId: List<String>
)
