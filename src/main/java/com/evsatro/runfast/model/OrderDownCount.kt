package com.evsatro.runfast.model

/** desc: 奔跑在线获取接单数量
 **/
data class OrderDownCount(
    val total_count: String?,
    val real_time_count: String?,
    val pre_time_count: String?,
    val wait_meal_count: String?,
    val oneself_delivery_count: String?
)
