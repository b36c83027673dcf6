package com.evsatro.runfast.model

/**
 * One agreement in a team's list; agreement_type is what AgreementActivity asks the page for.
 */
data class Agreement(var id: String? = null, var title: String? = null, var agreement_type: String? = null)
