/*
 * Stores the chosen coupon's log_id as the selected coupon, then asks for delivery data again with
 * it.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.Coupon

class CouponSelectedCallback(private val dialog: AggregationSendOrderDialog) : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        dialog.viewModel.selectCouponId = coupon.log_id
        dialog.getServerDelivery()
    }
}
