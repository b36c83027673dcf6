/*
 * Wraps one private preferences file named after the package. Writes use apply, so they return at
 * once and reach disk in the background without reporting failure.
 */
package com.evsatro.runfast.storage

import android.content.Context
import android.content.SharedPreferences
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.global.SPConst

/**
 * 持久化数据读写，保存在应用的 SharedPreferences 中
 */
object SharedPreferenceUtil {

    /**
     * Looked up on each access rather than cached; getSharedPreferences returns the same instance
     * for the same name within a process.
     */
    private val preferences: SharedPreferences
        get() = KeloopApplication.instance.getSharedPreferences(
            KeloopApplication.instance.packageName, Context.MODE_PRIVATE
        )

    /**
     * 未保存过时返回空字符串
     */
    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    @JvmStatic
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * 未保存过时返回 defValue，默认 true（如 "IS_FIRST_SCAN" 首次读取为 true）
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = true): Boolean = preferences.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun clearValue(key: String) {
        // Removing a key that was never saved does nothing; after removal, getBoolean returns its
        // default again (true unless a default is given).
        preferences.edit().remove(key).apply()
    }

    /**
     * 退出登录：清除登录相关的持久化数据，保留隐私协议、权限提示等设置
     */
    @JvmStatic
    fun logout() {
        // Only these four keys are removed in a single edit; every other key survives logout.
        preferences.edit()
            .remove(SPConst.TOKEN)
            .remove(SPConst.STORE_ID)
            .remove(SPConst.ALIAS)
            .remove(SPConst.MERCHANT)
            .apply()
    }
}
