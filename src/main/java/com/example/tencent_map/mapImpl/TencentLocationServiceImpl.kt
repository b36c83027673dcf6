/*
 * Adapts the navigation SDK's location API to MapLocationService through two observers. The
 * continuous observer forwards every fix and fills a log entity for the listener. The one-shot
 * observer reports success only once a fix lands within 15 m of the previous one, then detaches
 * and drops its API. Both start methods return early when no application context was obtained.
 * mLatLng and dbEntity are single instances overwritten on every callback, so anything that keeps
 * them sees later fixes.
 */
package com.example.tencent_map.mapImpl

import android.app.Notification
import android.content.Context

import com.example.core_map.entity.MDBLocationLogEntity
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MLocationClientOption
import com.example.core_map.entity.MLocationSuccess
import com.example.core_map.interfaces.MapLocationService
import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi

import java.lang.ref.WeakReference

class TencentLocationServiceImpl constructor(context: Context) : MapLocationService {
    private  var mContextRef:WeakReference<Context>
    private  val mContext:Context?
    val mLatLng: MLatLng = MLatLng()
    val dbEntity = MDBLocationLogEntity()
    /**
     * The value (0,0) means there is no reference fix yet. It is not reset after a success, so the
     * next one-shot run compares against the last stored fix.
     */
    var oldMLatLng = MLatLng(0.0,0.0)
    private var onLocationChangedListener: MapLocationService.OnLocationChangedListener?=null
    private var onLocationProcessListener: MapLocationService.OnLocationProcessListener?=null
    var onceLocationApi: LocationApi? = null
    var continuousLocationApi: LocationApi? = null
    init {
        mContextRef = WeakReference(context)
        // mContext holds the application context strongly; the weak reference is read only here.
        mContext = mContextRef.get()?.applicationContext
    }
    /**
     * 开启持续定位信息
     */
    override fun startContinuousLocation(
        mLocationClientOption: MLocationClientOption,
        onLocationChangedListener: MapLocationService.OnLocationChangedListener,
        notification: Notification
    ) {
        try {
            if(mContext == null)return
            // The continuous observer is removed before being added again with the new listener.
            // The one-shot start below also removes it, which ends continuous updates.
            stopContinuousLocation()
            // The listener passed in replaces any earlier one.
            this.onLocationChangedListener = onLocationChangedListener
            if(continuousLocationApi == null){
                continuousLocationApi = NavigatorZygote.with(mContext!!).locationApi()
            }
            continuousLocationApi?.addLocationObserver(continuousLocation, 1000)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * 开启一次性定位信息
     * @param onLocationProcessListener 一次性定位监听
     */
    override fun startLocation(
        onLocationProcessListener: MapLocationService.OnLocationProcessListener,
        isGpsFirst: Boolean,
        isNeedAddress: Boolean
    ) {
        try {
            if(mContext == null)return
            stopContinuousLocation()
            // The one-shot listener passed in replaces any earlier one.
            this.onLocationProcessListener = onLocationProcessListener
            if(onceLocationApi == null){
                onceLocationApi = NavigatorZygote.with(mContext!!).locationApi()
            }
            // The listener hears that location has started before the observer is registered.
            onLocationProcessListener.startLocation()
            onceLocationApi?.addLocationObserver(onceLocation, 1000)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun stopContinuousLocation() {
        continuousLocationApi?.removeLocationObserver(continuousLocation)
    }
    // 创建定位监听器
    val continuousLocation = object : GeoLocationObserver() {
        override fun onGeoLocationChanged(tencentGeoLocation: TencentGeoLocation?) {
            super.onGeoLocationChanged(tencentGeoLocation)
            // 处理定位回调
            tencentGeoLocation?.let {
                // The "status:reason" form is split again at ':' when the log entry is built.
                val errorMsg = tencentGeoLocation.status.toString() + ":" + tencentGeoLocation.reason
                val status: Int = tencentGeoLocation.status
                if (0 == status) {
                    if (tencentGeoLocation.location != null) {
                        onLocationChangedListener?.let {
                            mLatLng.latitude = tencentGeoLocation.location.latitude
                            mLatLng.longitude = tencentGeoLocation.location.longitude
                            it.handleLocationResult(mLatLng, tencentGeoLocation.location.bearing)
                        }
                    }else{
                        // 定位失败
                        onLocationChangedListener?.handleLocationError(errorMsg)
                    }
                } else {
                    // 定位失败
                    onLocationChangedListener?.handleLocationError(errorMsg)
                }

                // The log entry is filled after every non-null callback, whether it succeeded or
                // failed. If the location is missing, the template gives "null,null".
                onLocationChangedListener?.let {
                    dbEntity.errorCode = tencentGeoLocation.status
                    dbEntity.is_location_success = tencentGeoLocation.status == 0
                    dbEntity.location = "${tencentGeoLocation.location?.longitude},${tencentGeoLocation.location?.latitude}"
                    dbEntity.city ="${tencentGeoLocation.location?.city?:""}"
                    if(dbEntity.is_location_success){
                        dbEntity.locationString = "${tencentGeoLocation.location?.address?.let { it }?:"暂无位置信息"}"
                    }else{
                        val tencentLocationAddress = errorMsg.split(":")
                        // For "1:no permission", index 0 is "1" and index 1 is "no permission".
                        dbEntity.locationString = "错误码："+tencentLocationAddress[0]+" ====>原因："+tencentLocationAddress[1]
                    }
                    it.handleLocationFinish(dbEntity)
                }
            }
        }
    }
    // 创建定位监听器
    val onceLocation = object : GeoLocationObserver() {
        override fun onGeoLocationChanged(tencentGeoLocation: TencentGeoLocation?) {
            super.onGeoLocationChanged(tencentGeoLocation)
            // 处理定位回调
            tencentGeoLocation?.let {
                val location = tencentGeoLocation.location
                val errorMsg = "${tencentGeoLocation.status}:${tencentGeoLocation.reason}"
                // This let is not null-safe, so the block runs even with no listener; the calls
                // inside it use ?. instead.
                onLocationProcessListener.let {
                    val status: Int = tencentGeoLocation.status
                    if (0 == status) {
                        // 定位成功
                        if(location == null){
                            // 定位失败
                            onLocationProcessListener?.handleLocationError(errorMsg)
                            return
                        }
                        // The first fix only becomes the reference and returns without detaching,
                        // so the observer keeps receiving fixes. A coordinate of exactly 0 counts
                        // as unset.
                        if(oldMLatLng.latitude == 0.0 || oldMLatLng.longitude == 0.0){
                            oldMLatLng = MLatLng(location.latitude,location.longitude)
                            return
                        }
                        // finishLocation runs before the distance check. A fix 15 m or more away
                        // therefore triggers it, then returns at the reset below, and a later fix
                        // triggers it again.
                        onLocationProcessListener?.finishLocation()
                        val distance = TencentLocationUtils.distanceBetween(
                            location.latitude,
                            location.longitude,
                            oldMLatLng.latitude,
                            oldMLatLng.longitude,
                        )
                        // Two fixes 8 m apart report success with the second fix. At 20 m apart,
                        // the second fix becomes the new reference and the observer waits for
                        // another.
                        if(distance < 15f){
                            onLocationProcessListener?.handleLocationSuccess(MLocationSuccess(
                                latLng = MLatLng(location.latitude,location.longitude),
                                city = location.city?:"",
                                province = location.province?:"",
                                district = location.district?:""
                            ))
                        }else{
                            oldMLatLng = MLatLng(location.latitude,location.longitude)
                            return
                        }

                    } else {
                        // 定位失败
                        onLocationProcessListener?.finishLocation()
                        onLocationProcessListener?.handleLocationError(errorMsg)
                    }
                }
                // 释放定位
                onceLocationApi?.removeLocationObserver(this)
                onceLocationApi?.let {
                    // Clearing the API makes the next startLocation fetch a new one from
                    // NavigatorZygote.
                    onceLocationApi = null
                }
            }
        }

    }

}
