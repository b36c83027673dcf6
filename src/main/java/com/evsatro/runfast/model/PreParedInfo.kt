package com.evsatro.runfast.model

/**
 * The four display values, including the button flag and color, are held as raw strings; the meal
 * deadlines and the meal-out time are epoch seconds.
 */
data class PreParedInfo(
    val show_prepared_button: String,
    val prepared_desc: String,
    val prepared_status: String,
    val prepared_color: String,
    val meituan_meal_time: Long? = null,
    val keloop_meal_time: Long? = null,
    val meal_times: Long? = null
)
