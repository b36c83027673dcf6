/*
 * Sends navigation preload download requests as HTTP POSTs with a byte payload through one shared
 * NetClient, running each request as a background task. A process-wide static URL decides where
 * requests go. setLocationConfig or setNpdServerUrl can change it, and each DownloadTask reads it
 * only when it runs. Each task adds device and app-version headers, checks the returned status and
 * body, and reports through the caller's NpdResultCallback, either onSuccess with the body bytes
 * or onFail with a message.
 */
package com.tencent.map.geolocation.npd;

import android.os.Bundle;
import android.webkit.URLUtil;

import c.t.m.ga.AppInfo;
import c.t.m.ga.TaskExecutor;
import c.t.m.ga.BaseTask;
import c.t.m.ga.Base64Util;
import c.t.m.ga.LogUtil;
import c.t.m.ga.DefaultNetClient;
import c.t.m.ga.DebugLogger;
import c.t.m.ga.HashUtil;
import c.t.m.ga.AppContextHolder;
import c.t.m.ga.NetClient;
import c.t.m.ga.DeviceInfo;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import java.io.IOException;
import java.util.HashMap;

/**
 * 导航预加载下载管理类
 *
 */
public class NpdDownloadMgr {
    private static final String TAG = "NpdDownloadMgr";
    private static NpdDownloadMgr mInstance;
    /**
     * Static and mutable, so a change made through any path affects every later task, including
     * tasks already queued but not yet run.
     */
    private static String URL = "https://navdata.example/basemap/offlinenav";
    private static LocationConfig mLocationConfig;
    private final NetClient mHttpClient;

    private NpdDownloadMgr(){
        // The single client is built from the app context and an MD5 hash of the app key. All
        // download tasks share it.
        mHttpClient = new DefaultNetClient(AppContextHolder.getContext(), HashUtil.hash(AppInfo.getAppKey(),
                "MD5"), false);
    }

    /**
     * 单例
     *
     * @return instance
     */
    public static NpdDownloadMgr getInstance() {
        // Double-checked creation, so only the first caller pays for taking the class lock.
        if (null == mInstance) {
            synchronized (NpdDownloadMgr.class) {
                if (null == mInstance) {
                    mInstance = new NpdDownloadMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * 根据配置切换URL
     * @param config 定位配置
     */
    public void setLocationConfig(LocationConfig config) {
        if(DebugLogger.enabled) {
            DebugLogger.log(TAG, "setLocationConfig, config is " + config);
        }
        if (null != config) {
            mLocationConfig = config;
            // Platform 0 forces the built-in default URL, and any server URL from the resource
            // config is then ignored. Other platforms switch only when the configured URL passes
            // URLUtil.isValidUrl, otherwise the current URL is kept.
            if (mLocationConfig.getLocationPreference() != null && mLocationConfig.getLocationPreference().getPlatform() == 0 ) {
                URL = "https://navdata.example/basemap/offlinenav";
                if(DebugLogger.enabled) {
                    DebugLogger.log(TAG, "setLocationConfig, url is " + URL);
                }
            } else if (null != config.getResConfig()) {
                String baomauUrl = config.getResConfig().getNpdServerUrl();
                if(DebugLogger.enabled) {
                    DebugLogger.log(TAG, "setLocationConfig, baoma url is " + baomauUrl);
                }
                LogUtil.info(TAG, "setLocationConfig, baoma url is " + baomauUrl);
                if (URLUtil.isValidUrl(baomauUrl)) {
                    URL = baomauUrl;
                }
            }
        }
    }


    /**
     * Only writes a log entry. No state is released and tasks already submitted still run.
     */
    public synchronized void destroy() {
        LogUtil.info(TAG, "destroy");
    }

    public synchronized void downloadRouteData(byte[] param,
            NpdResultCallback<NpdResponse> callback) {
        // Returns at once. The callback is invoked later from the task's runInner, not on the
        // calling thread.
        TaskExecutor.execute(new DownloadTask(param, callback, mHttpClient));
    }

    public String getNpdServerUrl() {
        return URL;
    }

    public void setNpdServerUrl(String mNpdServerUrl) {
        // An invalid or null URL is ignored without any error, leaving the previous URL in place.
        if (URLUtil.isValidUrl(mNpdServerUrl)) {
            URL = mNpdServerUrl;
        }
    }

    public static class DownloadTask extends BaseTask {
        // 构造函数参数
        private byte[] param;
        private NpdResultCallback<NpdResponse> callback;
        private NetClient httpClient;
        private String formDomain = "navdata.example/basemap";
        private String testDomain = "navtest.example";
        private long mapNonce = 0;
        private String sharedKey = "";

        public DownloadTask(byte[] param, NpdResultCallback<NpdResponse> callback,
                                      NetClient httpClient) {
            this.param = param;
            this.callback = callback;
            this.httpClient = httpClient;
        }

        @Override
        public void runInner() {
            try{
                if (LogUtil.isLoggable()) {
                    LogUtil.info(TAG, "npd DownloadTask: " + URL + ",PANGU_BRAND: ");
                }
                // The device ID is Base64-encoded for the "tmap-unique" header, and the version
                // header is the version name and build number joined by a dot.
                String qimei = DeviceInfo.getQimei();
                // base64编码
                String qimeiBase64 = Base64Util.encode(qimei.getBytes());
                String appVersion = AppInfo.getVersionName() + "." + AppInfo.getBuildNumber();
                if (LogUtil.isLoggable()) {
                    LogUtil.info(TAG, "appVersion: " + appVersion + ", qimei: " + qimei +
                                                                ", qimeibase64: " + qimeiBase64);
                }
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("tmap-unique", qimeiBase64);
                headerMap.put("tmap-app-version", appVersion);

                // The result bundle carries the body under "data_bytes" and the status under
                // "httpstatus", and a status of 1 is treated as success.
                Bundle resBundle = httpClient.request(URL, param, headerMap);
                byte[] responseBody = resBundle.getByteArray("data_bytes");
                int httpStatus = resBundle.getInt("httpstatus");
                if (LogUtil.isLoggable()) {
                    LogUtil.info(TAG, "httpstatus: " + httpStatus);
                }
                if (httpStatus == 1) {
                    // 需要回调自定义成功接口
                    if (responseBody != null && responseBody.length > 0) {
                        NpdResponse npdResponse = new NpdResponse();
                        npdResponse.responseData = responseBody;
                        callback.onSuccess(npdResponse);
                    } else {
                        callback.onFail("response is null");
                    }
                } else {
                    callback.onFail("response is null");
                }
            } catch (IOException e) {
                callback.onFail(e.getMessage());
                if(LogUtil.isLoggable()){
                    LogUtil.error(TAG, "",e);
                }
            }
        }

    }
}
