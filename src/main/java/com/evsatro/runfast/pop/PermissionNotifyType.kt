/*
 * Lists the permission kinds. Each value is its shown-once preference key.
 */
package com.evsatro.runfast.pop

enum class PermissionNotifyType(val value: String) {
    LOCATION("location_permission"),
    CAMERA("camera_permission"),
    STORAGE("storage_permission")
}
