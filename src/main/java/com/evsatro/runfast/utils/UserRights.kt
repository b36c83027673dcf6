/*
 * Answers rights checks by looking a right id up in the current merchant's rule_ids. With no
 * merchant or no rule list, every check returns false.
 */
package com.evsatro.runfast.utils

import com.evsatro.runfast.global.GlobalVariables

object UserRights {

    fun hasRights(rightId: String): Boolean {

        return GlobalVariables.merchant?.rule_ids?.contains(rightId) ?: false
    }



    fun hasSendOrderRights(): Boolean {

        return hasRights("2201")
    }

    fun hasScanSendRights(): Boolean {

        return hasRights("2202")
    }

    fun hasHistoryOrderRights(): Boolean {

        return hasRights("2204")
    }
}
