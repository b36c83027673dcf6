/*
 * Formats a Date, using the device's default time zone and locale, in one of three forms: date
 * only, full date and time, or month-day with hours and minutes.
 */
@file:JvmName("DateUtilKt")

package com.evsatro.runfast.utils

import java.text.SimpleDateFormat
import java.util.Date

fun yyyymmddFormat(date: Date): String {
    return SimpleDateFormat("yyyy-MM-dd").format(date)

}

fun Date.yyyymmddhhmmssFormat(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this)

}

fun mmddHHmmFormat(date: Date): String {
    return SimpleDateFormat("MM-dd HH:mm").format(date)
}
