/*
 * Holds one logged-in device's id, name, model and time, each nullable.
 */
package com.evsatro.runfast.ui.setting

data class LoginDeviceBean(
    val device_id: String?,
    val device_name: String?,
    val device_model: String?,
    val time: String?,
)
