/*
 * Shows, at most once per permission type, a banner that slides in from the top and explains why
 * the app asks for location, camera or storage access. A boolean flag in SharedPreferences, keyed
 * by the type's value, records that the banner was shown, and dismiss closes the current banner.
 * The object is a singleton, so it holds only the latest popup. Calling show for a second type
 * replaces the reference, and dismiss then closes only that newer banner.
 */
package com.evsatro.runfast.pop

import android.content.Context
import android.widget.FrameLayout
import com.evsatro.runfast.R
import com.evsatro.runfast.databinding.PopPermissionNotifyBinding
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.utils.DisplayUtils
import com.evsatro.runfast.utils.dp2px
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation

/*
权限说明弹窗
 */
object PermissionNotifyPop {
    private var xpopView: BasePopupView? = null
    /**
     * Clears the reference only when the popup is still showing. A popup that is already closed
     * keeps its reference until the next show.
     */
    fun dismiss() {
        xpopView?.let {
            if (it.isShow) {
                it.dismiss()
                xpopView = null
            }
        }
    }

    fun show(context: Context, type: PermissionNotifyType) {
        // Unset flags default to false, so the first show for each type goes ahead.
        if (!SharedPreferenceUtil.getBoolean(type.value, false)) {
            xpopView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(object : PositionPopupView(context) {
                    override fun onCreate() {
                        val binding = PopPermissionNotifyBinding.bind(popupImplView)
                        binding.root.layoutParams =
                            (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                                // Narrows the banner to the screen width less 30 dp, which
                                // isCenterHorizontal splits evenly, so the banner does not touch
                                // the screen edges.
                                width = DisplayUtils.getScreenWidth() - dp2px(30)
                            }
                        when (type) {
                            PermissionNotifyType.LOCATION -> {
                                binding.tvTitle.text = "位置权限使用说明"
                                binding.tvContent.text =
                                    "访问商户位置主要用于添加取货地址、送达地址、添加门店地址、订单详情"
                                binding.ivIcon.setImageResource(R.mipmap.icon_permission_location)
                            }

                            PermissionNotifyType.CAMERA -> {
                                binding.tvTitle.text = "相机权限使用说明"
                                binding.tvContent.text =
                                    "访问商户相机主要用于手动录单、拍照发单、修改商户头像、添加打印机"
                                binding.ivIcon.setImageResource(R.mipmap.icon_permission_camera)
                            }

                            PermissionNotifyType.STORAGE -> {
                                binding.tvTitle.text = "存储权限使用说明"
                                binding.tvContent.text =
                                    "访问商户储存权限主要用于手动录单、拍照发单、修改商户头像"
                                binding.ivIcon.setImageResource(R.mipmap.icon_permission_storage)
                            }

                            else -> {}
                        }
                    }

                    override fun getImplLayoutId(): Int {
                        return R.layout.pop_permission_notify
                    }
                }).apply {
                    show()
                }
            // The flag is saved right after show is called, not when the user reads or closes the
            // banner, so a banner shown once never returns for that type.
            SharedPreferenceUtil.putBoolean(type.value, true)
        }
    }
}
