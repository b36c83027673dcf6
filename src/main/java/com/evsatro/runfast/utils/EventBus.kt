/*
 * Runs an app-wide event bus. post pushes any object into one shared subject, and toObservable
 * gives subscribers the events of one class, delivered on the Android main thread. The subject is
 * a PublishSubject, so subscribers see only events posted after they subscribe. It is serialized,
 * so posts from several threads reach subscribers one at a time. Callers keep the Disposable from
 * subscribing and pass it to unRegister to stop receiving.
 */
package com.evsatro.runfast.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class EventBus private constructor() {
    private var mBus: Subject<Any>
    fun post(any: Any) {
        mBus.onNext(any)
    }

    fun toObservable(tClass: Class<Any>): Observable<Any> {
        // ofType filters with an instance check, so subclasses of tClass also pass through.
        return mBus.ofType(tClass)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun hasObservers(): Boolean {
        return mBus.hasObservers()
    }

    companion object {
        /**
         * The bus is created once, on the first getInstance call, under a lock.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventBus() }
        fun getInstance() = instance.value
    }

    init {
        mBus = PublishSubject.create<Any>().toSerialized()
    }

    fun unRegister(d: Disposable?) {
        d?.let {
            // Null and already-disposed handles are skipped.
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun unRegister(vararg disposable: Disposable?) {
        for (item in disposable) {
            item?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
    }
}
