/*
 * Connects the native NPD engine to the Java download manager. init registers this object as the
 * NpdJNI callback and destroy removes it. When native code calls netRequest, the request bytes are
 * downloaded, and the result goes back either as a response via NpdOnlineSetResponse or as a
 * cancel of the region's block. mLock serialises registration, removal and result delivery. Once
 * setNpdDestroy(true) is called, late results are dropped.
 */
package com.tencent.map.geolocation.npd;

import c.t.m.ga.LogUtil;
import c.t.m.ga.StatReporter;

/**
 * 导航预加载引擎类
 */
public class NpdEngine implements NpdJNI.NpdCallback {
    private static final String TAG = "NpdEngine";
    /**
     * Set only through setNpdDestroy. It is read under mLock, so a result delivery cannot run
     * alongside a change of this flag.
     */
    private volatile boolean mIsNpdDestroy = false;
    private final byte[] mLock = new byte[0];

    public void destroy() {
        LogUtil.info(TAG, "destroy");
        synchronized (mLock) {
            NpdJNI.NpdRemoveCallback();
            NpdDownloadMgr.getInstance().destroy();
        }
    }

    public void init() {
        LogUtil.info(TAG, "init");
        synchronized (mLock) {
            NpdJNI.NpdSetCallback(this);
        }
    }


    @Override
    public void netRequest(final int regionNumber, byte[] param) {
        // curTime marks the request start. Each outcome reports its elapsed milliseconds to
        // StatReporter under "npd".
        LogUtil.info(TAG, "npd netRequest: "+regionNumber);
        final long curTime = System.currentTimeMillis();
        NpdDownloadMgr.getInstance().downloadRouteData(param, new NpdResultCallback<NpdResponse>() {
            @Override
            public void onSuccess(NpdResponse response) {
                synchronized (mLock) {
                    if (mIsNpdDestroy) {
                        return;
                    }
                    // A non-empty response goes to native code and is reported as "s,1,<ms>". A
                    // success with empty data cancels the region's block and is reported as
                    // "s,2,<ms>", so native code is not left waiting.
                    if (null != response && response.responseData.length > 0) {
                        LogUtil.info(TAG, "netRequest onSuccess, data length: " + response.responseData.length);
                        StatReporter.report("npd", "s,1,"+(System.currentTimeMillis() - curTime));
                        NpdJNI.NpdOnlineSetResponse(response.responseData);
                    } else {
                        LogUtil.info(TAG, "netRequest onSuccess, data length: zero");
                        StatReporter.report("npd", "s,2,"+(System.currentTimeMillis() - curTime));
                        NpdJNI.NpdOnlineCancelBlock(regionNumber);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // On failure the region's block is cancelled as well, and the outcome is reported
                // as "f,<ms>".
                synchronized (mLock) {
                    if (mIsNpdDestroy) {
                        return;
                    }
                    LogUtil.info(TAG, "netRequest onFail");
                    StatReporter.report("npd", "f,"+(System.currentTimeMillis() - curTime));
                    NpdJNI.NpdOnlineCancelBlock(regionNumber);
                }
            }
        });
    }


    /**
     * 设置NPD是否已销毁
     *
     * @param isNpdDestroy 是否已销毁
     */
    public void setNpdDestroy(boolean isNpdDestroy) {
        synchronized (mLock) {
            mIsNpdDestroy = isNpdDestroy;
        }
    }


}
