package com.evsatro.runfast.model

/**
 * A delivery time the merchant may book (pre_time in epoch seconds, 0 = now) and its label.
 */
data class DistributionTime(var pre_time: Long = 0, var text: String? = null)
