/*
 * Implements both abstract hooks as no-ops, so rows get no selection handling from this
 * controller.
 */
package com.evsatro.runfast.views.selectView.controller

import com.evsatro.runfast.views.selectView.controller.base.BaseSelectViewController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean

/**
 * changeDataSelectStatus is not overridden, so the base class's empty body applies.
 */
class EmptyController: BaseSelectViewController<EmptyController>() {
    override fun itemInitData(itemPos: Int, item: ItemSingleSelectBean) {

    }
    override fun selectItem(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapterNotifyPos: (Int) -> Unit
    ) {

    }
}
