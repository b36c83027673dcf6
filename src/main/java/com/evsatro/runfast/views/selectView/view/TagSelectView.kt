/*
 * Shows a list of tags in a RecyclerView inside this FrameLayout and leaves the styling rules and
 * the selection rules to subclasses, through checkChildSelectBean and selectItem. renderView must
 * run first: it stores the config, builds the controller, copies the source items into dataList,
 * picks a layout manager and attaches an adapter. Each row is styled by its state: selected,
 * unselected or can't-select. A click goes through the optional interceptor before it reaches
 * selectItem. The other public methods change dataList in place and then notify the adapter.
 */
package com.evsatro.runfast.views.selectView.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.base.BaseCommonViewHolder
import com.evsatro.runfast.databinding.ItemTagSingleSelectViewBinding
import com.evsatro.runfast.databinding.ViewTagSingleSelectBinding
import com.evsatro.runfast.utils.throttleClicks
import com.evsatro.runfast.views.selectView.controller.base.BaseSelectViewController

/**
 * Covers the notifyDataSetChanged call in notifyDataChangeAll.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class TagSelectView<BC : BaseSelectViewController<BC>>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this view at construction, so the RecyclerView child exists before
     * renderView is called.
     */
    private val viewBinding: ViewTagSingleSelectBinding =
        ViewTagSingleSelectBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set on each renderView; while true, doFirstCallback runs after every data load, including
     * loads through setData.
     */
    private var doFirstSelect = false
    private var rootBackgroundRes = R.color.transparent
    private var layoutConfig: TagSelectViewLayoutConfig? = null

    /**
     * A lateinit field, so reading it before renderView has run init throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mController: BC
    /**
     * Returning true consumes the click, so selectItem is not called. The controller only gets the
     * value this field holds when init runs, so a later call to setInterceptorSelectItem changes
     * the click handler but not the controller's copy.
     */
    private var interceptorSelectItem: ((
        index: Int,
        itemSelectData: ItemSingleSelectBean,
        controller: BC
    ) -> Boolean)? = null


    /**
     * Called on every renderView, so each render creates a fresh controller.
     */
    abstract fun initController(): BC


    open fun initView() {

    }

    open fun doFirstCallback() {

    }

    /**
     * The controller is built before initView, so subclass setup in initView can already use
     * mController.
     */
    private fun init() {
        mController = initController()
        mController.setInterceptorSelectItem(interceptorSelectItem)
        initView()
    }

    /**
     * Hook that runs once all items are copied; it gets the caller's original list, not the copies
     * held in dataList.
     */
    open fun checkSelectIndexFinish(sourceList: ArrayList<ItemSingleSelectBean>) {

    }

    /**
     * 根据状态获取对应的颜色、状态、图片 并自行赋值
     */
    abstract fun checkChildSelectBean(itemPos: Int, item: ItemSingleSelectBean)

    /**
     * renderView hands this same list object to the adapter, and every mutator below changes it in
     * place before it notifies the adapter.
     */
    internal val dataList = arrayListOf<ItemSingleSelectBean>()
    /**
     * Appends to dataList without clearing it, so callers clear the list first. Each entry is a
     * new bean built from the source fields, so dataList never holds the caller's bean instances,
     * and checkChildSelectBean sees each copy together with its position.
     */
    private fun checkSelectIndex(sourceList: ArrayList<ItemSingleSelectBean>) {
        sourceList.forEachIndexed { index, bean ->
            ItemSingleSelectBean(
                bean.id,
                bean.text,
                bean.customData,
                bean.textImg,
                bean.unSelectTextColorRes,
                bean.selectTextColorRes,
                bean.cantSelectTextColorRes,
                bean.unSelectBGRes,
                bean.selectBGRes,
                bean.cantSelectBGRes,
                bean.selectTextSize,
                bean.unSelectTextSize,
                bean.cantSelectTextSize,
                bean.isBold,
                bean.minWidth,
                bean.margin,
                bean.padding,
                bean.isSelect,
                bean.isCantSelect
            ).let {
                dataList.add(it)
                checkChildSelectBean(index, it)
            }
        }
        checkSelectIndexFinish(sourceList)
        if (doFirstSelect) {
            doFirstCallback()
        }
    }

    fun renderView(
        layoutConfig: TagSelectViewLayoutConfig,
        @ColorRes rootBackgroundRes: Int,
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false
    ) {
        // This overload passes null, which also replaces any interceptor set earlier with
        // setInterceptorSelectItem.
        renderView(layoutConfig, rootBackgroundRes, sourceList, doFirstSelect, null)
    }

    fun renderView(
        layoutConfig: TagSelectViewLayoutConfig,
        @ColorRes rootBackgroundRes: Int,
        sourceList: ArrayList<ItemSingleSelectBean>,
        doFirstSelect: Boolean = false,
        interceptorSelectItem: ((index: Int, itemSelectData: ItemSingleSelectBean, controller: BC) -> Boolean)?
    ) {
        // The fields are stored before init, so init hands the new interceptor to the new
        // controller.
        this.doFirstSelect = doFirstSelect
        this.rootBackgroundRes = rootBackgroundRes
        this.layoutConfig = layoutConfig
        this.interceptorSelectItem = interceptorSelectItem

        init()

        // Cleared first so that rendering again does not append duplicate rows.
        dataList.clear()
        checkSelectIndex(sourceList)

        // The layout manager is replaced on each render; GRIDLAYOUT takes its column count from
        // layoutConfig.spanCount.
        viewBinding.rvTagSingleSelect.layoutManager =
            when (layoutConfig.type) {
                TagSelectViewLayoutType.LINEARLAYOUT_HORIZONTAL ->
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                TagSelectViewLayoutType.LINEARLAYOUT_VERTICAL ->
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )

                TagSelectViewLayoutType.GRIDLAYOUT -> GridLayoutManager(
                    context,
                    layoutConfig.spanCount
                )

                TagSelectViewLayoutType.FLOWLAYOUT ->
                    FlexboxLayoutManager(context)
            }
        // The background goes on the RecyclerView, not on this FrameLayout.
        viewBinding.rvTagSingleSelect.setBackgroundResource(rootBackgroundRes)
        viewBinding.rvTagSingleSelect.adapter =
            object :
                BaseCommonAdapter<ItemSingleSelectBean>(R.layout.item_tag_single_select_view, dataList) {
                // Runs on every bind, and rows are recycled, so each property is set in both
                // branches; otherwise a row would keep the icon, tint or style of an earlier item.
                override fun convert(holder: BaseCommonViewHolder, item: ItemSingleSelectBean) {
                    super.convert(holder, item)
                    // Captured so the click lambda can hand this adapter to selectItem.
                    val adapter = this
                    (holder.binding as ItemTagSingleSelectViewBinding).apply {
                        llRoot.updateLayoutParams<RecyclerView.LayoutParams> {
                            setMargins(
                                item.margin.start,
                                item.margin.top,
                                item.margin.end,
                                item.margin.bottom
                            )
                            // Grid cells fill the width of their span; in linear and flow layouts
                            // each tag wraps its content.
                            width = if (layoutConfig.type == TagSelectViewLayoutType.GRIDLAYOUT)
                                ViewGroup.LayoutParams.MATCH_PARENT
                            else
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        llRoot.setPadding(
                            item.padding.start,
                            item.padding.top,
                            item.padding.end,
                            item.padding.bottom
                        )

                        if (item.textImg != null) {
                            ivImg.visibility = View.VISIBLE
                            ivImg.setImageResource(item.textImg!!.imgRes)
                            ivImg.updateLayoutParams<LinearLayout.LayoutParams> {
                                width = item.textImg!!.width
                                height = item.textImg!!.height
                                setMargins(item.textImg!!.marginStart, 0, 0, 0)
                            }
                            // Cleared first so that a row whose tint resource is null does not
                            // keep the tint of an earlier item.
                            ivImg.colorFilter = null
                            if (item.isSelect) {
                                if (item.textImg!!.selectTintImgRes != null) {
                                    ivImg.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            item.textImg!!.selectTintImgRes!!
                                        )
                                    )
                                }
                            } else {
                                if (item.textImg!!.unSelectTintImgRes != null) {
                                    ivImg.setColorFilter(
                                        ContextCompat.getColor(
                                            context,
                                            item.textImg!!.unSelectTintImgRes!!
                                        )
                                    )
                                }
                            }
                        } else {
                            ivImg.visibility = View.GONE
                        }
                        // For example, text "Run" with numberText "3" shows "Run 3"; a null or
                        // empty numberText shows only the text.
                        tvText.text = if (item.numberText.isNullOrEmpty()) item.text else "${item.text} ${item.numberText}"

                        tvText.typeface = if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        llRoot.minimumWidth = item.minWidth
                        // A can't-select item always uses the can't-select style, whatever its
                        // isSelect value, and this branch sets no click handler.
                        if (item.isCantSelect) {
                            llRoot.isEnabled = false
                            tvText.textSize = item.cantSelectTextSize.toFloat()
                            llRoot.setBackgroundResource(item.cantSelectBGRes)
                            tvText.setTextColor(context.resources.getColor(item.cantSelectTextColorRes))
                        } else {
                            llRoot.isEnabled = true
                            tvText.textSize =
                                (if (item.isSelect) item.selectTextSize else item.unSelectTextSize).toFloat()
                            llRoot.setBackgroundResource(
                                if (item.isSelect) item.selectBGRes else item.unSelectBGRes
                            )
                            tvText.setTextColor(
                                context.resources.getColor(
                                    if (item.isSelect) item.selectTextColorRes else item.unSelectTextColorRes
                                )
                            )
                            llRoot.throttleClicks {
                                // The index comes from indexOf at click time, not from the bind
                                // position, so it follows later list changes. indexOf returns the
                                // first equal item, or -1 if the item has been removed.
                                val interResult = interceptorSelectItem?.invoke(
                                    dataList.indexOf(item),
                                    item,
                                    mController
                                )
                                // A null result (no interceptor) and false both let the selection
                                // go ahead.
                                if (interResult != true) {
                                    selectItem(dataList.indexOf(item), item, adapter)
                                }
                            }
                        }
                    }
                }
            }

    }


    abstract fun selectItem(
        selectPos: Int,
        selectItem: ItemSingleSelectBean,
        adapter: BaseCommonAdapter<ItemSingleSelectBean>
    )

    open fun resolveDataSelectStatus() {

    }

    /**
     * Before renderView the adapter is null, and this non-null cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: BaseCommonAdapter<ItemSingleSelectBean> get() {
        return viewBinding.rvTagSingleSelect.adapter as BaseCommonAdapter<ItemSingleSelectBean>
    }

    /**
     * Returns null when no view holder is laid out at that position, for example when the row has
     * scrolled off screen.
     */
    fun getItemViewBinding(itemPos: Int): ItemTagSingleSelectViewBinding? {
        val viewHolder = viewBinding.rvTagSingleSelect.findViewHolderForLayoutPosition(itemPos)
        return if (viewHolder != null) (viewHolder as BaseCommonViewHolder).binding as? ItemTagSingleSelectViewBinding
        else null
    }

    fun selectItem(pos: Int) {
        // Ignores -1 and positions past the end, so calling it with no match found is a no-op.
        if (pos == -1 || pos >= dataList.size) {
            return
        }
        val selectItem = dataList[pos]
        val adapter =
            viewBinding.rvTagSingleSelect.adapter as BaseCommonAdapter<ItemSingleSelectBean>
        selectItem(pos, selectItem, adapter)
    }


    fun setInterceptorSelectItem(
        interceptorSelectItem: ((
            index: Int,
            itemSelectData: ItemSingleSelectBean,
            controller: BC
        ) -> Boolean)?
    ) {
        this.interceptorSelectItem = interceptorSelectItem
    }


    /**
     * Errors such as an out-of-range pos are caught and printed, so a bad position leaves the data
     * unchanged. Passing false for isRefresh lets a caller batch several edits and then call
     * notifyDataChangeAll.
     */
    fun notifyDataChangePos(pos: Int, text: String, isRefresh: Boolean = true) {
        try {
            dataList[pos].text = text
            if (isRefresh) {
                viewBinding.rvTagSingleSelect.adapter?.notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns null instead of throwing when pos is out of range.
     */
    fun getItem(pos: Int): ItemSingleSelectBean? {
        try {
            return dataList[pos]
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns the live list, not a copy, so any change made through it needs a notify call before
     * it shows.
     */
    fun getDateSourceList(): ArrayList<ItemSingleSelectBean> {
        return dataList
    }

    /**
     * Only sets this item's flag; other items keep their state, and the subclass selectItem logic
     * is not run.
     */
    fun notifyDataChangePos(pos: Int, selectStatus: Boolean, isRefresh: Boolean = true) {
        try {
            dataList[pos].isSelect = selectStatus
            if (isRefresh) {
                viewBinding.rvTagSingleSelect.adapter?.notifyItemChanged(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyDataChangeAll() {
        viewBinding.rvTagSingleSelect.adapter?.notifyDataSetChanged()
    }

    /**
     * Runs the same copy path as renderView, including checkChildSelectBean and the doFirstSelect
     * callback, and keeps the current adapter.
     */
    fun setData(sourceList: ArrayList<ItemSingleSelectBean>) {
        dataList.clear()
        checkSelectIndex(sourceList)
        notifyDataChangeAll()
    }

    /**
     * Matches items by id, so a bean whose id is already present is ignored. The bean is added as
     * given, not copied, and checkChildSelectBean is not run for it; an item already marked
     * selected is passed through the subclass selectItem at its new last position.
     */
    fun addData4Id(addData: ItemSingleSelectBean) {
        val existing = dataList.firstOrNull {
            it.id.equals(addData.id)
        }

        if (existing == null) {
            dataList.add(addData)
            if (addData.isSelect) {
                selectItem(dataList.size - 1)
            }
            notifyDataChangeAll()
        }
    }


    /**
     * Removes the first item whose id matches. It notifies the adapter even when nothing was
     * removed.
     */
    fun removeData4Id(addData: ItemSingleSelectBean) {
        val existing = dataList.firstOrNull {
            it.id.equals(addData.id)
        }
        if (existing != null) dataList.remove(existing)
        notifyDataChangeAll()
    }


}
