package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayFeeDetail

// Matches the tip entry, which uses type "-1"
object PayFeeDetailMinusOnePredicate : (PayFeeDetail) -> Boolean {
    /**
     * Compares type as a string, so "-1" has to match exactly.
     */
    override fun invoke(detail: PayFeeDetail): Boolean { return detail.type == "-1" }
}
