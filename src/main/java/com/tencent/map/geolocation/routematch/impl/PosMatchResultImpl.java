/*
 * Delivers route-match output from the DataBus to app listeners, on Loopers the callers choose.
 * Each add method wraps its listener in a WeakReference, builds a Handler on the given Looper,
 * registers this object with the DataBus, clears its flag and starts the matching feed in native
 * code. Each remove method drops that handler's pending messages, stops the native feed and sets
 * the flag; the bus registration is dropped only when all three flags are set. updateInner maps
 * bus types 7, 14 and 17 to the match result, high-frequency and map match feedback handlers. The
 * match result handler also stores results, attaches the last location and error info, drives
 * scene handling and runs a 5-second liveness log.
 */
package com.tencent.map.geolocation.routematch.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.t.m.ga.ErrorInfoHolder;
import c.t.m.ga.GuardianUtil;
import c.t.m.ga.HandlerMessenger;
import c.t.m.ga.HighFreqLocInfo;
import c.t.m.ga.HighFreqManager;
import c.t.m.ga.LocationProviderMapper;
import c.t.m.ga.LogUtil;
import c.t.m.ga.MatchLocationInfo;
import c.t.m.ga.MatchResultStore;
import c.t.m.ga.RmControl;
import c.t.m.ga.SceneManager;
import c.t.m.ga.TunnelScene;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.routematch.TxRtkManager;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;
import com.tencent.map.geolocation.routematch.bean.callback.MatchResult;
import com.tencent.map.geolocation.routematch.bean.callback.PosGuardianInfo;
import com.tencent.map.geolocation.routematch.jni.RmJni;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取结果处理
 */
public class PosMatchResultImpl extends DataListener {

    /**
     * All three start true, meaning no listener of that kind is registered. Each add registers
     * with the DataBus again without looking at the flags, while removal checks all three.
     */
    private boolean mRmRouteMatchFlag = true;//false:添加监听，true:移除监听
    private boolean mRmHighFreqLocFlag = true;//false:添加监听，true:移除监听
    private boolean mRmMMFFlag = true;//false:添加监听，true:移除监听
    /**
     * The shared DataBus registration is dropped only once the route match, high-frequency
     * and map match feedback listeners are all removed.
     */
    private void safeUnregisterDataListener() {
        if (mRmRouteMatchFlag && mRmHighFreqLocFlag && mRmMMFFlag) {
            DataBus.getDataBus().unregisterDataListener(this);
        }
    }


    private static final String TAG = "PosMatchResultImpl";

    /**
     * Message codes for the inner handlers; each handler acts only on its own code, and
     * MSG_MATCH_MONITOR is handled only by InnerMatchResultHandler.
     */
    private static final int MSG_MATCH_INFO = 1;

    private static final int MSG_HIGH_FREQ_INFO = 2;

    private static final int MSG_MAP_MATH_FEEDBACK = 3;

    private static final int MSG_MATCH_MONITOR = 4;

    private InnerMatchResultHandler mInnerMatchResultHandler;

    private InnerHighFreqHandler mInnerHighFreqHandler;

    private InnerMapMatchFeedbackHandler mInnerMMFHandler;

    /**
     * Stays null until setLastTencentGeoLocation is called; InnerMatchResultHandler reads it on
     * its own Looper for each match result it handles.
     */
    private TencentGeoLocation mLastTencentGeoLocation;

    /**
     * 设置匹配上次定位结果
     *
     * @param geoLocation 上次定位结果
     */
    public void setLastTencentGeoLocation(TencentGeoLocation geoLocation) {
        // geoLocation must be non-null when debug logging is on, since toString is called on it.
        if (LogUtil.isDebugEnabled()) {
            LogUtil.debug(TAG, "setLastTencentGeoLocation -> geoLocation: " + geoLocation.toString());
        }
        this.mLastTencentGeoLocation = geoLocation;
    }

    public TencentGeoLocation getLastTencentGeoLocation() {
        if (LogUtil.isDebugEnabled()) {
            // The log prints true when no location has been set yet.
            LogUtil.debug(TAG, "setLastTencentGeoLocation -> geoLocation: " + (this.mLastTencentGeoLocation == null));
        }
        return this.mLastTencentGeoLocation;
    }

    public PosMatchResultImpl() {
    }

