/*
 * Starts the Tencent map SDK and the navigation SDK, with privacy consent set to true and a device
 * ID from the caller. The privacy flag is set before start, and the navigator config before its
 * start. The location and drive-navigator API calls at the end discard their results.
 */
package com.example.tencent_map.mapImpl

import android.content.Context

import com.tencent.navix.api.NavigatorConfig
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class InitTencentMap (private val context: Context, private val deviceId:String) {
    fun initMap(){
        // 示例：腾讯地图初始化
        TencentMapInitializer.setAgreePrivacy(context,true)
        TencentMapInitializer.start(context)
        // 初始化配置
        NavigatorZygote.with(context).init(
            NavigatorConfig.builder()
                .setUserAgreedPrivacy(true)// 设置已阅读已阅读隐私协议
                .setDeviceId(deviceId) // 设置设备ID
                .build()
        )
// 启动诞生期，完成静默定位启动以及任务生成
        NavigatorZygote.with(context).start()
// 获取 API
// 定位 API
        NavigatorZygote.with(context).locationApi()
// 导航 API，仅获取驾车导航 API
        NavigatorZygote.with(context).navigator(NavigatorDrive::class.java)
    }
}
