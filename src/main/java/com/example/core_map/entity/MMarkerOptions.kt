package com.example.core_map.entity

import android.graphics.Bitmap
import android.view.View

/**
 * Marker settings. Every field has a default, so only the ones that differ need to be set.
 */
data class MMarkerOptions(
    // 经纬度
    var position: MLatLng? = null,
    // marker名字
    var title: String? = null,
    // 坐标的方向角度（正北为0，顺时针方向为正方向）
    var rotateAngle: Float = 0f,
    // marker 对应一个大头针图标
    var icon: Int? = null,
    // bitmap 图标
    var bitmap: Bitmap? = null,
    // view
    var view: View? = null,
    // marker的锚点位置，设置 Anchor 参数，以定义 Marker 中被视为 Marker 位置的点的部分
    var anchorU: Float = 0.5f,
    var anchorV: Float = .5f,
    // flat 如果c是标志:设置 flat 参数会使 Marker 平贴地图。
    // 如果它是一个信息窗口：该参数定义了窗口如何定位。如果此参数为 false，则 	InfoWindow 始终与地图平面垂直。
    // 为true时，InfoWindow旋转90度为与Marker相同的平面，就像标签一样。
    var flat: Boolean = false,
    // marker在多个图层上显示时的顺序。
    var zIndex: Float = 0.0f
)
