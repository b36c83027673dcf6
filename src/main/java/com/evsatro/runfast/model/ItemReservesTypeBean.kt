/*
 * Selectable time option with id, name and mutable selection flag.
 */
package com.evsatro.runfast.model

/**
 * 预约送达的时间选项
 */
class ItemReservesTypeBean(
    var id:String,
    var name:String,
    var isSelected:Boolean = false, //是否选中该级的
){
    /**
     * Only the name, so string conversion shows just the label.
     */
    override fun toString(): String {
        return name
    }
}
