/*
 * Shared helpers for dialling, toasts, logging, date and device text, image URLs and sign-out.
 * Most of them reach the application through Utils.getApp() and read app details from
 * GlobalVariables. reLogin clears stored login, in-memory state and push registration before it
 * starts LoginActivity in a fresh task.
 */
package com.evsatro.runfast.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.push.PushHelper
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.login.LoginActivity
import java.text.SimpleDateFormat
import java.util.Date

object CommonUtils {

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun call(context: Context, tel: String?) {
        // A null tel opens the dialler with an empty number.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tel ?: ""}"))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
        // application or service contexts get that flag added.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 空文本不提示
     */
    @JvmStatic
    fun toast(text: String?) {
        if (!TextUtils.isEmpty(text)) ToastUtils.toast(text!!)
    }

    /**
     * 调试日志
     */
    fun tag(msg: String?) {
        LogUtil.d("CommonUtils", msg)
    }

    /**
     * 当天日期 yyyy-MM-dd
     */
    fun getDate(): String = yyyymmddFormat(Date())

    /**
     * 当前时间 HH:mm:ss
     */
    fun getTime(): String = SimpleDateFormat("HH:mm:ss").format(Date())

    /**
     * 应用信息：包名和版本名
     */
    fun getAppInfo(): String = "${GlobalVariables.packageName} ${getVersionName()}"

    /**
     * 手机信息：品牌、型号和系统版本
     */
    fun getPhoneVersion(): String = "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

    /**
     * 进程号对应的进程名，找不到时为 null
     */
    fun getProcessName(pid: Int): String? {
        val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null, and firstOrNull yields null for a pid that is not
        // listed.
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    fun getVersionName(): String = GlobalVariables.versionName

    /**
     * 图片完整地址：已是 http(s) 地址的原样返回，相对地址拼在服务器地址后
     */
    fun getImageUrl(url: String?): String {
        // Null or empty input gives "". Any text starting with "http", which covers both http and
        // https, is returned unchanged.
        if (url.isNullOrEmpty() || url.startsWith("http")) return url ?: ""
        // Leading slashes are stripped before joining, so "/img/a.png" becomes base_url +
        // "img/a.png". The join adds no slash of its own.
        return Utils.getApp().getString(R.string.base_url) + url.trimStart('/')
    }

    /**
     * 清除登录信息并回到登录页，清空任务栈
     */
    @JvmStatic
    fun reLogin() {
        SharedPreferenceUtil.logout()
        GlobalVariables.logout()
        PushHelper.logout()
        // Starting from the application context requires NEW_TASK. Adding CLEAR_TASK removes every
        // existing activity in that task, so back cannot return to a signed-in screen.
        val intent = Intent(Utils.getApp(), LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        Utils.getApp().startActivity(intent)
    }
}
