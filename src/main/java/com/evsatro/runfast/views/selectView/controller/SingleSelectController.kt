/*
 * Keeps at most one selected row, recorded as lastSelectItem and lastSelectPos, with -1 meaning
 * none. Rows pass through itemInitData first so only the first preselected row survives;
 * selectItem and changeDataSelectStatus then move the record, unchecking and redrawing the old row
 * through adapterNotifyPos before the new one.
 */
package com.evsatro.runfast.views.selectView.controller

import com.evsatro.runfast.views.selectView.controller.base.BaseSelectViewController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean

class SingleSelectController: BaseSelectViewController<SingleSelectController>() {
    private var lastSelectItem: ItemSingleSelectBean? = null
    private var lastSelectPos = -1

    fun getSelectedItemSelectBean() = this.lastSelectItem
    fun getSelectedItemSelectPos() = this.lastSelectPos

    override fun selectItem(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapterNotifyPos: (Int) -> Unit
    ) {
        // Example: with row 2 selected, tapping row 5 unchecks and redraws 2, then checks and
        // redraws 5; tapping 2 again redraws it twice and leaves it selected.
        if (this.lastSelectPos != -1) {
            lastSelectItem?.isSelect = false
            adapterNotifyPos(this.lastSelectPos)
        }
        selectItem.isSelect = true
        this.lastSelectItem = selectItem
        adapterNotifyPos(selectPos)
        this.lastSelectPos = selectPos
    }

    override fun itemInitData(itemPos: Int, item: ItemSingleSelectBean) {
        // Every selected row after the first is cleared, so data with several checks keeps only
        // the earliest.
        if (this.lastSelectPos == -1 && item.isSelect) {
            item.isSelect = true
            this.lastSelectPos = itemPos
            this.lastSelectItem = item
        } else {
            item.isSelect = false
        }
    }

    fun checkNoSelectCondition(noSelectDefault: Boolean,sourceList:ArrayList<ItemSingleSelectBean>) {
        // Falls back to row 0 when nothing was preselected; unlike the other methods it triggers
        // no redraw.
        if (this.lastSelectPos == -1 && noSelectDefault && sourceList.isNotEmpty()) {
            this.lastSelectPos = 0
            this.lastSelectItem = sourceList[0]
            this.lastSelectItem!!.isSelect = true
        }
    }

    override fun changeDataSelectStatus(
        selectStatus: Boolean,
        selectPos: Int,
        selectItem: ItemSingleSelectBean?,
        adapterNotifyPos: (Int) -> Unit
    ) {
        // Unchecking the recorded row clears the record; re-checking it just refreshes that row.
        if (selectPos == lastSelectPos) {
            lastSelectPos = if (selectStatus) selectPos else -1
            lastSelectItem = if (!selectStatus) null else selectItem
            adapterNotifyPos(selectPos)
        } else {
            // Selecting another row replaces the record after unchecking and redrawing the old
            // row.
            if (selectStatus) {
                if (lastSelectPos != -1) {
                    lastSelectItem?.isSelect = false
                    adapterNotifyPos(lastSelectPos)
                }
                lastSelectPos = selectPos
                lastSelectItem = selectItem
            }
            adapterNotifyPos(selectPos)
        }
    }
}
