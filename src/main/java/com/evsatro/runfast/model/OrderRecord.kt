package com.evsatro.runfast.model

/**
 * One entry of an order's log.
 */
class OrderRecord
