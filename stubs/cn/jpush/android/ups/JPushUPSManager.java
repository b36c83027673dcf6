// Stand-in for the outside push service SDK (not served): no push server is reached; a token
// registration is accepted and its callback told, on the main thread, that no token was issued.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushUPSManager {
    public static void registerToken(Context context, String appKey, String appSecret, String appId,
                                     UPSRegisterCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new TokenResult("", -1)));
    }
}
