/*
 * Posts an order refresh event on the default EventBus, closes the order dialog, then reports code
 * 1 with an empty message.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent

import org.greenrobot.eventbus.EventBus

class OrderRefreshCallback(private val dialog: AggregationSendOrderDialog) : () -> Unit {
    override fun invoke() { EventBus.getDefault().post(MessageEvent<Any>(EventAction.REFRESH_ORDERS)); dialog.dismiss(); dialog.callbacks?.invoke(1, "", dialog) }
}
