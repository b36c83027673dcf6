package com.evsatro.runfast.model

/**
 * One row of a channel's fee breakdown (Delivery.fee_desc); type "-1" is the tip row.
 */
class PayFeeDetail {
    /**
     * Compare type as text: the tip row is the string "-1".
     */
    var type: String? = null
    var type_desc: String? = null
    var money: String? = null
}
