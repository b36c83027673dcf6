/*
 * Camera target: position, with zoom 16, tilt 0 and bearing 0 unless set.
 */
package com.example.core_map.entity

data class MNewCameraPosition(
    //获取相机拍摄纬度和经度
    var latLng: MLatLng = MLatLng(),
    //获取相机缩放级别。
    var zoom: Float = 16.0f,
    //获取相机的倾斜。
    var tilt: Float = 0.0f,
    //获取相机的方向(北/向哪个罗盘方向移动).
    var bearing: Float = 0.0f
)
