package com.evsatro.runfast.model

/**
 * How the merchant may pay for deliveries: payment_type 1 settle afterwards, 2 reserves, 3 both;
 * online_payment 0 none, 1 WeChat, 2 Alipay, 3 both; balance is the reserve balance.
 */
data class PayType(var payment_type: String = "", var online_payment: String = "0", var balance: String? = null)
