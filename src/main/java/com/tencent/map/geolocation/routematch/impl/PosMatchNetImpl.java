/*
 * Connects network requests from the native route-match library to the Java download manager and
 * passes results back to native code. init hands the lock to RmControl.awaitReady, then registers
 * this object as the native net callback and marks matching as running. destroy undoes both and
 * shuts down the download manager. request sends two monitoring endpoints to a fire-and-forget
 * upload, and every other URL to a download whose callback answers native through
 * RmJni.setNetResponse. The callbacks and setNpdDestroy synchronize on mLock, so a response that
 * arrives after the destroy flag is set is dropped.
 */
package com.tencent.map.geolocation.routematch.impl;

import c.t.m.ga.LogUtil;
import c.t.m.ga.RmControl;

import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.geolocation.routematch.net.NetDownloadMgr;
import com.tencent.map.geolocation.routematch.net.NetResponse;
import com.tencent.map.geolocation.routematch.net.NetResultCallback;

public class PosMatchNetImpl implements RmJni.NativeNetCallback
{

    private static final String TAG = "PosMatchNetImpl";


    /**
     * Set only through setNpdDestroy, not by destroy(); once it is true, download callbacks return
     * without answering native.
     */
    private volatile boolean mIsDestroy;

    /**
     * Result codes for setNetResponse: failure passes CODE_OTHER, while the success paths pass the
     * literals 1 and -1, which equal CODE_SUCCESS and CODE_SIZE_ZERO.
     */
    private final int CODE_SUCCESS = 1;

    private final int CODE_SIZE_ZERO = -1;

    private final int CODE_OTHER = -2;

    /**
     * A zero-length array used only as a monitor; init also hands it to RmControl.awaitReady.
     */
    private final byte[] mLock = new byte[0];

    /**
     * When false, request returns before sending anything, so native gets no response of any code.
     */
    private boolean isUseNetwork = true;
    public void destroy()
    {
        LogUtil.debug(TAG, "destroy");
        synchronized (mLock)
        {
            RmControl.getInstance().setRunning(false);
            RmJni.setNetCallback(null);
            NetDownloadMgr.getInstance().destroy();
        }
    }


    public void init()
    {
        LogUtil.debug(TAG, "init");
        RmControl.getInstance().awaitReady(mLock);

        synchronized (mLock)
        {
            RmJni.setNetCallback(this);
            RmControl.getInstance().setRunning(true);
        }
    }


    @Override
    public void request(final String url, byte[] body)
    {
        // body must be non-null because this log line reads its length.
        LogUtil.debug(TAG, "request url =  " + url + " body len = " + body.length + ",mIsDestroy:" + this.mIsDestroy);
        if (!this.isUseNetwork) {
            LogUtil.debug("PosMatchNetImpl", "user config not allow npd use network");
            return;
        }
        // Monitoring uploads take no callback, so native is never answered for them.
        if ((url.contains("mt.map.qq.com/m1")) || (url.contains("cs.map.qq.com/backflow/yaw")))
        {
            NetDownloadMgr.getInstance().uploadMonitorData(url, body);
        }
        else
        {

            NetDownloadMgr.getInstance().downloadRouteData(url, body, new NetResultCallback<NetResponse>()
            {
                public void onFail(String reason)
                {
                    synchronized (PosMatchNetImpl.this.mLock)
                    {
                        if (PosMatchNetImpl.this.mIsDestroy) {
                            return;
                        }
                        LogUtil.debug("PosMatchNetImpl", "native request onFail reason " + reason);
                        RmJni.setNetResponse(PosMatchNetImpl.this.CODE_OTHER, reason.getBytes());
                    }
                }

                public void onSuccess(NetResponse response)
                {
                    synchronized (PosMatchNetImpl.this.mLock)
                    {
                        if (PosMatchNetImpl.this.mIsDestroy) {
                            return;
                        }
                        // A null response and zero-length data both report -1 with null bytes; for
                        // example, a 0-byte body gives -1, and a 512-byte body gives 1 with those
                        // bytes.
                        if ((response != null) && (response.responseData.length > 0))
                        {
                            LogUtil.debug("PosMatchNetImpl", "native request onSuccess, data length: " + response.responseData.length);
                            RmJni.setNetResponse(1, response.responseData);
                        }
                        else
                        {
                            LogUtil.debug("PosMatchNetImpl", "native request onSuccess, data length: zero");
                            RmJni.setNetResponse(-1, null);
                        }
                    }
                }
            });
        }
    }
    public void setNpdDestroy(boolean isDestroy)
    {
        synchronized (this.mLock)
        {
            this.mIsDestroy = isDestroy;
        }
    }
    public void setUseNetwork(boolean isAllow) {
        this.isUseNetwork = isAllow;
    }
}
