package com.evsatro.runfast.model

import org.litepal.crud.LitePalSupport

/**
 * A local log row (LitePal) kept for troubleshooting; rows of other days are deleted.
 */
class LogEvent : LitePalSupport() {
    /**
     * Each property becomes a LitePal column, and every one is nullable.
     */
    var phoneVersion: String? = null
    var appInfo: String? = null
    var userTel: String? = null
    var topics: String? = null
    var event: String? = null
    var time: String? = null
    var date: String? = null
}
