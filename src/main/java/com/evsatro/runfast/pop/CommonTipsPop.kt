/*
 * Shows a centered confirm dialog through XPopup with a title, a content text that may hold
 * clickable links, and one or two buttons. The texts and callbacks are fixed at construction. Each
 * call to show builds a new popup and keeps it in xpopView, so the button handlers can pass it to
 * the callbacks.
 */
package com.evsatro.runfast.pop

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopCommonTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/*
公共提示弹窗
 */
class CommonTipsPop(
    val context: Context,
    val tvTitleString: String? = null,
    val tvContentString: String? = null,
    val tvOkString: String? = null,
    val tvCancelString: String? = null,
    val itemListener: ((BasePopupView?) -> Unit)? = null,
    val rightItemListener: ((BasePopupView?) -> Unit)? = null
) {
    /**
     * Set by show before the popup appears, so it is non-null whenever a button can be tapped.
     */
    private var xpopView: BasePopupView? = null

    /**
     * By default, taps outside do not close the dialog and the content text is centered.
     */
    fun show(isDismissOnTouchOutside: Boolean = false, contentGravity: Int = Gravity.CENTER) {
        xpopView = XPopup.Builder(context)
            .dismissOnTouchOutside(isDismissOnTouchOutside)
            .hasShadowBg(true)
            .asCustom(object : CenterPopupView(context) {
                override fun onCreate() {
                    val binding = PopCommonTipsBinding.bind(popupImplView)
                    binding.tvTitle.text = tvTitleString
                    // LinkMovementMethod makes spans in the content clickable. The transparent
                    // highlight hides the tap highlight on them.
                    binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvContent.highlightColor = Color.TRANSPARENT
                    binding.tvContent.gravity = contentGravity
                    binding.tvContent.text = tvContentString
                    binding.tvOk.text = tvOkString
                    binding.tvCancel.text = tvCancelString
                    // A null or empty cancel text hides the cancel button and its divider, leaving
                    // only the OK button.
                    if ((tvCancelString ?: "") == "") {
                        binding.tvCancel.visibility = View.GONE
                        binding.vLine.visibility = View.GONE
                    }
                    // The buttons never dismiss the popup themselves. The two button callbacks
                    // get the popup and must dismiss it. With a null callback a tap does nothing.
                    binding.tvOk.setOnClickListener {
                        itemListener?.invoke(xpopView)
                    }
                    binding.tvCancel.setOnClickListener {
                        rightItemListener?.invoke(xpopView)
                    }
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.pop_common_tips
                }
            })
        xpopView!!.show()
    }
}
