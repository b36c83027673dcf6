package com.evsatro.runfast.model

/**
 * One page of an order list, with the merchant's per-tab counts.
 */
data class OrderResult(var list: List<Order> = emptyList(), var stat: OrderStat? = null)
