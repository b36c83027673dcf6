/*
 * Decodes Base64 text into a Bitmap; only an IllegalArgumentException from bad Base64 is caught,
 * and BitmapFactory returns null for bytes that are not a decodable image.
 */
package com.evsatro.runfast.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object Base64BitmapUtil {

    /**
     * Base64 文本（不含 "data:image/...;base64," 前缀）转图片，无法解码时为 null
     */
    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
