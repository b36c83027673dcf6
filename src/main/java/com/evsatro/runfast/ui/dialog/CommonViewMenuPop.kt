/*
 * Shows a popup anchored to a view that lists the given ItemSingleSelectBean items in a vertical
 * tag select view. It is built on the first show and reused afterwards. A tap reports the popup,
 * position and item to onItemClick, and a dismissal calls onDismiss. The companion supplies the
 * time-range filter entries for the main page.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import android.view.View
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopCommonViewMenuBinding
import com.evsatro.runfast.utils.dp2px
import com.evsatro.runfast.views.selectView.view.ItemSingleSelectBean
import com.evsatro.runfast.views.selectView.view.TagSelectViewLayoutConfig
import com.evsatro.runfast.views.selectView.view.TagSelectViewLayoutType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import java.util.ArrayList

/**
 *页面功能：通用弹窗
 *
 */
class CommonViewMenuPop constructor(
    val context: Context,
    val contentArrayList: ArrayList<ItemSingleSelectBean>,
    val onItemClick: (BasePopupView?, Int?, ItemSingleSelectBean?) -> Unit,
    val onDismiss: (() -> Unit)? = null
) {
    private var xPopup: BasePopupView? = null

    fun show(view: View) {
        // The popup is created once; later show calls reuse the same popup and the anchor view
        // from the first call.
        if (xPopup == null) {
            xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(object : AttachPopupView(context) {
                    override fun onCreate() {
                        val mBinding = PopCommonViewMenuBinding.bind(popupImplView)
                        // The callback passes xPopup so the caller can dismiss the popup itself;
                        // nothing here dismisses it after a tap.
                        mBinding.tagSelectView.renderView(
                            TagSelectViewLayoutConfig(TagSelectViewLayoutType.LINEARLAYOUT_VERTICAL),
                            R.color.transparent, contentArrayList, false
                        ) { position, itemBean ->
                            onItemClick.invoke(xPopup, position, itemBean)
                        }
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                        onDismiss?.invoke()
                    }

                    override fun getImplLayoutId(): Int {
                        return R.layout.pop_common_view_menu
                    }
                })
        }
        xPopup?.show()
    }

    companion object {
        /**
         * 主页面筛选
         *
         */
        fun getMainFilterBean(): ArrayList<ItemSingleSelectBean> {
            // Eight entries with ids "0" to "7", running from all time through the last six days.
            // Only the first one, all time, starts selected.
            return arrayListOf(
                createTagSelectBean("0", "所有时间", true),
                createTagSelectBean("1", "2小时内"),
                createTagSelectBean("2", "今天"),
                createTagSelectBean("3", "近两日"),
                createTagSelectBean("4", "近三日"),
                createTagSelectBean("5", "近四日"),
                createTagSelectBean("6", "近五日"),
                createTagSelectBean("7", "近六日"),
            )
        }

        /**
         * Every entry shares the same colours, drawables, sizes and margins; only the id, title
         * and initial selection change per call.
         */
        private fun createTagSelectBean(
            id: String, title: String, isSelect: Boolean = false
        ): ItemSingleSelectBean {
            // The normal and selected states use the same transparent drawable, so the background
            // does not change on selection.
            val bgNormalDrawable = R.drawable.transparent
            val bgSelectDrawable = R.drawable.transparent
            // Margins go through dp2px, with 20 at the start and 10 at the end.
            return ItemSingleSelectBean(
                id,
                title,
                null,
                null,
                R.color.color_333333,
                R.color.main,
                0,
                bgNormalDrawable,
                bgSelectDrawable,
                0,
                12,
                12,
                margin = ItemSingleSelectBean.ViewMarginPadding(
                    start = dp2px(20),
                    end = dp2px(10)
                ),
                isSelect = isSelect,
            )
        }
    }
}
