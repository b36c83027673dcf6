/*
 * Handles the courier-location response. When "latest_point" holds text, it splits the value as
 * longitude then latitude and passes the pair to OrderMapActivity.addCourierMarker in
 * latitude-first order.
 */
package com.evsatro.runfast.ui.orderMap

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber

/**
 * 骑手位置："latest_point" 为 "lng,lat"，在地图上画出骑手
 */
class CourierTagSubscriber(private val activity: OrderMapActivity) : ApiSubscriber<JSONObject>() {
    override fun onSuccess(res: JSONObject) {
        val latestPoint = res.getString("latest_point")
        if (!TextUtils.isEmpty(latestPoint)) {
            // LatLng takes latitude first, so index 1 becomes latitude and index 0 longitude; for
            // example "120.1,30.2" gives LatLng(30.2, 120.1).
            val point = latestPoint.split(",")
            activity.addCourierMarker(LatLng(point[1].toDouble(), point[0].toDouble()))
        }
    }

    /**
     * 失败时保持原来的骑手标记，30 秒后再取
     */
    override fun onFail(error: NetErrorException) {
    }
}
