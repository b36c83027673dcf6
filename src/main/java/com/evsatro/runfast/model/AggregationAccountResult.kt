/*
 * Holds one account's id, logo and total, frozen and normal balance strings.
 */
package com.evsatro.runfast.model

class AggregationAccountResult(val id: String?, val balance: String?, val logo: String?, val frozen_balance: String?, val normal_balance: String?)
