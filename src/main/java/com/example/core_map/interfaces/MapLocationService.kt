/*
 * Declares the location contract built by createMapLocationService. A one-shot startLocation
 * reports through OnLocationProcessListener. A continuous mode, started with a Notification and
 * ended by stopContinuousLocation, reports through OnLocationChangedListener.
 */
package com.example.core_map.interfaces

import android.app.Notification

import com.example.core_map.entity.MDBLocationLogEntity
import com.example.core_map.entity.MLatLng
import com.example.core_map.entity.MLocationClientOption
import com.example.core_map.entity.MLocationSuccess

interface MapLocationService {
    fun startContinuousLocation(
        mLocationClientOption: MLocationClientOption,
        onLocationChangedListener: OnLocationChangedListener,
        notification: Notification
    )

    /**
     * 开始定位
     *
     * @param onLocationProcessListener 定位监听
     * @param isGpsFirst  是否优先使用 GPS 定位
     * @param isNeedAddress  是否获取地址信息
     */
    fun startLocation(onLocationProcessListener: OnLocationProcessListener, isGpsFirst: Boolean = false, isNeedAddress: Boolean = true)

    /**
     * 销毁定位
     */
    fun onDestroy() {}

    //持续定位结束后调用
    fun stopContinuousLocation()

    /**
     * 定位监听
     */
    interface OnLocationProcessListener {

        // startLocation and finishLocation have empty defaults, so a listener only has to
        // implement the error and success callbacks.
        fun startLocation() {}

        /**
         * 定位失败
         *
         * @param result 失败原因
         */
        fun handleLocationError(result: String)

        /**
         * 定位成功
         *
         * @param locationSuccess 定位结果
         */
        fun handleLocationSuccess(locationSuccess: MLocationSuccess)

        fun finishLocation() {}
    }

    /**
     * handleLocationResult receives a nullable MLatLng, so implementations must cope with a fix
     * that has no position.
     */
    interface OnLocationChangedListener {
        //调用此方法解析地址
        fun handleLocationResult(latLng: MLatLng?, bearing: Float)

        fun handleLocationError(errorMsg: String?)

        //定位完成后调用回调此方法
        fun handleLocationFinish(result: MDBLocationLogEntity) {}

    }

}
