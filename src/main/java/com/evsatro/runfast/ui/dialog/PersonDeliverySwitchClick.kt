/*
 * On each click, flips isSelectPersonDelivery between SELECT and UNSELECT; any other current
 * value, including null, becomes SELECT.
 */
package com.evsatro.runfast.ui.dialog

import android.view.View

private class PersonDeliverySwitchClick(private val sendOrderDialog: SendOrderDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        sendOrderDialog.viewModel.isSelectPersonDelivery.postValue(if (sendOrderDialog.viewModel.isSelectPersonDelivery.value == PersonDeliveryType.SELECT.value) PersonDeliveryType.UNSELECT.value else PersonDeliveryType.SELECT.value)
    }
}
