/*
 * Describes one list row: a type tag, a display name and a last-row flag.
 */
package com.evsatro.runfast.model

class SearchAddressCityBean(
    val type: String,
    val name: String = "",
    val isLast: Boolean = false
) {
    companion object {
        const val TYPE_NAME = "type_name"
        const val TYPE_DRIVE = "type_drive"
    }
}
