package com.evsatro.runfast.network.observers

import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.utils.ToastUtils
import io.reactivex.observers.DisposableObserver

/**
 * Observer of one Api call: onSuccess gets the envelope's data, onFail a NetErrorException
 * (shown as a toast unless overridden), and onFinish runs after either.
 */
abstract class ApiSubscriber<T> : DisposableObserver<T>() {

    /**
     * RxJava never emits null, hence the non-null T.
     */
    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        // Timeouts, IO and other non-envelope errors arrive as -1 with "网络异常" and no response
        // body.
        onFail(e as? NetErrorException ?: NetErrorException(-1, "网络异常", null))
        // Rx ends a stream with either onError or onComplete, so onFinish runs exactly once.
        onFinish()
    }

    override fun onComplete() {
        onFinish()
    }

    protected abstract fun onSuccess(res: T)

    protected open fun onFail(error: NetErrorException) {
        if (!error.message.isNullOrEmpty()) ToastUtils.toast(error.message!!)
    }

    protected open fun onFinish() {
    }
}
