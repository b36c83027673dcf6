/*
 * A single-select tag list that keeps its selection in a SingleSelectController. Its callback
 * receives only the chosen position and bean. After the items are checked, the controller applies
 * its no-selection rule and the whole list is redrawn.
 */
package com.evsatro.runfast.views.selectView

import android.content.Context
import android.util.AttributeSet
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.views.selectView.controller.SingleSelectController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean
import com.evsatro.runfast.views.selectView.view.TagSelectView
import com.evsatro.runfast.views.selectView.view.TagSelectViewLayoutConfig

class TagSingleSelectView(context: Context, attrs: AttributeSet?) :
    TagSelectView<SingleSelectController>(context, attrs) {
    /**
     * This field is private and never reassigned here, so the controller's no-selection check
     * always receives false.
     */
    private var noSelectDefault = false
    private var onSelect: ((pos: Int?, bean: ItemSingleSelectBean?) -> Unit)? = null

    fun renderView(
        layoutConfig: TagSelectViewLayoutConfig,
        rootBackgroundRes: Int,
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false,
        onSelect: ((pos: Int?, bean: ItemSingleSelectBean?) -> Unit)? = null
    ) {
        // Passing no listener stores null here, which clears any earlier callback.
        this.onSelect = onSelect
        super.renderView(layoutConfig, rootBackgroundRes, sourceList, doFirstSelect)
    }

    fun renderView(
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false,
        onSelect: ((pos: Int?, bean: ItemSingleSelectBean?) -> Unit)? = null
    ) {
        this.onSelect = onSelect
        super.renderView(TagSelectViewLayoutConfig(), R.color.transparent, sourceList, doFirstSelect)
    }

    override fun initController(): SingleSelectController {
        return SingleSelectController()
    }

    override fun selectItem(
        selectPos: Int,
        bean: ItemSingleSelectBean,
        adapter: BaseCommonAdapter<ItemSingleSelectBean>
    ) {
        // The controller reports each index whose state changed, and only those rows are redrawn
        // before the listener is told.
        mController.selectItem(selectPos, bean){ index -> adapter.notifyItemChanged(index) }
        onSelect?.invoke(selectPos, bean)
    }

    override fun checkChildSelectBean(itemPos: Int, item: ItemSingleSelectBean) {
        mController.itemInitData(itemPos, item)
    }

    override fun checkSelectIndexFinish(sourceList: ArrayList<ItemSingleSelectBean>) {
        // The controller may change the state of any item, so the full refresh that follows is
        // needed rather than per-row updates.
        mController.checkNoSelectCondition(noSelectDefault, sourceList)
        notifyDataChangeAll()
    }

    override fun doFirstCallback() {
        // This reports the controller's current selection, which can be the result of the
        // no-selection rule rather than a tap.
        onSelect?.invoke(mController.getSelectedItemSelectPos(), mController.getSelectedItemSelectBean())
    }
}
