/*
 * Holds two string flags defaulting to "0" and an optional fastjson exception array.
 */
package com.evsatro.runfast.themeUI.model

import com.alibaba.fastjson.JSONArray

data class BadinHandle(
    var has_over_time_order: String = "0",
    var hasMealOutOverTime: String = "0",
    var exceptionArr: JSONArray? = null
)
