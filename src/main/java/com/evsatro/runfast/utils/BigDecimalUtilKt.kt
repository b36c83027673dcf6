/*
 * Top-level BigDecimal helpers that find the smallest or largest value in a list, returning null
 * for an empty list, and round half-up to a given scale.
 */
@file:JvmName("BigDecimalUtilKt")

package com.evsatro.runfast.utils

import java.math.BigDecimal

/**
 * Compares by numeric value, so on a tie such as 1.0 and 1.00 the earlier element is kept.
 */
fun min(list: List<BigDecimal>): BigDecimal? {
    return if (list.isNotEmpty()) {
        var result = list[0]
        list.forEach {
            result = result.min(it)
        }
        result
    } else {
        null
    }
}

fun max(list: List<BigDecimal>): BigDecimal? {
    return if (list.isNotEmpty()) {
        var result = list[0]
        list.forEach {
            result = result.max(it)
        }
        result
    } else {
        null
    }
}

/**
 * For example 2.345 rounded to scale 2 gives 2.35.
 */
fun BigDecimal.round(scale: Int): BigDecimal {
    return this.setScale(scale, BigDecimal.ROUND_HALF_UP)
}
