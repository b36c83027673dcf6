package com.evsatro.runfast.model

import androidx.annotation.ColorRes
import com.evsatro.runfast.R

/**
 * 常用的菜单bean
 */
class ItemCommonMenuBean @JvmOverloads constructor(
    var title:String? = null,
    @ColorRes var titleColorRes: Int? = R.color.color_323233, //标题颜色
    var content:String? = null,
    @ColorRes var contentColorRes: Int? = R.color.color_323233, //内容颜色
){
}
