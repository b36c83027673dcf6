/*
 * Lists the two map providers that KeloopMapConfig switches between.
 */
package com.example.core_map.config

enum class KeloopMapType { AMAP, TENCENT }
