/*
 * Describes one option of a single-choice selector: its id and text, optional image and count, and
 * the text colour, background and text size to use in each of three states (unselected, selected,
 * not selectable), plus spacing.
 */
package com.evsatro.runfast.views.selectView.view

import com.evsatro.runfast.R

/**
 * Only id, text, customData, textImg, isSelect, isCantSelect and numberText are var and can change
 * after construction; every style value is a val fixed at construction. The unselected, selected
 * and not-selectable groups are kept as three separate fields each.
 */
class ItemSingleSelectBean(
    var id: String? = "",
    var text: String? = "",
    //自定义内容
    var customData: String? = "",
    var textImg: TextImgBean? = null,
    /**
     * 普通状态下 文字颜色(colors文件中对应的bytes文件id)
     */
    val unSelectTextColorRes: Int = R.color.color_666666,
    /**
     * 选中 文字颜色(colors文件中对应的bytes文件id)
     */
    val selectTextColorRes: Int = R.color.color_ffffff,
    /**
     * 不可选 文字颜色(colors文件中对应的bytes文件id)
     */
    val cantSelectTextColorRes: Int = R.color.color_8e8e8e,
    /**
     * 普通状态下 背景(drawable文件中对应的xml文件id)
     */
    val unSelectBGRes: Int = R.drawable.bg_corner_5dp_white,
    /**
     * 选中 背景(drawable文件中对应的xml文件id)
     */
    val selectBGRes: Int = R.drawable.bg_corner_5dp_main,
    /**
     * 不可选状态 背景(drawable文件中对应的xml文件id)
     */
    val cantSelectBGRes: Int = R.drawable.bg_corner_4dp_stroke_05dp_dddddd_f4f4f4,
    /**
     * 选中 文字大小
     */
    val selectTextSize: Int = 12,
    /**
     * 普通状态下 文字大小
     */
    val unSelectTextSize: Int = 12,
    /**
     * 不能点击 文字大小
     */
    val cantSelectTextSize: Int = 12,
    /**
     * 是否粗体
     */
    val isBold: Boolean = false,
    val minWidth: Int = 0,
    val margin: ViewMarginPadding = ViewMarginPadding(),
    val padding: ViewMarginPadding = ViewMarginPadding(),
    var isSelect: Boolean = false,
    var isCantSelect: Boolean = false
) {
    /** A count shown after the text (themed home tags). */
    var numberText: String? = null


    /**
     * 间距对象
     */
    class ViewMarginPadding(
        var start: Int = 0,
        var end: Int = 0,
        var top: Int = 0,
        var bottom: Int = 0
    ) {
        /**
         * Fills both sides of each axis from one value, so (8, 4) gives start = end = 8 and top =
         * bottom = 4.
         */
        constructor(horizontal: Int = 0, vertical: Int = 0) : this(horizontal, horizontal, vertical, vertical) {
        }
    }

    /**
     * The image settings: width, height and marginStart default to 0, and both tint resources
     * default to null.
     */
    class TextImgBean(
        val imgRes: Int = 0,
        val width: Int = 0,
        val selectTintImgRes: Int? = null,
        val unSelectTintImgRes: Int? = null,
        val height: Int = 0,
        val marginStart: Int = 0
    )
}
