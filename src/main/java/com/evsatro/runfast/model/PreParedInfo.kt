package com.evsatro.runfast.model

/**
 * All four values, including the button flag and color, are held as raw strings.
 */
data class PreParedInfo(
    val show_prepared_button: String,
    val prepared_desc: String,
    val prepared_status: String,
    val prepared_color: String
)
