package com.evsatro.runfast.model

/**
 * What every login call answers: the session token and the merchant it belongs to.
 */
data class LoginBean(var token: String = "", var merchant: Merchant? = null)
