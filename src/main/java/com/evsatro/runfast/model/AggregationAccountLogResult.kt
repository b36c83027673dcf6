/*
 * Result holder whose totals are nullable strings, while items starts as an empty list rather than
 * null.
 */
package com.evsatro.runfast.model

/**
 * One page of aggregation-account movements with the period's totals.
 */
data class AggregationAccountLogResult(
    var expend: String? = null,
    var income: String? = null,
    var items: List<ItemAggregationAccount> = emptyList()
) {
    /**
     * Each movement keeps money, balance and color as the server's strings; nothing here parses
     * them.
     */
    data class ItemAggregationAccount(
        var change_type_text: String? = null,
        var trade_no: String? = null,
        var money: String? = null,
        var color: String? = null,
        var balance: String? = null,
        var create_time: String? = null
    )
}
