/*
 * Runs two main-thread polling loops for a lifecycle owner while it is resumed. One loop posts a
 * REFRESH_ERROR_ORDERS event on the EventBus every 22 s. The other runs two server checks every 5
 * minutes and passes a positive result to the registered listener. Both loops are Handler messages
 * that re-schedule themselves from handleMessage, so onResume starts them and onPause or onStop
 * ends them by clearing the queue. Each check keeps its Disposable, so a new request or a pause
 * cancels the one still running. onStart also schedules a one-off purge of LogEvent rows.
 */
package com.evsatro.runfast.ui.main

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.LogEvent
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CommonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class MainHandleObserver : DefaultLifecycleObserver {
    /**
     * Called on the main thread with the flag string only when the check returns "1"; while it is
     * null, positive results are dropped.
     */
    private var hasOrderOverTimeListener: ((String) -> Unit)? = null
    private var hasMealOutOverTimeListener: ((String) -> Unit)? = null

    /**
     * Holds the in-flight request of each check; every new call disposes the old one before
     * replacing it.
     */
    private var orderOverTimeDisposable: Disposable? = null
    private var mealOutOverTimeDisposable: Disposable? = null
    /**
     * Bound to the main looper, so both loops and every listener call run on the UI thread; the
     * messages carry only their what code.
     */
    private val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    REFRESH_ERROR_ORDERS -> {
                        timber.log.Timber.d("检测配送中、 异常订单")
                        val messageEvent =
                            MessageEvent<Any>(EventAction.REFRESH_ERROR_ORDERS)
                        EventBus.getDefault().post(messageEvent)
                        // Re-posting from inside the handler keeps the loop alive: after onResume
                        // the event goes out at 22 s, 44 s, 66 s and so on until the queue is
                        // cleared.
                        sendEmptyMessageDelayed(REFRESH_ERROR_ORDERS, 22 * 1000L)
                    }
                    REFRESH_TIMEOUT_ORDERS -> {
                        checkOverTimeOrder()
                        checkMealOutOverTime()
                        // The next round comes 300 000 ms later; removing this message is the only
                        // thing that stops the loop.
                        sendEmptyMessageDelayed(REFRESH_TIMEOUT_ORDERS, 5 * 60 * 1000L)
                    }
                }
            }
        }

    fun setOrderOverTimeListener(listener: ((String) -> Unit)) {
        hasOrderOverTimeListener = listener;
    }

    fun setMealOutOverTimeListener(listener: (String) -> Unit) {
        hasMealOutOverTimeListener = listener;
    }

    override fun onStart(owner: LifecycleOwner) {
        // The log cleanup is a plain Runnable on the same handler, so it is dropped if onPause or
        // onStop clears the queue within 10 s.
        handler.postDelayed({ deleteLogs() }, 10000)
    }

    override fun onResume(owner: LifecycleOwner) {
        timber.log.Timber.d("onResume开启轮询")
        // Removing both codes first stops a repeated onResume from starting a second copy of each
        // loop.
        handler.removeMessages(REFRESH_ERROR_ORDERS)
        handler.removeMessages(REFRESH_TIMEOUT_ORDERS)
        handler.sendEmptyMessageDelayed(REFRESH_ERROR_ORDERS, 22 * 1000L)
        // The timeout checks run at once on resume, while the error-order refresh waits its first
        // 22 s.
        handler.sendEmptyMessage(REFRESH_TIMEOUT_ORDERS)
    }

    override fun onPause(owner: LifecycleOwner) {
        timber.log.Timber.d("onPause停止轮询")
        // Passing null removes every pending message and Runnable, which ends both loops and any
        // log purge that has not run yet.
        handler.removeCallbacksAndMessages(null)
        mealOutOverTimeDisposable?.dispose()
        orderOverTimeDisposable?.dispose()
    }

    override fun onStop(owner: LifecycleOwner) {
        timber.log.Timber.d("onStop停止轮询")
        // Only the over-time order request is disposed here; the meal-out request is cancelled in
        // onPause.
        orderOverTimeDisposable?.dispose()
        handler.removeCallbacksAndMessages(null)
    }


    private fun deleteLogs() {
        // Deletes every LogEvent whose date column differs from CommonUtils.getDate(), keeping
        // only rows that match it.
        LitePal.deleteAll(LogEvent::class.java, "date != ?", CommonUtils.getDate())
    }

    /**
     * 检查是否有超时订单
     */
    fun checkOverTimeOrder() {
        // Disposing first keeps at most one over-time request pending, so a late reply from an
        // older call is never delivered.
        orderOverTimeDisposable?.dispose()
        orderOverTimeDisposable = RetrofitWrap.api.checkOverTimeOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    res.let {
                        // The listener fires only for the exact string "1"; any other value, or a
                        // missing key, is only logged.
                        val hasOverTimeOrder = it.getString("has_over_time_order")
                        timber.log.Timber.d("检查是否有超时订单：$hasOverTimeOrder")
                        if ("1" == hasOverTimeOrder) {
                            hasOrderOverTimeListener?.invoke(hasOverTimeOrder)
                        }
                    }

                }

                // Failures are swallowed; the next 5-minute round simply asks again.
                override fun onFail(error: NetErrorException) {

                }

            })
    }

    private fun checkMealOutOverTime() {
        // Same single-request rule as checkOverTimeOrder, so overlapping rounds never deliver two
        // replies.
        mealOutOverTimeDisposable?.dispose()
        mealOutOverTimeDisposable = RetrofitWrap.api.checkMealOutOverTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    res.let {
                        val isPreparedTimeout = it.getString("is_prepared_timeout")
                        timber.log.Timber.d("检查是否有出餐超时订单：$isPreparedTimeout")
                        if (isPreparedTimeout == "1"){
                            hasMealOutOverTimeListener?.invoke(isPreparedTimeout)
                        }
                    }

                }

                override fun onFail(error: NetErrorException) {

                }

            })
    }

    companion object {
        /**
         * Message what codes; they only need to differ from each other, since the handler is
         * private.
         */
        private const val REFRESH_ERROR_ORDERS = 231
        private const val REFRESH_TIMEOUT_ORDERS = 234
    }

}
