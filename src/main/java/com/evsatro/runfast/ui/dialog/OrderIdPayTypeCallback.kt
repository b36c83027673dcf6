/*
 * Pay type callback that ignores every pay type it is given.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayType

object OrderIdPayTypeCallback : (PayType) -> Unit {
    override fun invoke(payType: PayType) {}
}
