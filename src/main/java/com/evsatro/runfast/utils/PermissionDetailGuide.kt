/*
 * Shows a dialog saying the named permission was not granted. When its positive button is pressed,
 * it opens the system settings page for this app's own package and then dismisses the dialog.
 */
package com.evsatro.runfast.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.evsatro.runfast.ui.dialog.SimpleDialog

object PermissionDetailGuide {

    fun showGuide(permission: String, activity: FragmentActivity) {
        SimpleDialog.Builder()
            .setTitle("提示")
            .setMessage("未获取到" + permission + "权限，请前往设置")
            .setPositiveButton("去设置") { dialog ->
                goToAppDetail(activity)

                dialog.dismiss()
            }
            .show(activity)
    }

    private fun goToAppDetail(activity: FragmentActivity) {
        try {
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package: URI tells the settings screen which app's details to open, built from
            // the current activity's package name.
            intent.setData(Uri.parse("package:" + activity.getPackageName()))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
