/*
 * Enumerates the four layout arrangements a TagSelectViewLayoutConfig can select through its type.
 */
package com.evsatro.runfast.views.selectView.view

enum class TagSelectViewLayoutType {
    LINEARLAYOUT_HORIZONTAL, LINEARLAYOUT_VERTICAL, GRIDLAYOUT, FLOWLAYOUT
}
