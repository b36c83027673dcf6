/*
 * Wraps another RecyclerView adapter and adds one footer row after its items. Positions below the
 * wrapped count are forwarded to the wrapped adapter, and the last position shows a text chosen by
 * loadState. Setting loadState refreshes the whole list. Changes to the wrapped data must be
 * notified on this wrapper, because it registers no observer on the wrapped adapter.
 */
package com.evsatro.runfast.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 给列表加一个加载状态的尾部：加载中 / 加载完成 / 没有更多 / 隐藏
 */
class LoadMoreWrapper(wrapped: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This cast lets the wrapper hand its own holders to the wrapped adapter, so holder types must
     * match what that adapter creates.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = wrapped as RecyclerView.Adapter<RecyclerView.ViewHolder>

    val LOADING = 1
    val LOADING_COMPLETE = 2
    val LOADING_END = 3
    val GONE = 4

    /**
     * The footer uses Int.MIN_VALUE as its view type, so the wrapped adapter must not use that
     * value for its own types.
     */
    private val TYPE_FOOTER = Int.MIN_VALUE

    /**
     * 当前加载状态，设置后刷新尾部
     */
    var loadState = LOADING_COMPLETE
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private class FooterHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * With 3 wrapped items, positions 0 to 2 go to the wrapped adapter and position 3 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == adapter.itemCount) TYPE_FOOTER else adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_FOOTER) return adapter.onCreateViewHolder(parent, viewType)
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(0, 10.dp2px(), 0, 10.dp2px())
            textSize = 13f
        }
        return FooterHolder(textView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that is not a FooterHolder is bound by the wrapped adapter at the same
        // position; the footer comes last, so no offset is needed.
        if (holder !is FooterHolder) {
            adapter.onBindViewHolder(holder, position)
            return
        }
        // GONE hides the footer text, while LOADING_COMPLETE keeps it visible but empty.
        holder.textView.visibility = if (loadState == GONE) android.view.View.GONE else android.view.View.VISIBLE
        holder.textView.text = when (loadState) {
            LOADING -> "正在加载..."
            LOADING_END -> "没有更多了"
            else -> ""
        }
    }

    /**
     * The count always includes the footer, so an empty wrapped list still has one row.
     */
    override fun getItemCount(): Int = adapter.itemCount + 1
}
