// Stand-in for the Tencent map SDK's TencentMapInitializer: keeps the privacy consent; starting
// without consent fails, as the SDK requires consent first.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public final class TencentMapInitializer {
    private static volatile boolean privacyAgreed;
    private static volatile boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        privacyAgreed = agree;
    }

    public static void start(Context context) {
        if (!privacyAgreed) throw new IllegalStateException("privacy not agreed before start");
        started = true;
    }
}
