/*
 * Reads the app's channel name from the MODEL_CHANNEL meta-data entry in its own application info.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.content.pm.PackageManager

class ChannelUtil {
    companion object {
        fun getChannel(context: Context): String? {
            // Stays an empty string only when the package lookup throws. If the key is absent,
            // getString yields null instead.
            var channel: String? = ""
            try {
                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                val value = appInfo.metaData.getString("MODEL_CHANNEL")
                channel = value
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return channel
        }
    }
}
