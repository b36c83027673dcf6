/*
 * Guards image loads by unwrapping ContextWrapper layers until an Activity appears. It refuses
 * when that activity is destroyed or finishing, and also refuses a null context; other contexts
 * pass.
 */
package com.evsatro.runfast.image.imageGetter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {

    /**
     * 图片加载前检查：Context 所在的 Activity 已销毁或正在关闭时不能再加载
     */
    fun assertValidRequest(context: Context?): Boolean {
        var ctx = context ?: return false
        while (ctx !is Activity && ctx is ContextWrapper && ctx.baseContext != null) {
            ctx = ctx.baseContext
        }
        if (ctx is Activity) return !(ctx.isDestroyed || ctx.isFinishing)
        return true
    }
}
