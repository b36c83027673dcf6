/*
 * Maps theme variants to string ids; fromValue returns null when no constant has the given id.
 */
package com.evsatro.runfast.themeUI

enum class UIValue(var value: String) {
    DEFAULTUI("0"),
    WZSH("476"),
    XIUXIU("511"),
    SUSONG("446");

    companion object {
        fun fromValue(value: String): UIValue? {
            return UIValue.values().find { it.value == value }
        }
    }
}