    /**
     * 添加定位结果监听
     *
     * @param listener 监听者
     */
    public void addMatchResultListener(PosMatchResultListener listener, Looper need) {
        LogUtil.debug(TAG, "addMatchResultListener()");
        // Held weakly so the handler does not keep the listener alive; once the listener is
        // collected, results are still stored but no longer delivered.
        final WeakReference<PosMatchResultListener> wrListener = new WeakReference<PosMatchResultListener>(listener);
        // Replaces any earlier handler; messages already queued on the old one stay there, and the
        // liveness loop reschedules onto whatever this field holds when it fires.
        mInnerMatchResultHandler = new InnerMatchResultHandler(need, wrListener);

        // The handler is set and the DataBus registration is made before native matching starts,
        // so the first type 7 bus item already has a handler to post to.
        DataBus.getDataBus().registerDataListener(PosMatchResultImpl.this);
        this.mRmRouteMatchFlag = false;
        RmJni.addMatchResultListener();
        // Starts a repeating 5000 ms liveness message; removeMatchResultListener clears only
        // MSG_MATCH_INFO, so this loop keeps running after removal.
        HandlerMessenger.sendDelayed(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
        RmControl.getInstance().attachLoopers(new Looper[]{need});

    }

    /**
     * 移除定位结果监听
     *
     * @param listener
     */
    public void removeMatchResultListener(PosMatchResultListener listener) {
        LogUtil.debug(TAG, "removeMatchResultListener()");
        // Pending results are removed before native is told to stop and before the flag lets
        // safeUnregisterDataListener drop the bus registration.
        releaseMatchResultMessage();
        RmJni.removeMatchResultListener();
        this.mRmRouteMatchFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * 获取地图匹配高频输出结果
     */
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper need) {
        LogUtil.debug(TAG, "addHighFreqLocInfoListener()");
        final WeakReference<HighFreqLocInfoListener> wrListener = new WeakReference<HighFreqLocInfoListener>(listener);
        mInnerHighFreqHandler = new InnerHighFreqHandler(need, wrListener);

        DataBus.getDataBus().registerDataListener(this);
        mRmHighFreqLocFlag = false;
        RmJni.addHighFreqLocInfoListener();
    }

    /**
     * 移除地图匹配高频输出结果
     */
    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener) {
        LogUtil.debug(TAG, "removeHighFreqLocInfoListener()");
        // Same sequence as removeMatchResultListener, applied to type 14 data.
        releaseHighFreqLocInfoMessage();
        RmJni.removeHighFreqLocInfoListener();
        mRmHighFreqLocFlag = true;
        safeUnregisterDataListener();
    }


