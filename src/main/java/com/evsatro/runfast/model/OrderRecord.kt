package com.evsatro.runfast.model

/**
 * One entry of an order's log.
 */
data class OrderRecord(var content: String? = null, var time: String? = null)
