package com.evsatro.runfast.model

/**
 * An order-count package on sale: count orders for price.
 */
data class CountPackage(var package_id: String? = null, var title: String? = null, var price: String? = null, var count: String? = null)
