/*
 * Three delivery selection states, each carrying its own string code.
 */
package com.evsatro.runfast.ui.dialog

enum class PersonDeliveryType(val value: String) {
    INIT("-1"), UNSELECT("0"), SELECT("1")
}
