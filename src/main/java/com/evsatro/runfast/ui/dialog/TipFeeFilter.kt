/*
 * Predicate matching fee entries of type "-1", which TipChanged adds and removes.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayFeeDetail

object TipFeeFilter : (PayFeeDetail) -> Boolean {
    override fun invoke(it: PayFeeDetail): Boolean {
        return it.type == "-1"
    }
}
