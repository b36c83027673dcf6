/*
 * Shows a centred scan-tip popup that is created once and cached in xPopup, so repeated show()
 * calls redisplay the same instance. The close icon does not dismiss by itself. It passes the
 * popup to the cancel callback, which decides what to do, and dismissal is reported through
 * onDismiss after the base handling.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopScanTipBinding
import com.evsatro.runfast.utils.throttleClicks
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ScanTipPop(val context: Context, val cancel: ((BasePopupView)->Unit)?=null, val onDismiss:(()->Unit)?=null) {
    private var xPopup: BasePopupView? = null
    fun show() {
        // The popup is built only on the first call, and later calls reuse it.
        if (xPopup == null) {
            xPopup = XPopup.Builder(context).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(object :CenterPopupView(context){
                override fun getImplLayoutId(): Int {
                    return R.layout.pop_scan_tip
                }

                override fun onCreate() {
                   val t= PopScanTipBinding.bind(popupImplView)
                    t.ivClose.throttleClicks {
                        // xPopup is assigned before show() runs, so it is set once onCreate and
                        // clicks happen. With a null cancel the icon does nothing.
                        cancel?.invoke(xPopup!!)
                    }
                }

                override fun onDismiss() {
                    super.onDismiss()
                    onDismiss?.invoke()
                }
            })
        }
        xPopup?.show()
    }
}
