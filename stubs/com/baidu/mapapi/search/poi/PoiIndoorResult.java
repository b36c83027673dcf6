// Stand-in for the Baidu search SDK's PoiIndoorResult: detail and indoor searches are not answered by the stand-in.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
