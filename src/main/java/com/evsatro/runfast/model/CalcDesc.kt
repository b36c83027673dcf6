package com.evsatro.runfast.model

import java.io.Serializable

/**
 * One rule of a channel's detailed fee calculation; written into Delivery's Parcel as Serializable.
 */
class CalcDesc : Serializable
