/*
 * Converts between "yyyy-MM-dd HH:mm" text and seconds since the epoch, using the device's default
 * time zone in both directions.
 */
package com.evsatro.runfast.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 预约送达时间：秒级时间戳与 "yyyy-MM-dd HH:mm" 文本互转
 */
object PreTimeUtils {

    private const val FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * 文本转秒级时间戳，无法解析时为 0（立即送达）
     */
    fun getPreTime(time: String): Long {
        return try {
            // Surrounding spaces are trimmed before parsing, and milliseconds are divided by 1000
            // to get seconds.
            SimpleDateFormat(FORMAT).parse(time.trim())!!.time / 1000
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 秒级时间戳转文本
     */
    fun getPreTims(time: Long): String = SimpleDateFormat(FORMAT).format(Date(time * 1000))
}
