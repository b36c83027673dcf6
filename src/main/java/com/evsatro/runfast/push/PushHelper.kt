/*
 * Ties the push tag to the logged-in merchant's phone: setTags after login, and cleanTags or
 * logout on leaving.
 */
package com.evsatro.runfast.push

import cn.jpush.android.api.JPushInterface
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.global.GlobalVariables

/**
 * 极光推送标签：登录后以商户手机号为标签接收推送，退出时清除
 */
object PushHelper {

    // 每次标签操作的序号
    private var sequence = 0

    fun cleanTags() {
        // Pre-incrementing gives each request its own number, starting at 1.
        JPushInterface.cleanTags(KeloopApplication.getInstance(), ++sequence)
    }

    /**
     * 设置标签，并保存为推送标识符 alias
     */
    fun setTags() {
        val tag = GlobalVariables.merchant?.tel
        // With no phone, nothing is sent and alias keeps its old value.
        if (tag.isNullOrEmpty()) return
        JPushInterface.setTags(KeloopApplication.getInstance(), ++sequence, setOf(tag))
        GlobalVariables.alias = tag
    }

    fun logout() {
        cleanTags()
    }
}
