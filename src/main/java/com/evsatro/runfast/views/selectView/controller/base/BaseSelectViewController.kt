/*
 * Declares the hooks a select-view controller implements: itemInitData receives each row with its
 * position, selectItem handles a tap and reports rows to redraw through adapterNotifyPos, and
 * changeDataSelectStatus applies a programmatic change, doing nothing unless overridden.
 */
package com.evsatro.runfast.views.selectView.controller.base

import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean

abstract class BaseSelectViewController<T> {
    private var interceptorSelectItem: ((Int, ItemSingleSelectBean, T) -> Boolean)? = null

    fun setInterceptorSelectItem(interceptorSelectItem: ((Int, ItemSingleSelectBean, T) -> Boolean)?) {
        this.interceptorSelectItem = interceptorSelectItem
    }

    abstract fun itemInitData(itemPos: Int, item: ItemSingleSelectBean)

    abstract fun selectItem(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapterNotifyPos: (Int) -> Unit
    )

    open fun changeDataSelectStatus(
        selectStatus: Boolean,
        selectPos: Int,
        selectItem: ItemSingleSelectBean?,
        adapterNotifyPos: (Int) -> Unit
    ) {

    }

}