    /**
     * 获取地图匹配反馈数据
     */
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper need) {
        LogUtil.debug(TAG, "addMapMatchFeedbackObserver()");
        final WeakReference<MapMatchFeedbackObserver> wrObserver = new WeakReference<MapMatchFeedbackObserver>(observer);
        mInnerMMFHandler = new InnerMapMatchFeedbackHandler(need, wrObserver);

        DataBus.getDataBus().registerDataListener(this);
        this.mRmMMFFlag = false;
        RmJni.addMapMatchFeedbackObserver();
    }

    /**
     * 移除地图匹配反馈数据
     */
    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        LogUtil.debug(TAG, "removeMapMatchFeedbackObserver()");
        releaseMapMatchFeedbackMessage();
        RmJni.removeMapMatchFeedbackObserver();
        this.mRmMMFFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * 释放handler消息
     */
    public void releaseMatchResultMessage() {
        // The null checks cover a release that runs before the matching add; only the data message
        // code is removed, never MSG_MATCH_MONITOR.
        if (mInnerMatchResultHandler != null)
            mInnerMatchResultHandler.removeMessages(MSG_MATCH_INFO);
    }

    public void releaseHighFreqLocInfoMessage() {
        if (mInnerHighFreqHandler != null)
            mInnerHighFreqHandler.removeMessages(MSG_HIGH_FREQ_INFO);
    }

    public void releaseMapMatchFeedbackMessage() {
        if (mInnerMMFHandler != null)
            mInnerMMFHandler.removeMessages(MSG_MAP_MATH_FEEDBACK);
    }

    @Override
    public void updateInner(BaseBusData busData) {
        // Dispatches by bus type: 7 goes to the match result handler, 14 to the high-frequency
        // handler and 17 to the feedback handler, and other types are ignored. Each handler casts
        // msg.obj to the class it expects, so the bus data of each type must be that class.
        int type = busData.getType();

        switch (type) {
            case 7:
                HandlerMessenger.sendMessage(mInnerMatchResultHandler, MSG_MATCH_INFO, 0, 0, busData);

                // Checked after posting: a missing handler, or a Looper thread that has exited, is
                // logged under rmexp, but the result is not resent.
                if ((mInnerMatchResultHandler == null) ||
                        (!mInnerMatchResultHandler.getLooper().getThread().isAlive())) {
                    LogUtil.error("rmexp", "cb not alive");
                }
                break;
            case 14:
                HandlerMessenger.sendMessage(mInnerHighFreqHandler, MSG_HIGH_FREQ_INFO, 0, 0, busData);
                break;
            case 17:
                HandlerMessenger.sendMessage(mInnerMMFHandler, MSG_MAP_MATH_FEEDBACK, 0, 0, busData);
                break;
        }
    }

    /**
     * Handles only MSG_MAP_MATH_FEEDBACK, passing the feedback object to the observer if the
     * observer has not been collected.
     */
    public class InnerMapMatchFeedbackHandler extends Handler {

        private final WeakReference<MapMatchFeedbackObserver> mWRObserver;

        public InnerMapMatchFeedbackHandler(Looper looper, WeakReference<MapMatchFeedbackObserver> wr) {
            super(looper);
            this.mWRObserver = wr;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_MAP_MATH_FEEDBACK:
                    try {
                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.debug(TAG, "handleMessage---MSG_MATCH_INFO");
                        }
                        // A wrong object type here throws ClassCastException, which the catch
                        // below logs as a warning so the Looper keeps running.
                        final MapMatchFeedbackInfo matchFeedbackInfo = (MapMatchFeedbackInfo) msg.obj;
                        if (null != this.mWRObserver) {
                            MapMatchFeedbackObserver observer = null;
                            if (null != (observer = mWRObserver.get())) {
                                if (LogUtil.isDebugEnabled()) {
                                    LogUtil.debug(TAG, "handleMessage -> matchLocationInfo: " + matchFeedbackInfo.toString());
                                }

                                observer.onMMFUpdate(matchFeedbackInfo);
                            } else {
                                if (LogUtil.isDebugEnabled()) {
                                    LogUtil.debug(TAG, "handleMessage -> WR has been recycled.");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, including one thrown by the observer, is swallowed after
                        // logging.
                        LogUtil.warn(TAG, "handleMessage error -> " + e.getMessage());
                    }

                    break;
            }
        }

    }


    /**
     * Non-static so it can read mLastTencentGeoLocation and mInnerMatchResultHandler from the
     * enclosing instance.
     */
    public class InnerMatchResultHandler extends Handler {

        private final WeakReference<PosMatchResultListener> mWRListener;

        public InnerMatchResultHandler(Looper looper, WeakReference<PosMatchResultListener> wr) {
            super(looper);
            this.mWRListener = wr;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_MATCH_INFO:
                    try {
                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.debug(TAG, "handleMessage---MSG_MATCH_INFO");
                        }
                        final MatchLocationInfo matchLocationInfo = (MatchLocationInfo) msg.obj;
                        // Stored before the listener check, so the store is updated even when the
                        // listener has been collected.
                        MatchResultStore.getInstance().store(matchLocationInfo);
                        if (null != this.mWRListener) {
                            PosMatchResultListener listener = mWRListener.get();
                            // The last location and the current error code and message are
                            // attached before the result reaches any consumer below.
                            matchLocationInfo.setLastTencentGeoLocation(mLastTencentGeoLocation);
                            matchLocationInfo.getExtraInfo().setErrorCode(ErrorInfoHolder.getInstance().getErrorCode());
                            matchLocationInfo.getExtraInfo().setErrorMessage(ErrorInfoHolder.getInstance().getErrorMessage());
                            if (null != listener) {

                                if (LogUtil.isDebugEnabled()) {
                                    LogUtil.debug(TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                                }

                                PosGuardianInfo guardianInfo = matchLocationInfo.getPosGuardianInfo();
                                // Id rewriting runs only while GuardianUtil reports at least one
                                // corner. Entries 1_340 and 2_340 become 1_210 and 2_210, and null
                                // entries are skipped; for example, [1_340, null, 3_5] becomes
                                // [1_210, null, 3_5]. A null id list throws and lands in the
                                // catch.
                                if ((guardianInfo != null) && (GuardianUtil.getCornerCount() > 0)) {
                                    ArrayList<String> cornerls = guardianInfo.getIdsList();
                                    for (int i = 0; i < cornerls.size(); i++) {
                                        if (cornerls.get(i) != null) {
                                            if (((String) cornerls.get(i)).equals("1_340")) {
                                                cornerls.set(i, "1_210");
                                            } else if (((String) cornerls.get(i)).equals("2_340")) {
                                                cornerls.set(i, "2_210");
                                            }
                                        }
                                    }
                                    LogUtil.debug(TAG, "corner:" + Arrays.toString(cornerls.toArray()));
                                }
                                // Applies only with SceneManager status 1: scene types 1 and 2
                                // cache the result, type 0 dispatches it, and any other type does
                                // neither. The listener is notified below either way.
                                if (SceneManager.getInstance().getStatus() == 1) {
                                    if ((SceneManager.getInstance().getSceneType() == 1) ||
                                            (SceneManager.getInstance().getSceneType() == 2)) {
                                        SceneManager.getInstance().cacheResult(matchLocationInfo);
                                    } else if (SceneManager.getInstance().getSceneType() == 0) {
                                        SceneManager.getInstance().dispatchResult(matchLocationInfo);
                                    }
                                }

                                listener.onMatchResultUpdate(matchLocationInfo);

                                // Requires setLastTencentGeoLocation to have been called. With a
                                // null last location this line throws after the listener was
                                // notified; the catch logs it, and the tunnel check below is
                                // skipped for that result.
                                TencentLocation mTencentLocation = matchLocationInfo.getLastTencentGeoLocation().getLocation();
                                TxRtkManager.getInstance().requestIonosphericStrength(mTencentLocation.getLongitude(), mTencentLocation.getLatitude());
                                if (LogUtil.isDebugEnabled()) {
                                    LogUtil.debug(TAG, "handleMessage---return");
                                }
                            } else {
                                LogUtil.error("rmexp", "wr recycled");
                                if (LogUtil.isDebugEnabled()) {
                                    LogUtil.debug(TAG, "handleMessage -> WR has been recycled.");
                                }
                            }
                        }
                        /*
                         * tunnel场景（通过返回结果判断）进出。
                         */
                        List<MatchResult> matchResult = matchLocationInfo.getRouteResult();
                        // Runs whether or not a listener is present, and only the first route
                        // result decides. Scene status 5 enters the tunnel scene, any other status
                        // exits it, and a missing scene or an empty list leaves it unchanged.
                        TunnelScene scene = (TunnelScene) SceneManager.getInstance().getScene("SCENE_TUNEL");
                        if ((scene != null) && (matchResult != null) && (matchResult.size() > 0)) {
                            MatchResult result = (MatchResult) matchResult.get(0);
                            if (LogUtil.isDebugEnabled()) {
                                LogUtil.debug("txSceneProvider", "matchResult Scene: " + result.getSceneStatus() + ",(TUNNEL-5)");
                            }
                            if (result.getSceneStatus() == 5) {
                                scene.enter();
                            } else {
                                scene.exit();
                            }
                        }
                    } catch (Exception e) {
                        // Newlines in the stack trace are replaced with & so the whole trace goes
                        // out as one rmexp log line.
                        String exception_msgString = LocationProviderMapper.toStackTrace(e);
                        if (exception_msgString.contains("\n")) {
                            exception_msgString = exception_msgString.replaceAll("\n", "&");
                        }
                        LogUtil.error("rmexp", exception_msgString);
                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.warn(TAG, "handleMessage error -> " + e.getMessage());
                        }
                    }
                    break;
                case MSG_MATCH_MONITOR:
                    // Liveness beacon: logs every 5000 ms and reschedules through the current
                    // mInnerMatchResultHandler field, not necessarily through this instance.
                    LogUtil.error("rmexp", "fcalive");
                    HandlerMessenger.sendDelayed(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
                    break;
            }
        }
    }


    /**
     * Static, so it touches no state of the enclosing object; its null and empty tracking fields
     * belong to this handler alone.
     */
    public static class InnerHighFreqHandler extends Handler {

        private final WeakReference<HighFreqLocInfoListener> mWRListener;

        /**
         * These describe the previous message; starting them as true means a first message that is
         * already null or empty is not logged.
         */
        private boolean isHfpNull = true;
        private boolean isGuideAreaNull = true;
        private boolean isGuideAreaEmpty = true;
        private long guideAreaEmptyCoreLogTime = 0;
        /**
         * Minimum gap in milliseconds between two GuideEmpty logs.
         */
        private final int GUIDEAREAEMPTY_CORELOG_LOGTIME_INTERVAL = 1000;

        public InnerHighFreqHandler(Looper looper, WeakReference<HighFreqLocInfoListener> wr) {
            super(looper);
            this.mWRListener = wr;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIGH_FREQ_INFO:
                    // The debug log below dereferences this object, so a null message reaches the
                    // hfp_null case only when debug logging is off; this handler has no catch.
                    final HighFreqLocInfo highFreqLocInfo = (HighFreqLocInfo) msg.obj;

                    if (LogUtil.isDebugEnabled()) {
                        LogUtil.debug(TAG, "handleMessage---MSG_HIGH_FREQ_INFO" +
                                " time:" + highFreqLocInfo.getTimeStamp() +
                                " workmode:" + (highFreqLocInfo.getHDLaneMatchResult() == null ? "null" : highFreqLocInfo.getHDLaneMatchResult().getWorkMode()) +
                                " HGASize:" + (highFreqLocInfo.getHDGuideAreaMatchResult() == null ? "null" : highFreqLocInfo.getHDGuideAreaMatchResult().size())
                        );
                    }

                    //只关注hga_empty hga_null hfp_null
                    guideAreaEmptyMsgToCoreLog(highFreqLocInfo);
                    //分发
                    if (null != this.mWRListener) {
                        HighFreqLocInfoListener listener = null;
                        if (null != (listener = mWRListener.get())) {
                            // HighFreqManager is updated only after a live listener got the data,
                            // and only while it is enabled; with a collected listener neither
                            // happens.
                            listener.OnHighFreqLocInfoUpdate(highFreqLocInfo);
                            if (HighFreqManager.getInstance().isEnabled()) {
                                HighFreqManager.getInstance().update(highFreqLocInfo);
                            }
                        }
                    }
                    break;
            }
        }

        /**
         * Logs a transition into a null message, a null guide area list or an empty list, at most
         * once per 1000 ms. For example, if the previous message had a non-empty list, the current
         * list is empty and the last log was 1500 ms ago, hga_empty is logged and the time is
         * stamped. A second empty message then logs nothing, because the previous state is already
         * empty.
         */
        private void guideAreaEmptyMsgToCoreLog(HighFreqLocInfo msg) {

            boolean isCurrentHfpNull = (msg == null);
            boolean isCurrentGuideAreaNull = !(msg == null) && (msg.getHDGuideAreaMatchResult() == null);
            boolean isCurrentGuideAreaEmpty = !(msg == null) && (!(msg.getHDGuideAreaMatchResult() == null)) && msg.getHDGuideAreaMatchResult().isEmpty();

            // The three states exclude each other, so at most one branch can match; a transition
            // inside the 1000 ms window is not logged now or later.
            if ((System.currentTimeMillis() - guideAreaEmptyCoreLogTime) > GUIDEAREAEMPTY_CORELOG_LOGTIME_INTERVAL) {
                if (isCurrentHfpNull && (!isHfpNull)) {
                    LogUtil.error("GuideEmpty", "hfp_null");
                    guideAreaEmptyCoreLogTime = System.currentTimeMillis();
                } else if (isCurrentGuideAreaNull && (!isGuideAreaNull)) {
                    LogUtil.error("GuideEmpty", "hga_null");
                    guideAreaEmptyCoreLogTime = System.currentTimeMillis();
                } else if (isCurrentGuideAreaEmpty && (!isGuideAreaEmpty)) {
                    LogUtil.error("GuideEmpty", "hga_empty");
                    guideAreaEmptyCoreLogTime = System.currentTimeMillis();
                }
            }
            // State is updated on every call, even when the log is throttled, so a suppressed
            // transition is lost.
            isHfpNull = isCurrentHfpNull;
            isGuideAreaNull = isCurrentGuideAreaNull;
            isGuideAreaEmpty = isCurrentGuideAreaEmpty;
        }
    }


}
