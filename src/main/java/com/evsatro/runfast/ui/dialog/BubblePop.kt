/*
 * Shows a bubble menu anchored to a view, with a batch button and a scan button that appears only
 * when the user has the right. The popup is built on the first show and reused afterwards. Clicks
 * report the popup and an index to onItemClick, and a dismissal is forwarded to onDismiss.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import android.view.View
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopBubbleBinding
import com.evsatro.runfast.utils.UserRights
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView

/**
 *页面功能：气泡弹窗
 *
 */
class BubblePop constructor(
    val context: Context, val onItemClick: (BasePopupView?, Int) -> Unit, val onDismiss: (() -> Unit)?=null
) {

    private var xPopup: BasePopupView? = null

    fun show(view: View) {
        // The popup is built only once, so a different anchor view passed on a later call is
        // ignored and the popup stays attached to the first one.
        if (xPopup == null) {
            xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(object : AttachPopupView(context) {
                    override fun onCreate() {
                        val binding = PopBubbleBinding.bind(popupImplView)
                        binding.btBatch.throttleClicks {
                            // Index 1 means batch and 0 means scan. xPopup is read at click time,
                            // after the builder result has been assigned to it.
                            onItemClick.invoke(xPopup, 1)
                        }
                        binding.btScan.visibility=if(UserRights.hasScanSendRights()) View.VISIBLE else View.GONE
                        binding.btScan.throttleClicks {
                            onItemClick.invoke(xPopup, 0)
                        }
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                        onDismiss?.invoke()
                    }

                    override fun getImplLayoutId(): Int {
                        return R.layout.pop_bubble
                    }
                })
        }
        xPopup?.show()
    }
}
