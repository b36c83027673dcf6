/*
 * Shows the given rows in a bottom popup built with XPopup. The list is bound when the popup's own
 * onCreate runs, and a tapped row reports the popup handle, its position and the row to the
 * caller, which can use the handle to dismiss. contentArrayList is read directly, so changes made
 * before a show appear in that popup.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopCommonMenuBinding
import com.evsatro.runfast.model.ItemCommonMenuBean
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 *页面功能：底部通用菜单，每行显示 title 和 content；点击回调弹窗、位置和该行
 *
 */
class CommonMenuPop(
    val context: Context,
    val contentArrayList: ArrayList<ItemCommonMenuBean>,
    val onItemClick: (BasePopupView?, Int, ItemCommonMenuBean) -> Unit
) {
    /**
     * Set by show; it is null before the first show, and each show builds a new popup and replaces
     * it.
     */
    private var xPopup: BasePopupView? = null

    fun show() {
        xPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int = R.layout.pop_common_menu

                override fun onCreate() {
                    // popupImplView is the inflated pop_common_menu layout.
                    val viewBinding = PopCommonMenuBinding.bind(popupImplView)
                    viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
                    viewBinding.rvContent.adapter = Adapter()
                }
            })
        xPopup?.show()
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            var tvContent: TextView = itemView.findViewById(R.id.tv_content)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_common_menu, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = contentArrayList[position]
            holder.tvTitle.text = item.title
            // Colours are resource ids, resolved against context; a null id skips setTextColor.
            item.titleColorRes?.let { holder.tvTitle.setTextColor(ContextCompat.getColor(context, it)) }
            holder.tvContent.text = item.content
            // A null or empty content hides the second line.
            holder.tvContent.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.contentColorRes?.let { holder.tvContent.setTextColor(ContextCompat.getColor(context, it)) }
            holder.itemView.throttleClicks {
                // The position is read when the click happens, while item is the row bound here.
                onItemClick.invoke(xPopup, holder.bindingAdapterPosition, item)
            }
        }

        override fun getItemCount(): Int = contentArrayList.size
    }
}
