/*
 * Wraps exactly one QrCourier; equality and copy come from the data class.
 */
package com.evsatro.runfast.model

data class QrCourierEvent(val qrCourier: QrCourier)
