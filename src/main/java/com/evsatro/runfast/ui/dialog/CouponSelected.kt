/*
 * Stores the chosen coupon's log_id as the selected coupon, then reloads delivery data.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.Coupon

class CouponSelected(private val sendOrderDialog: SendOrderDialog) : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        sendOrderDialog.viewModel.selectCouponId = coupon.log_id
        sendOrderDialog.getServerDelivery()
    }
}
