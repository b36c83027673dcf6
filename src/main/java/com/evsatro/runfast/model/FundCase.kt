package com.evsatro.runfast.model

/**
 * A reserve top-up plan: pay money, get value on top, plus coupons described by coupon_desc.
 */
data class FundCase(var case_id: String? = null, var money: String? = null, var value: String? = null, var coupon_desc: String? = null)
