/*
 * Holds the process-wide navigation SDK context, reached through share(), which turns a caller's
 * NavigatorConfig into the shared runtime state. initConfig checks the config, fills a missing
 * developer key and device id, and builds the SDKBizObject whose BizContext supplies the file,
 * info and cloud-control components. It then assembles the AppInfo and LogConfig and passes them
 * on to logging, reporting, crash reporting, location setup and developer auth, in a fixed order.
 * The getters return fields that stay null until initConfig has run, and getBizContext and
 * getVersion dereference them.
 */
package com.tencent.navix.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetConfig;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.SDKBizObject;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.navix.api.NavigatorConfig;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.core.auth.DeveloperAuth;
import com.tencent.navix.core.common.CommonConfig;
import com.tencent.navix.core.common.NavigatorRuntime;
import com.tencent.navix.core.common.jce.navcore.AppInfo;
import com.tencent.navix.core.common.jce.navcore.JCUrlConfig;
import com.tencent.navix.core.common.jce.navcore.LogConfig;
import com.tencent.navix.core.common.jce.navcore.LogEvent;
import com.tencent.navix.core.common.logevent.LogOverflowHandler;
import com.tencent.navix.core.common.reporter.NavReporter;
import com.tencent.navix.core.context.InternalContext;
import com.tencent.navix.core.crashreport.CrashReportManager;
import com.tencent.navix.core.util.LogInitializer;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as both the public API context and the internal context, so core classes and API callers
 * read the same config, AppInfo and LogConfig.
 */
public class NavigatorContext implements com.tencent.navix.api.NavigatorContext, InternalContext {

    /**
     * Builds the version string that goes into AppInfo, the report extra params, crash reporting
     * and the cloud-control init params.
     */
    private static final String SDK_VERSION = "7.1.0" + "." + "RELEASE";
    /**
     * Volatile so the double-checked creation in share() publishes a fully built instance to other
     * threads.
     */
    private static volatile NavigatorContext instance;
    /**
     * Read from NavigatorZygote when the instance is constructed, so that value must already be
     * set before share() is first called.
     */
    private final Context applicationContext = NavigatorZygote.applicationContext;
    private SDKBizObject bizObject;
    private LogConfig logConfig;
    private AppInfo appInfo;
    private NavigatorConfig navigatorConfig;
    private SDKCrashMonitor sdkCrashMonitor;

    /**
     * Private so share() is the only way to obtain an instance.
     */
    private NavigatorContext() {}

