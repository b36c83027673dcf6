package com.evsatro.runfast.model

/**
 * One item of an order's fee calculation.
 */
class FeeDesc
