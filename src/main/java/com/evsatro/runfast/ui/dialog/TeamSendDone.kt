/*
 * Posts REFRESH_ORDERS on the default EventBus, dismisses the order dialog, then invokes its
 * callbacks, if set, with 1 and an empty string.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent

import org.greenrobot.eventbus.EventBus

class TeamSendDone(private val sendOrderDialog: SendOrderDialog) : () -> Unit{
    override fun invoke() {
        EventBus.getDefault().post(MessageEvent<Any>(EventAction.REFRESH_ORDERS))
        sendOrderDialog.dismiss()
        sendOrderDialog.callbacks?.invoke(1, "", sendOrderDialog)
    }
}
