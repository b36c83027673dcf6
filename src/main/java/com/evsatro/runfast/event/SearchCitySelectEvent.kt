package com.evsatro.runfast.event

/**
 * 搜索城市选择事件
 *
 * 搜索框选择了其他城市
 *
 */
class SearchCitySelectEvent(val selectCity: String)
