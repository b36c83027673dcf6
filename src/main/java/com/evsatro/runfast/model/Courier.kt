/*
 * Holds a courier's id, name, phone and delivery info, plus optional tag state and reminder text.
 */
package com.evsatro.runfast.model

data class Courier(
    val courier_id: String,
    val courier_name: String,
    val courier_tel: String,
    val delivery: String,
    val delivery_no: String,
    val tag_state: String?,
    val tag_remind: String?
)
