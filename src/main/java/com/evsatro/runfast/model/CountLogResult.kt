package com.evsatro.runfast.model

import com.alibaba.fastjson.JSONObject

/**
 * One page of the order-package log (count bought and used) with the period's totals.
 */
data class CountLogResult(var income: String? = null, var expend: String? = null, var items: List<JSONObject> = emptyList())
