// Stand-in for the Tencent navigation SDK's PosMatchLocationObserver (road-matched locations), which
// LocationApi names; the stand-in has no road network, so such observers hear nothing.
package com.tencent.navix.api.location;

public abstract class PosMatchLocationObserver {
}
