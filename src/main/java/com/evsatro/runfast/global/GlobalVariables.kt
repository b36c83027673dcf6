/*
 * Process-wide holder for session values backed by SharedPreferenceUtil. token, storeId and alias
 * treat an empty in-memory value as not yet loaded and read it from storage on access, and their
 * setters write through to storage. merchant is also written through, as fastjson JSON, but it is
 * read back only by init, so init must run before merchant reflects the stored value. logout
 * resets all four through their setters, which clears storage as well.
 */
package com.evsatro.runfast.global

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.storage.SharedPreferenceUtil

/**
 * 全局变量设置类
 *
 * 用来保存 token, storeId 等的信息
 *
 */
object GlobalVariables {



    /**
     * token 的 getter 和 setter
     */
    var token: String = ""
        get() {
            // Because empty means not loaded, an empty token is re-read from storage on every
            // access.
            if (TextUtils.isEmpty(field)) {
                field = SharedPreferenceUtil.getString(SPConst.TOKEN)
            }
            return field
        }
        set(value) {
            field = value
            SharedPreferenceUtil.putString(SPConst.TOKEN, value)
        }

    /**
     * storeId 的 getter 和 setter
     */
    var storeId: String = ""
        /**
         * The accessors are renamed to storeId so that getStoreId and setStoreId below can hold
         * the Java-style names without a JVM signature clash.
         */
        @JvmName("storeId") get() {
            if (TextUtils.isEmpty(field)) {
                field = SharedPreferenceUtil.getString(SPConst.STORE_ID)
            }
            return field
        }
        @JvmName("storeId") set(value) {
            field = value
            SharedPreferenceUtil.putString(SPConst.STORE_ID, value)
        }
    fun getStoreId() = storeId
    fun setStoreId(value: String) { storeId = value }

    /**
     * 当前版本名
     */
    val versionName: String by lazy(LazyThreadSafetyMode.NONE) { "7.6.9" }
        @JvmName("versionName") get
    fun getVersionName() = versionName

    /**
     * 包名
     */
    val packageName: String by lazy(LazyThreadSafetyMode.NONE) { KeloopApplication.instance.packageName }
        @JvmName("packageName") get
    fun getPackageName() = packageName


    /**
     * OEM id (R.string.oem), read once on first access.
     */
    val OEM: String by lazy<String>(LazyThreadSafetyMode.NONE) { KeloopApplication.instance.getString(R.string.oem) }
        @JvmName("OEM") get
    fun getOEM() = OEM

    /**
     * 是否使用百度地图
     */
    val isUseBaiduMap = KeloopApplication.instance.getString(R.string.use_baidu_map) == "1"


    var alias = ""
        @JvmName("alias") get() {
            if (TextUtils.isEmpty(field)) {
                field = SharedPreferenceUtil.getString(SPConst.ALIAS)
            }
            return field
        }
        set(value) {
            field = value
            SharedPreferenceUtil.putString(SPConst.ALIAS, value)
        }
    fun getAlias() = alias

    /**
     * 当前商户信息，设置时同步持久化，为 null 时清除
     */
    var merchant: Merchant? = null
        @JvmName("merchant") get
        @JvmName("merchant") set(value) {
            field = value
            // Null removes the stored key; any other value is saved as its JSON string.
            if (value == null) {
                SharedPreferenceUtil.clearValue(SPConst.MERCHANT)
            } else {
                SharedPreferenceUtil.putString(SPConst.MERCHANT, JSON.toJSONString(value))
            }
        }
    fun getMerchant() = merchant
    fun setMerchant(value: Merchant?) { merchant = value }

    /**
     * 语音播报是否初始化成功
     */
    var ttsInitSuc = false

    /**
     * 初始化
     * 1. 从持久化数据中取出数据
     */
    fun init() {
        // If parsing fails, merchant becomes null, and because the assignment goes through the
        // setter, that also removes the stored key. A successful parse is serialized again and
        // saved.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString(SPConst.MERCHANT))) {
            merchant = try {
                JSON.parseObject(SharedPreferenceUtil.getString(SPConst.MERCHANT), Merchant::class.java)
            }catch (e : Exception) {
                null
            }
        }
    }

    fun logout() {
        token = ""
        alias = ""
        storeId = ""

        merchant = null
    }
}
