package com.evsatro.runfast.global

/**
 * 持久化数据的 key 常量保存类
 */
object SPConst {

    /**
     * 是否已经同意过隐私政策
     */
    const val SHOW_AGREEMENT = "show_agreement"

    /**
     * 商户服务电话
     */
    const val SERVICE_PHONE = "000-00000000"

    /**
     * 是否第一次申请位置权限
     */
    const val FIRST_LOCATION_PERMISSION = "location_permission"

    /**
     * 是否第一次申请相机权限
     */
    const val FIRST_CAMERA_PERMISSION = "camera_permission"

    /**
     * 是否第一次申请存储权限
     */
    const val FIRST_STORAGE_PERMISSION = "storage_permission"

    /**
     * 保存的商户信息
     */
    const val MERCHANT = "merchant"

    /**
     * 保存的 token
     */
    const val TOKEN = "token"

    /**
     * 保存的当前选择用来接单的 storeId
     */
    const val STORE_ID = "store_id"

    /**
     * 保存的推送标识符 ALIAS
     */
    const val ALIAS = "alias"
}
