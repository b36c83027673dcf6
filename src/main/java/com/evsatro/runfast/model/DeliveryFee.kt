/*
 * Holds an order's delivery fee data: source, marks, timings, four Delivery lists and a focus
 * flag, plus an orderId set after construction.
 */
package com.evsatro.runfast.model

data class DeliveryFee(
    val order_from: String,
    val order_mark: String,
    val tp_order_id: String,
    val send_times: Long,
    val pre_times: Long,
    val fee_info: ArrayList<Delivery>,
    val order_time: Long,
    val is_mt_focus_order: Int,
    val platform: ArrayList<Delivery>,
    val oneself: ArrayList<Delivery>,
    val team: ArrayList<Delivery>,

    val special_delivery_desc: String?,
    val special_delivery_save_time: String?
){
    /**
     * Declared in the body, so data class equals, hashCode, copy and toString ignore it.
     */
    var orderId: String? = null

    /** SendOrderDialog reads the flag in call form. */
    @JvmName("mtFocusOrder")
    fun is_mt_focus_order() = is_mt_focus_order
}
