package com.evsatro.runfast.model

/**
 * One step of an order's progress, newest first.
 */
data class OrderProcess(var status: String? = null)
