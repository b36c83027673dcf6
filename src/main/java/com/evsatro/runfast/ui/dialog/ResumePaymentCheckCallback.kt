/*
 * Handles a payment check result: on success it shows a toast, switches to tab 1 both locally and
 * via EventBus, and reports code 1; otherwise it asks whether to give up or retry.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.utils.DialogUtils

import org.greenrobot.eventbus.EventBus

class ResumePaymentCheckCallback(private val owner: AggregationSendOrderDialog) : (Boolean) -> Unit {
    override fun invoke(isPay: Boolean) {
        // Posting to the root view runs the UI work on the main thread, whatever thread delivers
        // the result.
        owner.binding.root.post {
            if (isPay) {
                owner.toast("支付成功")
                owner.mainViewModel.setTabIndex(1)
                EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 1))
                owner.callbacks?.invoke(1, "支付成功", owner)
            } else {
                DialogUtils.show(owner, null, "提示", "订单未完成支付", "放弃支付", "去支付", PaymentFailedHandler(owner), PayUrlRetryHandler(owner))
            }
        }
    }
}
