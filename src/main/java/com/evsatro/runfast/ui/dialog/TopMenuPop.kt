/*
 * Shows a dropdown menu attached to a given view, built from a list of label strings, and reports
 * row taps to the caller. show() builds an XPopup attach popup whose content is a RecyclerView;
 * each row's click passes the popup instance, the row index and the label to onItemClick, so the
 * caller decides whether to dismiss. getBoxList builds the label list the popup displays, based on
 * which order actions are enabled.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseCommonAdapter
import com.evsatro.runfast.base.BaseCommonViewHolder
import com.evsatro.runfast.databinding.ItemCommonViewMenuPopBinding
import com.evsatro.runfast.databinding.PopViewMenuBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView

class TopMenuPop(
    val context: Context,
    val contentArrayList: ArrayList<String>,
    val onItemClick: (BasePopupView?, position: Int, content: String) -> Unit,
    val onDismiss: (() -> Unit)? = null
) {
   /**
    * Assigned only inside show(), so reading it before show() has run throws
    * UninitializedPropertyAccessException.
    */
   lateinit  var xPopup: BasePopupView

    fun show(view: View) {
        xPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(object : AttachPopupView(context) {
                override fun getImplLayoutId(): Int = R.layout.pop_view_menu

                override fun onCreate() {
                    val viewBinding = PopViewMenuBinding.bind(popupImplView)
                    viewBinding.rvContent.run {
                        layoutManager = LinearLayoutManager(context)
                        // Tapping the popup's root area outside any row closes the menu.
                        viewBinding.root.throttleClicks { dismiss() }
                        adapter = object : BaseCommonAdapter<String>(
                            R.layout.item_common_view_menu_pop,
                            contentArrayList
                        ) {
                            override fun convert(holder: BaseCommonViewHolder, item: String) {
                                val itemBind = holder.binding as ItemCommonViewMenuPopBinding
                                // Looks up the position by text, so duplicate labels all get the
                                // index of their first occurrence.
                                val indexx = contentArrayList.indexOf(item)
                                itemBind.tvText.text = item
                                itemBind.tvText.typeface = Typeface.DEFAULT_BOLD
                                itemBind.tvText.setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.color_666666, null
                                    )
                                )
                                // Hides the divider on the final row only; with three labels,
                                // index 2 hides its line and indices 0 and 1 show theirs.
                                if (indexx == contentArrayList.size - 1) {
                                    itemBind.vLine.visibility = View.GONE
                                } else {
                                    itemBind.vLine.visibility = View.VISIBLE
                                }
                                // Passes xPopup rather than this popup so the callback gets the
                                // field set in show(), which is assigned before any row can be
                                // tapped.
                                itemBind.root.throttleClicks {
                                    onItemClick.invoke(xPopup, indexx, item)
                                }
                            }
                        }
                    }
                }

                // Runs the caller's onDismiss before the popup's own teardown.
                override fun dismiss() {
                    onDismiss?.invoke()
                    super.dismiss()
                }
            })
        xPopup.show()
    }

    companion object {
        /**
         * Builds labels in a fixed order: the send entries first, then history, then scan. For
         * example, all flags true with open_photo_order equal to "0" gives three entries.
         */
        fun getBoxList(
            haveSendOrder: Boolean,
            haveScanOrder: Boolean,
            haveHistoryOrder: Boolean
        ): ArrayList<String> {

            val boxNameArrayList = ArrayList<String>()
            if (haveSendOrder) {
                boxNameArrayList.add("填写发单")
                // A null merchant also passes this check, because null is not equal to "0", so the
                // photo entry is shown then.
                if (GlobalVariables.merchant?.open_photo_order != "0"){//是否显示拍照发订单功能
                    boxNameArrayList.add("拍照发单")
                }
            }

            if (haveHistoryOrder) {
                boxNameArrayList.add("历史订单")
            }
            if (haveScanOrder) {

                boxNameArrayList.add("扫码发单")
            }

            return boxNameArrayList
        }
    }

}
