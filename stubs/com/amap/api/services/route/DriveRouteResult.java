// Stand-in for the AMap (Gaode) search SDK's DriveRouteResult: only the riding search is answered by the stand-in.
package com.amap.api.services.route;

public class DriveRouteResult {
}
