/*
 * Independent view and context helpers that share no state. The colour lookup resolves its
 * resource through the application context, so callers need no Context of their own.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 防重复点击：距上次响应不足 interval 毫秒的点击被忽略
 */
fun View.throttleClicks(interval: Long = 500L, action: (View) -> Unit) {
    // The listener below captures this variable, so each call keeps its own last-click time. A
    // value of 0 means no click has been handled yet.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With an interval of 500, clicks at 1000 and 1300 ms run the action once. A further click
        // at 1500 runs it again, because the gap is 500 and the test is >=.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

/**
 * 单一颜色的 ColorStateList
 */
fun colorStatusList(@ColorRes colorRes: Int): ColorStateList =
    ColorStateList.valueOf(ContextCompat.getColor(Utils.getApp(), colorRes))

/**
 * 打开本应用的系统设置详情页（权限设置）
 */
fun Context.goAppPermissionDetail() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    // The receiver may be a non-activity Context such as the application, and starting an activity
    // from one needs this flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
