/*
 * Defines shared string key constants so every caller uses one spelling per key.
 */
package com.evsatro.runfast.global

object IntentKeys {
    const val OEM_HEADER = "oemHeader"
    const val PAY_MONEY = "payMoney"
    const val PAY_TYPE = "payType"
    const val IS_XIUXIU = "isXiuXiu"

}
