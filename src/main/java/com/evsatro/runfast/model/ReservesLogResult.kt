package com.evsatro.runfast.model

import com.alibaba.fastjson.JSONObject

/**
 * One page of the reserve-fund log with the period's totals.
 */
data class ReservesLogResult(var income: String? = null, var expend: String? = null, var items: List<JSONObject> = emptyList())
