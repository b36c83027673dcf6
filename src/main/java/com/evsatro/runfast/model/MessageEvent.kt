package com.evsatro.runfast.model

/**
 * A greenrobot EventBus message: an EventAction name and an optional value.
 */
class MessageEvent<T> @JvmOverloads constructor(val action: String, val value: T? = null)
