package com.evsatro.runfast.model

/**
 * One goods line of an order.
 */
data class OrderContentArr(var name: String? = null, var quantity: String? = null, var price: String? = null)
