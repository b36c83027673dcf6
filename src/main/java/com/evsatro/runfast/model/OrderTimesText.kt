package com.evsatro.runfast.model

/**
 * The time texts an order carries for display.
 */
class OrderTimesText
