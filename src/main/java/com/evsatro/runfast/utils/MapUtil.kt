/*
 * Offers riding navigation to a point through installed navigation apps. One intent per app is
 * built from the destination coordinates and the encoded name. Only intents that resolve on this
 * device are kept, and a list dialog starts the chosen one.
 */
package com.evsatro.runfast.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.model.LatLng

object MapUtil {

    /**
     * 列出已安装的导航应用（高德、百度、腾讯），选择后骑行导航到目的地；一个都没有时提示
     */
    fun showMapSelect(activity: Activity, latLng: LatLng, address: String?) {
        // The name is URL-encoded so that spaces and symbols survive inside the query strings; a
        // null address becomes an empty name.
        val name = Uri.encode(address ?: "")
        val lat = latLng.latitude
        val lng = latLng.longitude
        // Each intent is pinned to one package, so it resolves only when that app is installed.
        // The coordinates go in as given, and one URI declares them as gcj02.
        val maps = listOf(
            "高德地图" to Intent(
                Intent.ACTION_VIEW,
                Uri.parse("amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=$name&dev=0&t=3")
            ).setPackage("com.autonavi.minimap"),
            "百度地图" to Intent(
                Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?destination=latlng:$lat,$lng|name:$name&coord_type=gcj02&mode=riding")
            ).setPackage("com.baidu.BaiduMap"),
            "腾讯地图" to Intent(
                Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=bike&to=$name&tocoord=$lat,$lng")
            ).setPackage("com.tencent.map"),
        ).filter { it.second.resolveActivity(activity.packageManager) != null }
        if (maps.isEmpty()) {
            CommonUtils.toast("未安装地图导航应用")
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("选择导航")
            .setItems(maps.map { it.first }.toTypedArray()) { dialog, which ->
                activity.startActivity(maps[which].second)
                dialog.dismiss()
            }
            .show()
    }
}
