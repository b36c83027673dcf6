/*
 * Shows a menu attached to a given view, built with XPopup, with one icon-and-text row per
 * (drawable id, label) pair. show() builds the popup and stores it in xPopup, and each row's click
 * handler later passes that popup, the row index and the label to onItemClick, so the caller
 * decides whether to dismiss it. Touching outside the popup or tapping its root closes it, and
 * every dismissal runs onDismiss first. The companion getList builds the pair list from the
 * caller's batch flag and the user's scan rights.
 */
package com.evsatro.runfast.pop

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.base.BaseCommonViewHolder
import com.evsatro.runfast.databinding.ItemMainViewTopPopBinding
import com.evsatro.runfast.databinding.PopMainViewTopMenuBinding
import com.evsatro.runfast.utils.UserRights
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView

class MainViewTopMenuPop(
    val context: Context,
    val contentArrayList: ArrayList<Pair<Int, String>>,
    val onItemClick: (xPopup: BasePopupView, position: Int, text: String) -> Unit,
    val onDismiss: (() -> Unit)? = null
) {

    /**
     * Assigned in show(); row click lambdas read it only when clicked, so they see the popup built
     * in that same call.
     */
    private lateinit var xPopup: BasePopupView

    fun show(view: View) {
        xPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(object : AttachPopupView(context) {

                // Runs when the popup view is created: it binds the layout named by
                // getImplLayoutId and then fills the list.
                override fun onCreate() {
                    val binding = PopMainViewTopMenuBinding.bind(
                        popupImplView
                    )
                    binding.rvContent.layoutManager = LinearLayoutManager(context)

                    // Tapping the popup's root view closes the popup.
                    binding.root.throttleClicks {
                        dismiss()
                    }

                    binding.rvContent.adapter =
                        object : BaseCommonAdapter<Pair<Int, String>>(
                            R.layout.item_main_view_top_pop,
                            contentArrayList
                        ) {
                            override fun convert(holder: BaseCommonViewHolder, item: Pair<Int, String>) {
                                val itemBind: ItemMainViewTopPopBinding =
                                    holder.binding as ItemMainViewTopPopBinding

                                // The row index is found by value, not by holder position; if two
                                // pairs are equal, both rows get the first match's index for the
                                // click callback and the last-row check.
                                val position = contentArrayList.indexOf(item)

                                itemBind.run {
                                    ivImg.setImageDrawable(
                                        ResourcesCompat.getDrawable(
                                            context.resources,
                                            item.first,
                                            null
                                        )
                                    )
                                    tvText.text = item.second
                                    tvText.typeface = Typeface.DEFAULT_BOLD
                                    tvText.setTextColor(
                                        ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.color_666666,
                                            null
                                        )
                                    )
                                    // Hides the divider only on the last row: with two items,
                                    // index 1 has no line and index 0 keeps it.
                                    if (position == contentArrayList.size - 1) {
                                        vLine.visibility = View.GONE
                                    } else {
                                        vLine.visibility = View.VISIBLE
                                    }

                                    // Passes the built popup so the callback can dismiss it
                                    // itself; the menu does not close on a row click by its own.
                                    itemBind.root.throttleClicks {
                                        onItemClick.invoke(xPopup, position, item.second)
                                    }
                                }
                            }
                        }
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.pop_main_view_top_menu
                }

                // Each dismissal, from a root tap or an outside touch, calls onDismiss before the
                // base class closes the popup.
                override fun dismiss() {
                    onDismiss?.invoke()
                    super.dismiss()
                }
            })
            .show()
    }

    companion object {
        /**
         * 获取弹窗内容
         */
        fun getList(isShowBatch: Boolean = false): ArrayList<Pair<Int, String>>? {
            val scan = Pair(R.drawable.icon_scan_xiuxiu, "扫码发单")
            val batch = Pair(R.drawable.icon_batch_xiuxiu, "批量操作")

            var arrayList: ArrayList<Pair<Int, String>>? = null

            if (UserRights.hasScanSendRights() && isShowBatch) {
                arrayList = arrayListOf(scan, batch)

            } else if (isShowBatch) {
                arrayList = arrayListOf(batch)

            } else if (UserRights.hasScanSendRights()) {
                arrayList = arrayListOf(scan)

            }
            return arrayList
        }
    }
}
