/*
 * Builds the app's prompts. show wraps SimpleDialog with either one button or a left/right pair,
 * and its short overload gives a single-button form for a Fragment. showAgreement shows the
 * first-use terms dialog with two tappable titles. showSendOrderOkDialog reuses show for a fixed
 * success notice.
 */
package com.evsatro.runfast.utils

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evsatro.runfast.R
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.ui.dialog.SimpleDialog

object DialogUtils {

    /**
     * 提示框，显示在 activity（未给时为 dialog 所在的 Activity）上。
     * 左右两个按钮的回调自行关闭提示框；只给 singleButton 时为单按钮，点击后关闭再回调 onSingleClick
     */
    fun show(
        dialog: Fragment? = null,
        activity: FragmentActivity? = null,
        title: String? = null,
        message: String? = null,
        leftButton: String? = null,
        rightButton: String? = null,
        onLeftClick: ((DialogFragment) -> Unit)? = null,
        onRightClick: ((DialogFragment) -> Unit)? = null,
        singleButton: String? = null,
        onSingleClick: (() -> Unit)? = null
    ) {
        // The host is activity when one is given, otherwise dialog's activity. If neither yields
        // one, for example when the fragment is detached, nothing is shown.
        val host = activity ?: dialog?.activity ?: return
        val builder = SimpleDialog.Builder().setTitle(title).setMessage(message)
        // singleButton takes precedence: when it is set, leftButton, rightButton and their
        // callbacks are ignored.
        if (singleButton != null) {
            builder.setPositiveButton(singleButton) {
                it.dismiss()
                onSingleClick?.invoke()
            }
        } else {
            // A given onLeftClick runs alone and must dismiss the dialog itself; only a null
            // callback makes the button simply dismiss. The right button follows the same rule.
            if (leftButton != null) builder.setNegativeButton(leftButton) { onLeftClick?.invoke(it) ?: it.dismiss() }
            if (rightButton != null) builder.setPositiveButton(rightButton) { onRightClick?.invoke(it) ?: it.dismiss() }
        }
        builder.show(host)
    }

    /**
     * 单按钮提示框
     */
    fun show(dialog: Fragment, hintText: String?, btnRightString: String, onClick: () -> Unit) =
        show(dialog, message = hintText, singleButton = btnRightString, onSingleClick = onClick)

    /**
     * 首次使用的用户协议与隐私协议弹窗：同意后记录 SPConst.SHOW_AGREEMENT 并回调 onAgree，不同意则关闭当前页面
     */
    @JvmOverloads
    fun showAgreement(activity: FragmentActivity, cancelable: Boolean = false, onAgree: (() -> Unit)? = null) {
        val appName = activity.getString(R.string.app_name)
        val content = "欢迎使用$appName！请您仔细阅读《用户协议》和《隐私协议》，了解我们如何收集、使用和保护您的个人信息。同意后即可开始使用。"
        // Each link is bound to its exact title text inside content, so any rewording of content
        // must keep both bracketed titles. Each link opens AgreementActivity with its own type and
        // title extras.
        val text = content.createSpannerString(activity, "《用户协议》", false, R.color.main) {
            activity.startActivity(Intent(activity, AgreementActivity::class.java)
                .putExtra("type", "2").putExtra("title", "用户协议"))
        }.addSpanString(activity, "《隐私协议》", false, R.color.main) {
            activity.startActivity(Intent(activity, AgreementActivity::class.java)
                .putExtra("type", "4").putExtra("title", "隐私协议"))
        }
        val message = TextView(activity).apply {
            setPadding(20.dp2px(), 10.dp2px(), 20.dp2px(), 0)
            this.text = text
            // LinkMovementMethod makes the spans respond to taps, and the transparent highlight
            // hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        // With cancelable false, neither back nor an outside tap closes the dialog, so one of the
        // two buttons must be chosen.
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私协议")
            .setView(message)
            .setCancelable(cancelable)
            .setPositiveButton("同意") { dialog, _ ->
                SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
                // The flag is stored first, then the dialog closes, and only then does onAgree
                // run.
                dialog.dismiss()
                onAgree?.invoke()
            }
            .setNegativeButton("不同意") { dialog, _ ->
                dialog.dismiss()
                // Declining finishes the hosting activity, and this path never writes the flag.
                activity.finish()
            }
            .show()
    }

    /**
     * 批量发单成功的提示
     */
    fun showSendOrderOkDialog(count: Int, activity: FragmentActivity) {
        // A zero or negative count shows nothing. The count itself does not appear in the message.
        if (count <= 0) return
        show(activity = activity, title = "提示", message = "发单成功", singleButton = "知道了")
    }
}
