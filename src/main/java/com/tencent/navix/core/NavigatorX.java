/*
 * Drives one navigation session for a single travel mode by forwarding start, stop, reroute, TTS
 * and day/night calls to a native navigator that every instance shares. The constructor picks a
 * drive or walk/ride bridge, builds a location observer and attaches logging and reporting to the
 * observer hub. Each start request is posted to the main thread and guarded by the static starting
 * flag, so only one start can be in flight across all instances. Native callbacks then clear or
 * set the static starting and navigating flags through navigationObserver. A session observer is
 * registered on each start and removed on stop. When the simulator exists and is enabled, its
 * config picks which simulated start is used.
 */
package com.tencent.navix.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.config.SimulatorConfig;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavGpsLocation;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.observer.BaseNavigatorObserver;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.observer.NavigatorLogObserver;
import com.tencent.navix.api.observer.PublicObserver;
import com.tencent.navix.api.simulate.Simulator;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.core.common.LocationConverter;
import com.tencent.navix.core.common.NavTypeConverter;
import com.tencent.navix.core.common.jce.navcore.JCLocation;
import com.tencent.navix.core.common.jce.navcore.LogEvent;
import com.tencent.navix.core.common.reporter.NavReporter;
import com.tencent.navix.core.crashreport.CrashReportManager;
import com.tencent.navix.core.jni.DriveNavigatorJNIBridge;
import com.tencent.navix.core.jni.NavigatorJNI;
import com.tencent.navix.core.jni.NavigatorJNIBridge;
import com.tencent.navix.core.jni.WalkRideNavigatorJNIBridge;
import com.tencent.navix.core.location.DefaultLocationApi;
import com.tencent.navix.core.location.LocationApi;
import com.tencent.navix.core.location.NavLocationObserver;
import com.tencent.navix.core.simulator.SimulatorImpl;
import com.tencent.navix.core.util.LogInitializer;
import com.tencent.navix.internal.NavigatorObserverAdapter;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NavigatorX implements Navigator {
    private static final String TAG = "NavigatorX";
    /**
     * Native navigator shared by every instance; the first constructor fills it, and later
     * instances reuse it.
     */
    public static NavigatorJNI navigatorJni;
    // true means navigation is starting, but false means navigation has stopped
    private static final AtomicBoolean starting = new AtomicBoolean(false);
    // true means navigation is started, but false means navigation has stopped
    private static final AtomicBoolean navigating = new AtomicBoolean(false);
    /**
     * Written only by sessionObserver; startTimeMillis uses elapsedRealtime, so changes to the
     * wall clock do not shift it.
     */
    public static boolean started = false;
    public static long startTimeMillis = 0;
    private final NavigatorJNIBridge jniBridge;
    private final NavLocationObserver locationListener;
    private LocationApi locationApiImpl;
    private SimulatorImpl simulator;

    /**
     * Returns the live shared flag rather than a snapshot, so a caller that sets it changes start
     * gating for all instances.
     */
    public static AtomicBoolean getStarting() {
        return starting;
    }

    public static AtomicBoolean getNavigating() {
        return navigating;
    }

    /**
     * Changed by native day/night callbacks and by setDayNightMode; it starts as DAY until one of
     * them runs.
     */
    private NavDayNightStatus dayNightStatus = NavDayNightStatus.DAY;
    private NavTTSMode ttsMode = NavTTSMode.MODE_TTS_NORMAL;
    private NavigatorTTSPlayer ttsPlayer;

    public final NavRouteReqParam.TravelMode travelMode;

    public final NavigatorContext context;


    /**
     * An unsupported travel mode throws before any other setup. Only driving installs its native
     * observer here, while walking and riding install theirs when a session starts. The config and
     * privacy checks run after the bridge, native observer and hub attachments are set up.
     */
    public NavigatorX(NavRouteReqParam.TravelMode travelMode) {
        this.travelMode = travelMode;
        switch (travelMode) {
            case TravelModeDriving:
                // observerHub is usable here although it is declared further down, because Java
                // runs all field initializers before the constructor body.
                jniBridge = new DriveNavigatorJNIBridge(observerHub);
                break;
            case TravelModeRiding:
            case TravelModeWalking:
                jniBridge = new WalkRideNavigatorJNIBridge(travelMode, observerHub);
                break;
            default:
                throw new IllegalStateException("Illegal TravelMode =" + travelMode);
        }
        if (navigatorJni == null) {
            navigatorJni = NavigatorJNI.instance();
        }
        if (travelMode == NavRouteReqParam.TravelMode.TravelModeDriving) {
            navigatorJni.setNavigatorJNIObserver(jniBridge.getJniObserver());
        }
        locationListener = new NavLocationObserver(observerHub, navigatorJni, travelMode.asValue());
        observerHub.attach(LogInitializer.getInstance());
        observerHub.attach(NavReporter.getInstance());
        this.context = NavigatorContext.share();
        if (this.context.getConfig() == null) {
            throw new RuntimeException("Navigator must be initialized first");
        }
        if (!this.context.getConfig().isUserAgreedPrivacy()) {
            throw new RuntimeException("Navigator must be agreed user's privacy first");
        }
        registerObserver(navigationObserver);
    }

    /**
     * Registered once in the constructor for the whole life of the instance; it is the only place
     * the shared starting and navigating flags are cleared or set from native events.
     */
    private final NavigatorObserverAdapter navigationObserver = new NavigatorObserverAdapter() {
        @Override
        public void onDidStartNavigation() {
            super.onDidStartNavigation();
            starting.set(false);
            navigating.set(true);
            CrashReportManager.getInstance().addTag("in_navigation");
        }

        @Override
        public void onDidStartNavigationFail(String requestInfo, NavNavigationStartFail fail) {
            super.onDidStartNavigationFail(requestInfo, fail);
            starting.set(false);
        }

        @Override
        public void onDidStopNavigation() {
            super.onDidStopNavigation();
            starting.set(false);
            navigating.set(false);
            CrashReportManager.getInstance().removeTag("in_navigation");
        }
    };

    /**
     * Registered on every begin call and unregistered in stopNavigation, so its callbacks only
     * track the current session.
     */
    private final NavigatorObserverAdapter sessionObserver = new NavigatorObserverAdapter() {
        @Override
        public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
            super.onDayNightStatusChange(dayNightStatus);
            updateDayNightStatus(dayNightStatus);
            // Pushes the new status back to the native side for this travel mode after caching it
            // locally.
            navigatorJni.setDayNightMode(
                    travelMode.asValue(),
                    NavTypeConverter.toNativeDayNightStatus(dayNightStatus));
        }

        @Override
        public void onDidStartNavigation() {
            super.onDidStartNavigation();
            started = true;
            startTimeMillis = SystemClock.elapsedRealtime();
        }

        @Override
        public void onDidStopNavigation() {
            super.onDidStopNavigation();
            started = false;
        }
    };

    public final ObserverHub observerHub = new ObserverHub();

    @Override
    public boolean registerObserver(BaseNavigatorObserver observer) {
        return observerHub.register(observer, null);
    }

    @Override
    public boolean registerObserver(BaseNavigatorObserver observer, Looper looper) {
        return observerHub.register(observer, looper);
    }

    @Override
    public boolean unregisterObserver(BaseNavigatorObserver observer) {
        return observerHub.unregister(observer);
    }

    @Override
    public boolean unregisterObserver(NavigatorLogObserver observer) {
        return observerHub.unregister(observer);
    }

    private boolean unregisterObserver(PublicObserver observer) {
        return observerHub.unregister(observer);
    }

    @Override
    public boolean registerObserver(NavigatorLogObserver observer, Looper looper) {
        return observerHub.register(observer, looper);
    }


    private boolean registerObserver(PublicObserver observer) {
        return observerHub.register(observer, null);
    }

    private boolean registerObserver(PublicObserver observer, Looper looper) {
        return observerHub.register(observer, looper);
    }


    @Override
    public void startNavigation(final String requestInfo) {
        if (simulator == null) {
            beginNavigation(requestInfo);
        } else if (simulator.isEnabled()) {
            if (simulator.getConfig().getType() == SimulatorConfig.Type.SIMULATE_LOCATIONS_ALONG_ROUTE) {
                // Along-route simulation at the configured speed, with no replay path and the
                // alongRoute flag set.
                beginSimulation(requestInfo, simulator.getConfig().getSimulateSpeed(), "", true, false);
            } else if (simulator.getConfig().getType() == SimulatorConfig.Type.REPLAY_LOCATIONS_FROM_FILE) {
                File replayFile = simulator.getConfig().getReplayFile();
                if (replayFile != null && replayFile.exists() && replayFile.canRead()) {
                    // Replays recorded positions from the file's absolute path; speed is passed as
                    // 0.
                    beginSimulation(requestInfo, 0, replayFile.getAbsolutePath(), false, false);
                    return;
                }
            } else if (simulator.getConfig().getType() == SimulatorConfig.Type.SIMULATE_LOCATIONS_ALWAYS_ALONG_MAIN_ROUTE) {
                beginSimulation(requestInfo, simulator.getConfig().getSimulateSpeed(), "", false, false);
            } else if (simulator.getConfig().getType() == SimulatorConfig.Type.USE_EXTERNAL_LOCATIONS) {
                // No speed or path; positions are expected through updateExternalLocation while
                // this mode runs.
                beginSimulation(requestInfo, 0, "", false, true);
            }
        } else {
            beginNavigation(requestInfo);
        }
    }

    /**
     * Runs later on the main looper, so the caller returns before the start is attempted. The real
     * location observer is removed and location is stopped before starting the native simulation.
     */
    private void beginSimulation(final String requestInfo, final int speed, final String path, final boolean alongRoute, final boolean useExternalLoc) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (starting.compareAndSet(false, true)) {
                navigatorJni.setNavigatorJNIObserver(jniBridge.getJniObserver());
                locationApi().removeLocationObserver(locationListener);
                registerObserver(sessionObserver);
                stopLocation();
                navigatorJni.startSimulateNavi(travelMode.asValue(), requestInfo, speed, path, alongRoute, useExternalLoc);
            } else {
                notifyStartFailed(requestInfo);
            }
        });
    }

    /**
     * Like beginSimulation, the start is posted to the main thread and gated by compareAndSet.
     * Location is started, and the fusion handle is handed to the native side, before startNavi
     * runs.
     */
    private void beginNavigation(final String requestInfo) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (starting.compareAndSet(false, true)) {
                navigatorJni.setNavigatorJNIObserver(jniBridge.getJniObserver());
                locationApi().addLocationObserver(locationListener, 1000);
                registerObserver(sessionObserver);
                startLocation();
                navigatorJni.startNavi(travelMode.asValue(), requestInfo);
            } else {
                notifyStartFailed(requestInfo);
            }
        });
    }

    private void notifyStartFailed(final String requestInfo) {
        // Failure sent to observers with code 1001 and a fixed message whenever a start is
        // rejected because another one is pending.
        final NavNavigationStartFail startFailed = new NavNavigationStartFail(1001, "导航已开启或开启中...");
        observerHub.dispatcher().dispatch(BaseNavigatorObserver.class, new Streams.Callback<BaseNavigatorObserver>() {
            @Override
            public void callback(BaseNavigatorObserver navigatorObserver) {
                // The rejected start leaves the running session's starting flag untouched.
                if (navigatorObserver != navigationObserver) {
                    navigatorObserver.onDidStartNavigationFail(requestInfo, startFailed);
                }
            }
        });
    }

    @Override
    public void setTTSMode(NavTTSMode ttsMode) {
        this.ttsMode = ttsMode;
        navigatorJni.setTtsMode(travelMode.asValue(), NavTypeConverter.toNativeTTSMode(ttsMode));
        observerHub.dispatcher().dispatch(NavigatorDriveObserver.class, observer -> observer.onTtsModeChange(ttsMode));
    }

    @Override
    public NavTTSMode getTTSMode() {
        return ttsMode;
    }

    @Override
    public void repeatTTS() {
        navigatorJni.repeatTts(travelMode.asValue());
    }

    public void releaseLocation() {
        locationApi().release();
    }

    /**
     * Passes a per-mode code to the location API, then hands the native side the fusion handle the
     * API reports after starting.
     */
    public void startLocation() {
        switch (travelMode) {
            case TravelModeDriving:
                locationApi().startLocation(0);
                break;
            case TravelModeWalking:
                locationApi().startLocation(1);
                break;
            case TravelModeRiding:
                locationApi().startLocation(2);
                break;
        }
        navigatorJni.setFusionLocationHandle(travelMode.asValue(), locationApi().getFusionHandle());
    }

    /**
     * Mirrors startLocation; the fusion handle is read again after stopping, so the native side
     * gets whatever handle the API now reports.
     */
    public void stopLocation() {
        switch (travelMode) {
            case TravelModeDriving:
                locationApi().stopLocation(0);
                break;
            case TravelModeWalking:
                locationApi().stopLocation(1);
                break;
            case TravelModeRiding:
                locationApi().stopLocation(2);
                break;
        }
        navigatorJni.setFusionLocationHandle(travelMode.asValue(), locationApi().getFusionHandle());
    }

    @Override
    public void stopNavigation() {
        // 关闭定位
        locationApi().removeLocationObserver(locationListener);
        unregisterObserver(sessionObserver);
        navigatorJni.stopNavi(travelMode.asValue());
        releaseLocation();
    }

    @Override
    public void reroute(NavRerouteReqParam param) {
        // Drops the validity result that rerouteOn returns.
        rerouteOn(param);
    }

    @Override
    public boolean rerouteOn(NavRerouteReqParam param) {
        if (param.checkValid()) {
            LogInitializer.debug("执行重算", LogEvent.RoutePlanService);
            navigatorJni.reroute(travelMode.asValue(), param);
            return true;
        } else {
            LogInitializer.warn("重算参数校验失败", LogEvent.RoutePlanService);
            return false;
        }
    }

    /**
     * Only sets the cached status; the returned value is ignored by its one caller.
     */
    private NavDayNightStatus updateDayNightStatus(NavDayNightStatus navDayNightStatus) {
        this.dayNightStatus = navDayNightStatus;
        return navDayNightStatus;
    }

    @Override
    public void setTTSPlayer(NavigatorTTSPlayer ttsPlayer) {
        this.ttsPlayer = ttsPlayer;
        jniBridge.setTTSPlayer(ttsPlayer);
        if (ttsPlayer == null) {
            NavReporter.event("TTS_PLAYER_NULL", ReportConstants.DEFAULT_CATEGORY, "").report();
        }
    }

    @Override
    public NavigatorTTSPlayer getTTSPlayer() {
        return ttsPlayer;
    }

    @Override
    public boolean isNavigating() {
        Log.d("jdoe", "isNavigating " + starting.get() + " | " + navigating.get());
        return navigating.get();
    }

    @Override
    public Simulator simulator() {
        if (simulator == null) {
            simulator = new SimulatorImpl(this);
        }
        return simulator;
    }

    @Override
    public void setDayNightMode(NavDayNightMode dayNightMode) {
        locationListener.setDayNightMode(dayNightMode);
        if (dayNightMode == NavDayNightMode.DAY) {
            dayNightStatus = NavDayNightStatus.DAY;
        } else if (dayNightMode == NavDayNightMode.NIGHT) {
            dayNightStatus = NavDayNightStatus.NIGHT;
        }
    }

    @Override
    public NavDayNightMode getNavDayNightMode() {
        return locationListener != null ? locationListener.getDayNightMode() : NavDayNightMode.AUTO;
    }

    @Override
    public NavDayNightStatus getNavDayNightStatus() {
        return dayNightStatus;
    }

    @Override
    public void bindView(NavigatorLayerRoot viewGroup) {
        viewGroup.onViewBound(this);
    }

    @Override
    public void unbindView(NavigatorLayerRoot viewGroup) {
        viewGroup.onViewUnBound();
    }

    public void updateExternalLocation(NavGpsLocation rawLocation) {
        // A null location is ignored; otherwise it is converted and sent to the native side for
        // this travel mode.
        if (rawLocation == null) return;
        JCLocation location = LocationConverter.toJCLocation(rawLocation);
        Log.d(TAG, "updateExternalLocation location = " + location);
        navigatorJni.updateExternalLocation(travelMode.asValue(), location);
    }

    @Override
    public LocationApi locationApi() {
        if (locationApiImpl == null) {
            locationApiImpl = new DefaultLocationApi(context.getApplicationContext(), context.getConfig().getDeviceId());
        }
        return locationApiImpl;
    }

}
