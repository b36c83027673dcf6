/*
 * Tracks a multi-selection as two index-aligned lists of beans and their adapter positions. Rows
 * are first passed through itemInitData, which finds the first "all" row and seeds the lists from
 * preselected rows. A tap then goes to selectItem: the "all" row clears every pick, any other row
 * toggles and drops "all", and checkNoSelectCondition falls back to "all" whenever nothing
 * remains. Each changed position is passed to adapterNotifyPos for redrawing.
 */
package com.evsatro.runfast.views.selectView.controller

import com.evsatro.runfast.views.selectView.controller.base.BaseSelectViewController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean

class MoreSelectController: BaseSelectViewController<MoreSelectController>() {
    val selectedItemSelectBeanList = ArrayList<ItemSingleSelectBean?>()
    val selectedItemSelectPosList = ArrayList<Int>()
    private var selectAllItemPos = -1
    private var selectAllItem:ItemSingleSelectBean? = null
    private var isHasSelectAll = false
    private var isSelectAll = false

    override fun itemInitData(itemPos: Int, item: ItemSingleSelectBean) {
        // Only the first row whose id equals SELECT_ALL_TYPE becomes the "all" row; a null id
        // never matches.
        if (!isHasSelectAll && (item.id?:"") == SELECT_ALL_TYPE) {
            isHasSelectAll = true
            selectAllItem = item
            selectAllItemPos = itemPos
            if (item.isSelect) {
                isSelectAll = true
                selectedItemSelectPosList.add(selectAllItemPos)
                selectedItemSelectBeanList.add(item)
                // The return keeps the "all" row from being unchecked by the isSelectAll check
                // below.
                return
            }
        } else if (isHasSelectAll && (item.id ?: "") == SELECT_ALL_TYPE) {
            // only the first "select all" item keeps its id
            item.id = ""
        }
        // Once a preselected "all" row is seen, later rows are forced unselected.
        if (isSelectAll) {
            item.isSelect = false
        }
        if (item.isSelect) {
            selectedItemSelectBeanList.add(item)
            selectedItemSelectPosList.add(itemPos)
        }
    }

    fun checkNoSelectCondition(adapterNotifyPos: (Int) -> Unit) {
        // Example: with rows all(0) and A(1), unchecking A as the only pick empties both lists, so
        // position 0 is re-added, checked and redrawn.
        if (isHasSelectAll && selectedItemSelectBeanList.size == 0) {
            isSelectAll = true
            selectAllItem?.isSelect = true
            selectedItemSelectPosList.add(selectAllItemPos)
            selectedItemSelectBeanList.add(selectAllItem!!)
            adapterNotifyPos(selectAllItemPos)

        }
    }

    override fun selectItem(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapterNotifyPos: (Int) -> Unit
    ) {
        // Duplicate "all" rows had their id blanked in itemInitData, so they land in the ordinary
        // branch.
        if (selectItem.id == SELECT_ALL_TYPE) {
            clickSelectAll(adapterNotifyPos)
        } else {
            clickSelectOther(selectPos,selectItem, adapterNotifyPos)
        }
        checkNoSelectCondition(adapterNotifyPos)
    }

    private fun clickSelectAll(adapterNotifyPos: (Int) -> Unit) {
        // Unchecks and redraws every pick, "all" included; checkNoSelectCondition then re-selects
        // "all".
        selectedItemSelectBeanList.forEachIndexed { index, itemSingleSelectBean ->
            itemSingleSelectBean?.isSelect = false
            adapterNotifyPos(selectedItemSelectPosList[index])
        }
        selectedItemSelectBeanList.clear()
        selectedItemSelectPosList.clear()

    }

    private fun clickSelectOther(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapterNotifyPos: (Int) -> Unit
    ) {
        if (isSelectAll) {
            // Example: with the lists holding only "all" at 0, tapping row 1 removes and redraws
            // 0, then adds 1, leaving positions [1].
            clearOrAddOneItem(selectPos,selectAllItem!!,true)
            isSelectAll = false
            adapterNotifyPos(selectAllItemPos)
        }
        selectItem.isSelect = !selectItem.isSelect
        clearOrAddOneItem(selectPos,selectItem,!selectItem.isSelect)
        adapterNotifyPos(selectPos)
    }


    private fun clearOrAddOneItem(selectPos: Int, selectItem: ItemSingleSelectBean, isClearItem: Boolean) {
        if (isClearItem) {
            // Both lists share indices, so the bean's index also locates its position; a bean not
            // in the list is ignored.
            val deleteIndex = selectedItemSelectBeanList.indexOf(selectItem)
            if (deleteIndex != -1) {
                selectItem.isSelect = false
                selectedItemSelectBeanList.remove(selectItem)
                selectedItemSelectPosList.removeAt(deleteIndex)
            }
        }else {
            selectItem.isSelect = true
            selectedItemSelectBeanList.add(selectItem)
            selectedItemSelectPosList.add(selectPos)
        }
    }

    /**
     * Rebuilds both lists from data indices, skipping isCantSelect rows, and leaves the "all"
     * fields untouched.
     */
    fun changeAllBeansSelectStatus(data: List<ItemSingleSelectBean>,selectStatus: Boolean) {
        selectedItemSelectBeanList.clear()
        selectedItemSelectPosList.clear()
        data.forEachIndexed { index, itemSingleSelectBean ->
            if (!itemSingleSelectBean.isCantSelect) {
                itemSingleSelectBean.isSelect = selectStatus
                if (selectStatus) {
                    selectedItemSelectBeanList.add(itemSingleSelectBean)
                    selectedItemSelectPosList.add(index)
                }
            }
        }
    }

    override fun changeDataSelectStatus(
        selectStatus: Boolean,
        selectPos: Int,
        selectItem: ItemSingleSelectBean?,
        adapterNotifyPos: (Int) -> Unit
    ) {
        // Acts only when the state really changes and never sets isSelect on the bean itself.
        val existedIndex = selectedItemSelectBeanList.indexOf(selectItem)
        if (selectStatus) {
            if (existedIndex == -1) {
                selectedItemSelectBeanList.add(selectItem)
                selectedItemSelectPosList.add(selectPos)
                adapterNotifyPos(selectPos)
            }
        } else {
            if (existedIndex != -1) {
                selectedItemSelectBeanList.removeAt(existedIndex)
                selectedItemSelectPosList.removeAt(existedIndex)
                adapterNotifyPos(selectPos)
            }
        }
    }

    companion object {
        const val SELECT_ALL_TYPE = "all"
    }
}
