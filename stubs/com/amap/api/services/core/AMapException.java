// Stand-in for the AMap (Gaode) search SDK's AMapException: the result codes searches report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
