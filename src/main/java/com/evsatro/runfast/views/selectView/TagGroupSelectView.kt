/*
 * Lays out a flat list of tags in which one tag can be chosen per group rather than one overall.
 * checkChildSelectBean sorts each item into a TagGroupBean keyed by the flag parsed from its
 * customData, and creates a group the first time a flag appears. checkSelectIndexFinish then seeds
 * each group's own SingleSelectController with that group's children. A tap in selectItem finds
 * the group that owns the position, lets that controller move the choice and redraw rows, and then
 * reports the choices of all groups through onSelect. Flags are written as JSON by convertGroupFlg
 * and read back by parseGroupFlg.
 */
package com.evsatro.runfast.views.selectView

import android.content.Context
import android.util.AttributeSet
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.views.selectView.controller.EmptyController
import com.evsatro.runfast.views.selectView.controller.SingleSelectController
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean
import com.evsatro.runfast.views.selectView.view.TagSelectView
import com.evsatro.runfast.views.selectView.view.TagSelectViewLayoutConfig

class TagGroupSelectView(context: Context, attrs: AttributeSet?) :
    TagSelectView<EmptyController>(context, attrs) {

    override fun initController(): EmptyController {
        return EmptyController()
    }

    /**
     * Receives the tapped position and item, followed by the selected positions and items
     * collected from every group.
     */
    var onSelect: ((Int, ItemSingleSelectBean, ArrayList<Int>, ArrayList<ItemSingleSelectBean>) -> Unit)? = null

    fun renderView(sourceList: ArrayList<ItemSingleSelectBean>,
                   doFirstSelect: Boolean = false,
                   interceptorSelectItem: (
                       (selectPos: Int, bean: ItemSingleSelectBean, selectController: EmptyController) -> Boolean)?,
                   onSelect: ((Int, ItemSingleSelectBean, ArrayList<Int>, ArrayList<ItemSingleSelectBean>) -> Unit)? = null,){
        this.onSelect = onSelect
        // Groups from an earlier list are dropped before the base render calls
        // checkChildSelectBean again, so a re-render does not add to stale children.
        groupSelectList.clear()
        super.renderView(TagSelectViewLayoutConfig(), R.color.transparent, sourceList, doFirstSelect, interceptorSelectItem)
    }

    override fun selectItem(selectPos: Int
                            , selectItem: ItemSingleSelectBean, adapter: BaseCommonAdapter<ItemSingleSelectBean>) {
        // A position that belongs to no group gives -1 and nulls, so the tap is ignored and
        // onSelect is not called.
        val (parentPos, parentItem, groupBean) = findGroupByItem(selectPos)
        if(parentPos != -1){
            // The non-null assertions hold because a found child always yields all three values
            // together.
            groupBean!!.singleController.selectItem(parentPos!!, parentItem!!)
            { parentPos1 ->
                adapter.notifyItemChanged(parentPos1)
            }
            // Collected after the controller update, so the result already includes the new
            // choice.
            val (posList, itemList) = groupSelectItemList()
            onSelect?.invoke(selectPos, selectItem, posList, itemList)
        }
    }

    fun changeItemSelectState(text:String, selectStatus:Boolean, selectPos: Int){
        // The same lookup as selectItem applies, so positions outside every group are ignored.
        val (parentPos, parentItem, groupBean) = findGroupByItem(selectPos)
        if(parentPos != -1){
            // The group controller updates its own state and reports each row to redraw through the
            // callback, the unchecked old row included; the two calls after it then apply the new
            // status and the text at the same position.
            groupBean!!.singleController.changeDataSelectStatus(selectStatus, selectPos, getItem(selectPos)) { pos ->
                this.notifyDataChangePos(pos, pos == selectPos && selectStatus, true)
            }
            this.notifyDataChangePos(selectPos, selectStatus, false)
            this.notifyDataChangePos(selectPos, text, true)

        }
    }

    /**
     * Walks groups in creation order and skips any group with no choice; item and position are
     * checked separately, so each list has at most one entry per group.
     */
    private fun groupSelectItemList() : Pair<ArrayList<Int>, ArrayList<ItemSingleSelectBean>>{
        val itemList = ArrayList<ItemSingleSelectBean>()
        val posList = ArrayList<Int>()
        for (tagGroupBean: TagGroupBean in groupSelectList) {
            if (tagGroupBean.singleController.getSelectedItemSelectBean() != null) {
                val selectedItemSelectBean = tagGroupBean.singleController.getSelectedItemSelectBean()
                itemList.add(selectedItemSelectBean!!)
            }
            if (tagGroupBean.singleController.getSelectedItemSelectPos() != -1) {
                posList.add(tagGroupBean.singleController.getSelectedItemSelectPos())
            }
        }
        return Pair(posList, itemList)
    }

    private val groupSelectList = ArrayList<TagGroupBean>()
    override fun checkChildSelectBean(itemPos: Int, item: ItemSingleSelectBean) {
        // A null customData becomes the text "null" here, which fails to parse; every unparsable
        // item therefore shares the group keyed by parseGroupFlg's fallback value.
        val childGroupFlg = parseGroupFlg("${item.customData}")
        var isCheck = false
        for (tagGroupBean: TagGroupBean in groupSelectList) {
            // Example: flags a, b, a at positions 0, 1, 2 give group a the children 0 and 2, and
            // group b the child 1.
            if (childGroupFlg == tagGroupBean.groupFlg) {
                tagGroupBean.childrenList.add(ChildSelectBean(itemPos, item))
                isCheck = true
                break
            }
        }
        if (!isCheck) {
            groupSelectList.add(
                TagGroupBean(childGroupFlg,
                    arrayListOf(ChildSelectBean(itemPos, item))))
        }
    }

    override fun checkSelectIndexFinish(sourceList: ArrayList<ItemSingleSelectBean>) {
        for (groupBean in groupSelectList) {
            for (child in groupBean.childrenList) {
                // Each child is registered with the controller of its own group by its flat
                // adapter position, so choices in different groups never clear each other.
                groupBean.singleController.itemInitData(child.parentPos, child.parentItem)
            }
        }
    }

    /**
     * The parameter is a position in the flat list, and the first group that holds it wins.
     */
    private fun findGroupByItem(parentPos: Int) : Triple<Int?, ItemSingleSelectBean?, TagGroupBean?>{
        for (tagGroupBean: TagGroupBean in groupSelectList) {
            for (child in tagGroupBean.childrenList) {
                if (child.parentPos == parentPos) {
                    return Triple(child.parentPos, child.parentItem, tagGroupBean)
                }
            }
        }
        return Triple(-1, null, null)
    }

    fun doSelectItem(selectPos: Int, selectItem: ItemSingleSelectBean){
        // Runs a programmatic choice through the same path as a tap, with the base adapter, so
        // onSelect fires as well.
        selectItem(selectPos, selectItem, adapter)
    }


    companion object {
        class GroupFlgBean(val groupFlg: String)

        fun convertGroupFlg(groupFlg: String): String {
            /**
             * Wraps the flag in a small JSON object; store the result in an item's customData so
             * that parseGroupFlg can read it back.
             */
            return JSON.toJSONString(GroupFlgBean(groupFlg))
        }

        fun parseGroupFlg(groupFlg: String): String {
            var flg = ""
            try {
                // Parse errors are swallowed, so malformed input returns the initial value instead
                // of throwing.
                val bean: GroupFlgBean = JSON.parseObject(groupFlg, GroupFlgBean::class.java)
                flg = bean.groupFlg
            } catch (e: java.lang.Exception) {
            }
            return flg
        }
    }
    inner class TagGroupBean(val groupFlg: String,
                             val childrenList: ArrayList<ChildSelectBean>,
                             val singleController: SingleSelectController = SingleSelectController()
                             )
    /**
     * parentPos is the item's position in the flat adapter list, not its index within the group.
     */
    inner class ChildSelectBean(val parentPos: Int, val parentItem: ItemSingleSelectBean)
}
