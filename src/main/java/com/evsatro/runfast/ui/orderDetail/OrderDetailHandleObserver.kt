/*
 * Polls the courier's position and tag for one order while the owner is resumed. A
 * self-rescheduling main-thread Handler message calls getCourierTag at once on resume and then
 * every 30 s. Each call disposes the previous request, parses the reply and hands the listener a
 * LatLng or null, the tag state and the reminder text. onPause and onStop clear the message queue
 * to end the loop, and onStop also cancels the pending request.
 */
package com.evsatro.runfast.ui.orderDetail

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderDetailHandleObserver(private val orderId: String) : DefaultLifecycleObserver {
    /**
     * Receives the position (null when latest_point is empty), tag_state defaulting to "0" and
     * tag_remind defaulting to an empty string.
     */
    private var courierLatLngListener: ((LatLng?, String ,String) -> Unit)? = null
    private var loopDisposable: Disposable? = null
    private val handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when(msg.what){
                    CourierTag -> {
                        getCourierTag()
                        // Re-posting after each call gives a 30 000 ms cadence; clearing the queue
                        // is what ends it.
                        this.sendEmptyMessageDelayed(CourierTag, 30000)
                    }
                }
            }
        }

    // 获得订单id
    fun getOrderId(): String{
        return orderId
    }

    fun setCourierLatLngListener(listener: ((LatLng?, String ,String) -> Unit)) {
        courierLatLngListener = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        timber.log.Timber.d("onResume 开启配送员经纬度获取")
        // Clearing first prevents a second loop if onResume runs twice without a pause in between.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(CourierTag)
    }

    override fun onPause(owner: LifecycleOwner) {
        timber.log.Timber.d("onPause 停止配送员经纬度获取")
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop(owner: LifecycleOwner) {
        loopDisposable?.dispose()
        timber.log.Timber.d("onStop 停止配送员经纬度获取")
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    private fun getCourierTag() {
        // Keeps a single request in flight; the reply to the replaced one is discarded.
        loopDisposable?.dispose()
        loopDisposable = RetrofitWrap.api.getCourierTag(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    res.let {
                        var latLng: LatLng? = null
                        // TextUtils.isEmpty is true for both null and "", so a missing point
                        // leaves latLng null instead of failing the split; for example
                        // "113.2,23.1" gives latitude 23.1 and longitude 113.2.
                        if (!TextUtils.isEmpty(it.getString("latest_point"))){
                            // latest_point is "longitude,latitude"
                            latLng =  LatLng(
                               it.getString("latest_point").toString().split(",")[1].toDouble(),
                                it.getString("latest_point").toString().split(",")[0].toDouble()
                                )
                        }
                        timber.log.Timber.d("配送员经纬度：" + latLng?.latitude+"-"+latLng?.longitude)
                        // The elvis defaults apply when a key is absent, so the listener never
                        // receives null strings.
                        val tagState = it.getString("tag_state") ?:"0"
                        val tagRemind = it.getString("tag_remind") ?:""
                        // The qualified this reaches the observer's field from inside the
                        // anonymous subscriber.
                        this@OrderDetailHandleObserver.courierLatLngListener?.let { listener ->
                            listener(latLng, tagState, tagRemind)
                        }
                    }

                }

                // Errors are ignored; the next tick 30 s later retries.
                override fun onFail(error: NetErrorException) {
                }

            })
    }

    companion object{
        private const val CourierTag = 124
    }
}
