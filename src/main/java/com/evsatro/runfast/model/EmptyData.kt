package com.evsatro.runfast.model

/**
 * Element type of the empty data list that calls which only report success answer with.
 */
class EmptyData
