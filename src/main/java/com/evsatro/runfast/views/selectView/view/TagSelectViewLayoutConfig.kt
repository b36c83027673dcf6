/*
 * Mutable pairing of a layout type and span count, defaulting to horizontal linear with zero span.
 */
package com.evsatro.runfast.views.selectView.view

class TagSelectViewLayoutConfig(var type:TagSelectViewLayoutType=TagSelectViewLayoutType.LINEARLAYOUT_HORIZONTAL,var spanCount:Int = 0) {
}
