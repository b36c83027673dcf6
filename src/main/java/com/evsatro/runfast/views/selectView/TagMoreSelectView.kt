/*
 * A multi-select tag list that keeps its selection state in a MoreSelectController and reports
 * changes through an optional onSelect callback. Both renderView overloads store the callback,
 * then pass a layout config, a transparent background, the source list and the first-select flag
 * to the base renderView. The overridden hooks give each item to the controller and count the
 * items not marked isCantSelect. The callback receives the tapped position and bean, plus the
 * controller's full lists of selected positions and beans.
 */
package com.evsatro.runfast.views.selectView

import android.content.Context
import android.util.AttributeSet
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.views.selectView.controller.MoreSelectController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean
import com.evsatro.runfast.views.selectView.view.TagSelectView
import com.evsatro.runfast.views.selectView.view.TagSelectViewLayoutConfig

open class TagMoreSelectView(context: Context, attrs: AttributeSet?) :
    TagSelectView<MoreSelectController>(context, attrs) {
    /**
     * Reset to 0 in initView and raised once per selectable item in checkChildSelectBean, so it
     * counts items whose isCantSelect is false.
     */
    private var validSourceDataNum = 0
    var onSelect: ((pos: Int?, bean: ItemSingleSelectBean?, beanPos: ArrayList<Int>, beanList: ArrayList<ItemSingleSelectBean?>) -> Unit)? =
        null

    fun renderView(
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false,
        onSelect: ((pos: Int?, bean: ItemSingleSelectBean?, beanPos: ArrayList<Int>, beanList: ArrayList<ItemSingleSelectBean?>) -> Unit)? = null
    ) {
        // Passing no listener stores null here, which clears any earlier callback.
        this.onSelect = onSelect
        super.renderView(TagSelectViewLayoutConfig(), R.color.transparent, sourceList, doFirstSelect)
    }

    fun renderView(
        layoutConfig: TagSelectViewLayoutConfig,
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false,
        onSelect: ((pos: Int?, bean: ItemSingleSelectBean?, beanPos: ArrayList<Int>, beanList: ArrayList<ItemSingleSelectBean?>) -> Unit)? = null
    ) {
        this.onSelect = onSelect
        super.renderView(layoutConfig, R.color.transparent, sourceList, doFirstSelect)
    }

    override fun initController(): MoreSelectController {
        return MoreSelectController()
    }

    override fun initView() {
        validSourceDataNum = 0
    }

    override fun selectItem(
        selectPos: Int,
        bean: ItemSingleSelectBean,
        adapter: BaseCommonAdapter<ItemSingleSelectBean>
    ) {
        // The controller decides which indices changed, and the lambda redraws only those rows.
        mController.selectItem(selectPos, bean) { index ->
            adapter.notifyItemChanged(index)
        }
        // This runs after the controller update, so both lists already include this tap.
        onSelect?.invoke(selectPos, bean, mController.selectedItemSelectPosList, mController.selectedItemSelectBeanList)
    }

    override fun checkChildSelectBean(itemPos: Int, item: ItemSingleSelectBean) {
        // Items that can't be selected are still handed to the controller but are left out of the
        // count.
        if (!item.isCantSelect) {
            validSourceDataNum++
        }
        mController.itemInitData(itemPos, item)
    }

    override fun checkSelectIndexFinish(sourceList: ArrayList<ItemSingleSelectBean>) {
        // No adapter is passed here, so the controller's changes reach the data without any
        // per-row refresh.
        checkNoSelectCondition()
    }

    override fun doFirstCallback() {
        // With nothing selected this reports -1 and null; otherwise it reports the last entry of
        // each list, so positions [0, 3] give pos 3.
        onSelect?.invoke(
            if (mController.selectedItemSelectPosList.isNotEmpty()) mController.selectedItemSelectPosList.last() else -1,
            if (mController.selectedItemSelectBeanList.isNotEmpty()) mController.selectedItemSelectBeanList.last() else null,
            mController.selectedItemSelectPosList,
            mController.selectedItemSelectBeanList
        )
    }


    /**
     * @param adapter 为null就不刷新了，只在adapter.data里面改变数据
     */
    private fun checkNoSelectCondition(adapter: BaseCommonAdapter<ItemSingleSelectBean>? = null) {
        mController.checkNoSelectCondition { index ->
            adapter?.notifyItemChanged(index)
        }
    }

    fun changeAllBeansSelectStatus(selectStatus: Boolean) {
        // Every item can change, so the whole list is redrawn after the controller rewrites
        // adapter.data.
        mController.changeAllBeansSelectStatus(adapter.data, selectStatus)
        notifyDataChangeAll()
        // A position of -1 and a null bean mark a bulk change rather than a single tap.
        onSelect?.invoke(-1, null, mController.selectedItemSelectPosList, mController.selectedItemSelectBeanList)
    }

    fun getValidSourceDataNum(): Int {
        return validSourceDataNum
    }

    fun getSelectItemBeanList(): ArrayList<ItemSingleSelectBean?> {
        return mController.selectedItemSelectBeanList
    }
}
