/*
 * Handles a courier-tracking response for the order screen: it places a courier marker from the
 * latest point, then shows or hides the location-exception text from the tag fields.
 */
package com.evsatro.runfast.ui.orderDetail

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber

class CourierTagSubscriber(private val activity: OrderDetailActivity) :
    ApiSubscriber<JSONObject>() {
    override fun onSuccess(res: JSONObject) {
        if (!TextUtils.isEmpty((res.getString("latest_point")))) {
            // "latest_point" is "lng,lat"
            val latest_point = res.getString("latest_point")
            val point = latest_point.split(",")
            // Index 1 is latitude and index 0 is longitude, so "120.1,30.2" gives LatLng(30.2,
            // 120.1).
            val lat = point[1].toDouble()
            val lng = point[0].toDouble()
            val latlng = LatLng(lat, lng)
            activity.addCourierMarker(latlng)

        }
        // A missing tag_state falls back to "0", which hides the notice; a missing tag_remind
        // shows empty text.
        val tag_state = res.getString("tag_state") ?: "0"
        val tag_remind = res.getString("tag_remind") ?: ""
        if (tag_state != "0") {
            activity.binding.tvLocationException.text = tag_remind
            activity.binding.tvLocationException.visibility = View.VISIBLE
        } else {
            activity.binding.tvLocationException.visibility = View.GONE
        }

    }

    /**
     * On failure, the marker and notice stay as they were.
     */
    override fun onFail(error: NetErrorException) {
    }

}
