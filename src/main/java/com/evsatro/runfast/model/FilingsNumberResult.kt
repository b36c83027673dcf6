/*
 * Holds one nullable filing number string, with no other logic.
 */
package com.evsatro.runfast.model

class FilingsNumberResult(
    /**
     * 区域备案号
     */
    val filings_number:String?
)
