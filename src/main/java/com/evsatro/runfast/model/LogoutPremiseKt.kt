/*
 * Reports whether any logout precondition in a list is still unmet.
 */
@file:JvmName("LogoutPremiseKt")

package com.evsatro.runfast.model

fun MutableList<LogoutPremise>.haveUnfinished(): Boolean {
    // An empty list counts as unfinished, so an empty result is never read as all conditions met.
    if (this.isEmpty()) return true
    // Only an explicit false counts as unmet; a null flag does not.
    return this.any { it.theConditionsAreMet == false }
}