    public static NavigatorContext share() {
        // The first unsynchronized check skips locking once the instance exists, and the second
        // check inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (NavigatorX.class) {
                if (instance == null) {
                    instance = new NavigatorContext();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only when a location config with a non-empty path is given; a source of 2 and any
     * source other than -1 do nothing here.
     */
    private void configLocationService() {
        NavigatorConfig.LocationConfig locationConfig = navigatorConfig.getLocationConfig();
        if (locationConfig == null || TextUtils.isEmpty(locationConfig.getPath())) {
            return;
        }

        if (locationConfig.getFrom() == 2) {
            return;
        }

        // For source -1 the path names an app asset, which is copied byte by byte into
        // files/location/location_service_config.json.
        if (locationConfig.getFrom() == -1) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = getApplicationContext().getAssets().open(locationConfig.getPath());
                // 创建临时文件
                File location = new File(getApplicationContext().getFilesDir(), "location");
                if (!location.exists()) {
                    // Creates the directory if missing, because FileOutputStream cannot create
                    // parent directories.
                    location.mkdirs();
                }
                File tempFile = new File(location, "location_service_config.json");
                // 将资源文件复制到临时文件
                outputStream = new FileOutputStream(tempFile);
                // Copies in 4096-byte chunks and writes only bytesRead bytes, so a short final
                // read does not write stale buffer data.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                // Copy failures are only printed, so initConfig continues even if the file is
                // missing or partly written.
                e.printStackTrace();
            } finally {
                // Each stream is closed on its own, so a failure closing one does not prevent
                // closing the other.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Must run after appInfo is assigned, because the release branch reads appInfo.debug_events_.
     */
    private LogConfig createLogConfig(SDKFileFinder sdkFileFinder, boolean isDebug) {
        LogConfig logConfig = new LogConfig();
        // Attaches an overflow handler to the SDK log directory before its path is given to the
        // core log config.
        sdkFileFinder.getSdkDirLog().setOverflow(new LogOverflowHandler());
        logConfig.log_dir = sdkFileFinder.getSdkDirLog().toPath();
        // These null checks let the adds and puts below work whether or not LogConfig starts with
        // its collections set.
        if (logConfig.trace_list == null) {
            logConfig.trace_list = new ArrayList<Integer>();
        }

        if (logConfig.filters == null) {
            logConfig.filters = new HashMap<Integer, Integer>();
        }

        if (isDebug) {
            // In debug mode the level is 0 and trace id 3 is enabled, and no filters are added.
            logConfig.level = 0;
            logConfig.trace_list.add(3);
        } else {
            logConfig.level = 2;
            // Every filter uses key 0, so each later put replaces the earlier one: with events A
            // and B both convertible, key 0 ends up holding B's value; with none convertible it
            // keeps 1.
            logConfig.filters.put(0, 1);
            List<String> logEvents = appInfo.debug_events_;
            if(logEvents != null) {
                for (String event : logEvents) {
                    // Event names that convert() maps to null are skipped rather than stored.
                    LogEvent convert = LogEvent.convert(event);
                    if(convert != null) {
                        logConfig.filters.put(0, convert.value());
                    }
                }
            }
        }
        return logConfig;
    }

    @Override
    public <T> T createObject(Class<T> classObj) {
        // Delegates to the general overload with an empty Bundle and a one-element array holding
        // null as the extra argument.
        return CommonConfig.createObject(classObj, new Bundle(), new Object[]{null});
    }

    @Override
    public AppInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public Context getApplicationContext() {
        return this.applicationContext;
    }

    @Override
    public BizContext getBizContext() {
        // Throws NullPointerException if called before initConfig, since bizObject is only
        // assigned there.
        return this.bizObject.getBizContext();
    }

    @Override
    public NavigatorConfig getConfig() {
        return navigatorConfig;
    }

    @Override
    public LogConfig getLogConfig() {
        return logConfig;
    }

    @Override
    public String getVersion() {
        // Reads the version from appInfo rather than the constant, so it is available only after
        // initConfig.
        return appInfo.sdk_ver_;
    }

    /**
     * Throws on a null config or missing privacy consent before touching any shared state;
     * otherwise it replaces every field, so calling it again rebuilds the whole context.
     */
    public void initConfig(NavigatorConfig navigatorConfig) {
        if (navigatorConfig == null) {
            throw new RuntimeException("NavigatorConfig must NOT be null");
        }
        if (!navigatorConfig.isUserAgreedPrivacy()) {
            throw new RuntimeException("NavigatorConfig must be agreed user's privacy first");
        }
        // Sets a static flag in CommonConfig, which affects all later CommonConfig use in the
        // process.
        CommonConfig.useSharedMap = navigatorConfig.getExperiment().getUseSharedMap();
        // An empty developer key falls back to the manifest meta-data "TencentMapSDK", through a
        // rebuilt copy of the config.
        if (TextUtils.isEmpty(navigatorConfig.getDeveloperKey())) {
            String key = SDKAndroidTools.readManifestMetaData(applicationContext,
                    "TencentMapSDK");
            navigatorConfig = NavigatorConfig
                    .builder(navigatorConfig)
                    .setDeveloperKey(key)
                    .build();
        }

        // An empty device id is filled from TencentMapInitializer's suid, so the stored config can
        // differ from the one the caller passed.
        if (TextUtils.isEmpty(navigatorConfig.getDeviceId())) {
            navigatorConfig = NavigatorConfig.builder(navigatorConfig).setDeviceId(TencentMapInitializer.getSuid(NavigatorZygote.applicationContext)).build();
        }

        this.navigatorConfig = navigatorConfig;

        // The debug flag picks the SDK mode. Key, version and device id are added to every report,
        // and each net-flow rule maps a URL prefix to a traffic tag. Files go under the
        // "navix_core" directory.
        this.bizObject = new SDKBizObject(applicationContext, SDKOptions.GlobalOptions.create().mode(navigatorConfig.getExperiment().isDebug() ? SDKOptions.SDKMode.MODE_DEBUG : SDKOptions.SDKMode.MODE_RELEASE).
                reportOptions(SDKReport.Companion.obtainOptions().extraParams("nav_cm_key", navigatorConfig.getDeveloperKey()).extraParams("nav_cm_ver", SDK_VERSION).extraParams("nav_uid", navigatorConfig.getDeviceId())).netOptions(NetConfig.Companion.newOptions().addNetFlowRule("sdkgw.map.qq.com/nav/route", "nav_nf_route").addNetFlowRule("sdkgw.map.qq.com/nav/walk", "nav_nf_walk").addNetFlowRule("sdkgw.map.qq.com/nav/traffic", "nav_nf_trfc")
                        .addNetFlowRule("sdkgw.map.qq.com/nav/trackupload", "nav_nf_track").addNetFlowRule("mvectors.map.qq.com/mdat", "nav_nf_enlarge").addNetFlowRule("apikey.map.qq.com/mkey/index.php/mkey/check", "map_nf_auth").
                        addNetFlowRule("newsso.map.qq.com", "nav_nf_ref_p").addNetFlowRule("guideupload.map.qq.com/mapfilesrv/fileup", "nav_nf_ref_d")), SDKOptions.BizOptionsBuilder.create(2).fileOptions(SDKFileFinder.Companion.newOptions().directoryName("navix_core").autoIndex(false)));

        final SDKFileFinder sdkFileFinder = bizObject.getBizContext().getComponent(SDKFileFinder.class);
        SDKInfo sdkInfo = bizObject.getBizContext().getComponent(SDKInfo.class);
        // Must run before the AppInfo fields below, which read the traffic refresh intervals from
        // NavigatorRuntime.
        NavigatorRuntime.getInstance().init(bizObject.getBizContext(), navigatorConfig.getDeveloperKey());

        appInfo = new AppInfo();
        // platform_ and os_ver_ both take the same value, "Android" followed by the system
        // version.
        appInfo.platform_ = "Android" + sdkInfo.getSystemVersion();
        appInfo.os_ver_ = "Android" + sdkInfo.getSystemVersion();
        appInfo.sdk_ver_ = SDK_VERSION;
        appInfo.app_ver_ = sdkInfo.getAppVersion();
        appInfo.nav_core_path_ = sdkFileFinder.getSdkDirRoot().toPath();
        appInfo.qimei36_ = "";
        appInfo.traffic_refresh_interval_ = NavigatorRuntime.getInstance().getTrafficRefreshInterval();
        appInfo.traffic_refresh_interval_pick_up_1000_ = NavigatorRuntime.getInstance().getTrafficRefreshIntervalPickUp1000();
        appInfo.traffic_refresh_interval_pick_up_2000_ = NavigatorRuntime.getInstance().getTrafficRefreshIntervalPickUp2000();
        appInfo.traffic_refresh_interval_pick_up_500_ = NavigatorRuntime.getInstance().getTrafficRefreshIntervalPickUp500();
        // Called only after appInfo exists, which the release branch of createLogConfig requires.
        logConfig = createLogConfig(sdkFileFinder, navigatorConfig.getExperiment().isDebug());

        appInfo.is_agreed_privacy_ = navigatorConfig.isUserAgreedPrivacy();
        appInfo.device_id_ = navigatorConfig.getDeviceId();
        appInfo.machine_model_ = navigatorConfig.getDeviceModel();
        appInfo.developer_key_ = navigatorConfig.getDeveloperKey();
        appInfo.developer_id_ = DeveloperAuth.getDeveloperId();
        // The URL config is set only when a service config is present, otherwise url_config stays
        // unset.
        if (navigatorConfig.getServiceConfig() != null) {
            appInfo.url_config = new JCUrlConfig(navigatorConfig.getServiceConfig().getDriveRouteUrl(), navigatorConfig.getServiceConfig().getDriveTrafficUrl(), navigatorConfig.getServiceConfig().getUploadLocationUrl(), navigatorConfig.getServiceConfig().getWalkRoutUrl(), navigatorConfig.getServiceConfig().getActionUrl(), navigatorConfig.getServiceConfig().getRefluxUrl(), navigatorConfig.getServiceConfig().getEnlargedMapUrl(), navigatorConfig.getServiceConfig().getTollStationUrl(), navigatorConfig.getServiceConfig().getTrafficLightUrl(), navigatorConfig.getServiceConfig().getGuidanceUrl());
        }
        // Logging is started with the finished LogConfig before the report, crash, location and
        // auth steps that follow.
        LogInitializer.init(bizObject.getBizContext(), logConfig);
        NavReporter.getInstance().reportAppInfo(appInfo);
        CrashReportManager.getInstance().init(applicationContext, bizObject, navigatorConfig, SDK_VERSION);
        configLocationService();
        new DeveloperAuth().check();

        // Cloud-control failures are caught and printed so they do not abort initialization, which
        // is already complete by this point.
        try{
            SDKCloudControl control = bizObject.getBizContext().getComponent(SDKCloudControl.class);
            control.setInitParam("INIT_PARAM_NAV_SDK_KEY",navigatorConfig.getDeveloperKey());
            control.setInitParam("INIT_PARAM_NAV_SDK_VERSION",SDK_VERSION);
            control.setInitParam("INIT_PARAM_NAV_DEVICE_ID",navigatorConfig.getDeviceId());
        }catch(Exception e){
            e .printStackTrace();
        }
    }

    @Override
    public <T> T createObject(Class<T> classObj, Bundle bundle, Object... extraArgs) {
        // Forwards the caller's Bundle and extra arguments to CommonConfig unchanged.
        return CommonConfig.createObject(classObj, bundle, extraArgs);
    }
}
