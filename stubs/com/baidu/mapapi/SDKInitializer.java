// Stand-in for the Baidu map SDK's SDKInitializer: keeps the privacy consent and coordinate type;
// initialising without consent fails, as the SDK requires consent first.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static volatile boolean privacyAgreed;
    private static volatile boolean initialized;
    private static volatile CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public static void initialize(Context context) {
        if (!privacyAgreed) throw new IllegalStateException("privacy not agreed before initialize");
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
