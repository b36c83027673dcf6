/*
 * Drives the on-screen guidance layer for car navigation: it inflates one layout of info, status,
 * lane, speed, enlarged-map, button, bottom and settings views, stays hidden until navigation
 * starts, and keeps those views in step with navigator events. onLayerRootInjected subscribes to
 * nav-mode and shared-option changes, and onViewBound registers a drive observer on the main
 * looper, replaying the start routine if guidance is already running. Observer callbacks update
 * lanes, the overspeed flash, toasts and route views, then forward events to navEventObservers.
 * Shared fields such as currentNavMode, enlargedMapIsShow, mIsInMonitorZone and currentLaneInfo
 * feed updateNavLaneLayout. A global layout listener turns view heights into map padding and
 * pushes it only when the size signature changes.
 */
package com.tencent.navix.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveDataInfoEx;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRoadType;
import com.tencent.navix.api.model.NavSpeedMonitorZoneInfo;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.navix.core.config.LayerSharedOptions;
import com.tencent.navix.core.mapbiz.MapBizApi;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.core.view.LayerRoot;
import com.tencent.navix.core.view.LayerViewContract;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.api.NavUIComponent;
import com.tencent.navix.ui.api.NavigatorLayerViewDriveApi;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.navix.ui.api.config.ViewMarginConfig;
import com.tencent.navix.ui.component.NavTrafficBar;
import com.tencent.navix.ui.internal.ComponentViewIds;
import com.tencent.navix.ui.internal.DayNightListener;
import com.tencent.navix.ui.internal.DayNightListener2;
import com.tencent.navix.ui.internal.NavBottomView;
import com.tencent.navix.ui.internal.NavButtonGroupLeft;
import com.tencent.navix.ui.internal.NavButtonGroupRight;
import com.tencent.navix.ui.internal.NavDataListener;
import com.tencent.navix.ui.internal.NavEnlargedInfoView;
import com.tencent.navix.ui.internal.NavGuideLaneView;
import com.tencent.navix.ui.internal.NavGuideLaneZoneMonitorView;
import com.tencent.navix.ui.internal.NavInfoView;
import com.tencent.navix.ui.internal.NavRestAreaView;
import com.tencent.navix.ui.internal.NavRouteRouteExplainView;
import com.tencent.navix.ui.internal.NavSettingView;
import com.tencent.navix.ui.internal.NavSpeedView2;
import com.tencent.navix.ui.internal.NavStatusView;
import com.tencent.navix.ui.internal.NavTrafficButtonView;
import com.tencent.navix.ui.internal.NavTtsButtonView;
import com.tencent.navix.ui.internal.ToggleableView;
import com.tencent.navix.ui.internal.toast.ToastTipsManager;
import com.tencent.navix.ui.internal.view.ButtonGroup;
import com.tencent.navix.ui.internal.view.LabelButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bound to a NavigatorDrive; as a LayerViewContract it receives the layer root, the map biz API
 * and bind/unbind calls, and as NavigatorLayerViewDriveApi it exposes config setters and
 * enlarged-map queries to the host.
 */
public class NavigatorLayerViewDrive
        extends NavigatorLayerView<NavigatorDrive>
        implements LayerViewContract, NavigatorLayerViewDriveApi {

    /**
     * Null until onLayerRootInjected; setNavMode, setNavFollowed and setTrafficEnable silently do
     * nothing while it is null.
     */
    private LayerRoot<NavigatorDrive> layerRoot;
    /**
     * Set in onViewBound and cleared in onViewUnBound, so every use below null-checks it first.
     */
    public  NavigatorDrive            navigator;

    //region 所有的根视图
    private ConstraintLayout       constraintLayout;
    private NavInfoView infoView;
    private NavStatusView          mStatusView;
    private NavEnlargedInfoView enlargedInfoView;
    private NavRouteRouteExplainView explainView;
    /**
     * Three lane views share the same lane data; updateNavLaneLayout makes at most one of them
     * visible at a time.
     */
    private NavGuideLaneView       laneSingleView;
    private NavGuideLaneView       laneSingleViewOnMarker4K;
    private NavGuideLaneZoneMonitorView laneZoneMonitorView;
    private NavSpeedView2          speedView;
    /**
     * Switched between infoView and enlargedInfoView as the enlarged map opens and closes.
     */
    private ViewGroup              topInfoGroup;
    /**
     * Alias for whichever lane view updateNavLaneLayout last chose; the layout listener adds its
     * height to the top map padding, even when that view is hidden.
     */
    private NavGuideLaneView             laneView;
    private NavBottomView bottomView;
    private NavButtonGroupLeft leftButtonListView;

    private NavRestAreaView     restAreaView;
    private NavButtonGroupRight rightButtonListView;
    private NavSettingView      settingView;
    private View                settingViewMask;

    //endregion

    private MapBizApi mapBizApi;

    /**
     * Supplied and withdrawn by the bottom view through onTrafficBarChanged, so it is null
     * whenever no bar is pushed; getUIComponent hands out this same reference.
     */
    private NavTrafficBar        trafficColorBar;
    /**
     * Created by initOverSpeedAnim and set back to null by clearOverSpeedAnim, which is why each
     * use checks for null.
     */
    private ValueAnimator        overSpeedingAnim;
    private View                 overSpeedingLeftView;
    private View                 overSpeedingRightView;
    /**
     * Last lane info from the engine; kept so later re-layouts (monitor-zone change, enlarged map,
     * component toggle) can redraw it. Null after the lane guide is hidden or navigation stops.
     */
    private NavLaneInfo          currentLaneInfo;
    /**
     * Reads currentLaneInfo when it runs, not when it was created; any pending copy is removed
     * before each immediate lane update and on stop so a stale one cannot redo the layout.
     */
    private final Runnable delayUpdateLaneLayout = new Runnable() {
        @Override
        public void run() {
            updateNavLaneLayout(currentLaneInfo);
        }
    };

    /**
     * Only overwritten with non-null ids from nav data updates.
     */
    private String        mainRouteId        = "";
    /**
     * Local copies of the layer root's mode and follow state, written by navModeChangeCallback and
     * replayed on each navigation start.
     */
    private NavMode       currentNavMode     = NavMode.MODE_3D_TOWARDS_UP;
    private boolean       currentFollowed    = true;
    private boolean       mapTrafficOn       = true;  //默认开启路况
    private boolean       ttsEnable          = true;
    /**
     * Requested state: true once the engine asks to show the enlarged map outside overview, false
     * after it is closed.
     */
    private boolean       enlargedMapShouldShow = false;
    /**
     * Actual state, changed only by the enlarged view's visibility callback; lane layout keys off
     * this one.
     */
    private boolean       enlargedMapIsShow     = false;
    /**
     * Whether the current nav data counts as inside an interval speed-check zone; decides if the
     * zone monitor lane view is used.
     */
    private boolean       mIsInMonitorZone = false;

    /**
     * 10 dp converted to pixels with the application's display metrics and truncated to int, e.g.
     * density 3 gives 30 px; setViewMarginConfig can replace it.
     */
    private int    topInfoGroupMarginTop = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10, NavigatorZygote.applicationContext.getResources().getDisplayMetrics());

    /**
     * Defaults built from empty builders until the host supplies its own configs.
     */
    private NavMapVisionConfig mapVisionConfig   = NavMapVisionConfig.builder().build();
    private UIComponentConfig  uiComponentConfig = UIComponentConfig.builder().build();
    private NavDayNightStatus  dayNightStatus    = NavDayNightStatus.DAY;

    private final ToastTipsManager toastTipsManager = new ToastTipsManager();
    /**
     * Host callbacks for enlarged-map show and hide; stored in a list, so adding the same one
     * twice makes it fire twice.
     */
    private final List<ViewCallback> viewCallbacks = new ArrayList<>();

    /**
     * Inverts the player's muted flag into ttsEnable and refreshes the TTS button; added on
     * navigation start and removed on unbind.
     */
    private NavigatorTTSPlayer.MutedStatusChangeListener mutedStatusChangeListener = muted -> {
        ttsEnable = !muted;
        notifyTtsStatusChange(ttsEnable);
    };
    /**
     * One listener shared by both button groups; it branches on the tapped button's id.
     */
    private final ButtonGroup.LabelClickListener onClickListener = new ButtonGroup.LabelClickListener() {

        @Override
        public void onButtonClick(LabelButton labelButton, Object cookie) {
            if (labelButton.getId() == R.id.navix_ui_button_traffic) {
                //切换路况按钮处理
                setTrafficEnable(!mapTrafficOn);
            } else if (labelButton.getId() == R.id.navix_ui_button_tts) {
                //切换语音开关
                setTtsEnableAndNotify(!ttsEnable);
            } else if (labelButton.getId() == R.id.navix_ui_button_preview) {
                //切换车头扇形跟随与全览模式
                if (currentNavMode == NavMode.MODE_OVERVIEW) {
                    // Leaving overview returns to the mode the user picked in settings, not to the
                    // mode in use before overview.
                    setNavMode(settingView.getPreferredNavMode(), false);
                } else {
                    setNavMode(NavMode.MODE_OVERVIEW, false);
                }
            } else if (labelButton.getId() == R.id.navix_ui_button_refresh) {
                //刷新路线，需要将当前界面给固化住
                if (null != navigator && navigator.rerouteOn(
                        NavRerouteReqParam.newBuilder(NavRerouteReqParam.RefreshParamBuilder.class)
                                         .build()
                )) {
                    // Views are frozen only when rerouteOn accepts the request;
                    // onRerouteDidSucceed or onRerouteDidFail restore them.
                    infoView.saveAndHideViews();
                }
            } else if (labelButton.getId() == R.id.navix_ui_button_on_bridge ||
                    labelButton.getId() == R.id.navix_ui_button_on_side_road) {
                // The button's cookie must be a NavRoadType, whose value becomes the parallel-road
                // hint; any other cookie means no reroute is sent.
                if (null != navigator && cookie instanceof NavRoadType &&
                        navigator.rerouteOn(
                                NavRerouteReqParam.newBuilder(NavRerouteReqParam.SwitchParallelRoadParamBuilder.class)
                                                 .userHintType(((NavRoadType) cookie).asValue())
                                                 .build()
                        )) {
                    infoView.saveAndHideViews();
                }
            }
        }
    };
    /**
     * Only TRAFFIC_ENABLE is acted on; other attributes fall through the switch and are ignored.
     */
    private final LayerSharedOptions.ConfigChangeObserver switchConfigChangeObserver =
            (attribute, enable) -> {
                switch (attribute) {
                    case TRAFFIC_ENABLE :
                        onMapTrafficChange(enable);
                        break;
                }
            };

    // 导航模式变更监听器
    private final NavigatorLayerRoot.NavModeChangeCallback navModeChangeCallback =
            new NavigatorLayerRoot.NavModeChangeCallback() {
                @Override
                public void onNavModeChange(NavMode navMode, boolean followed) {
                    // Stored at once so code that runs before the posted block already sees the
                    // new mode and follow state.
                    currentNavMode = navMode;
                    currentFollowed = followed;
                    // The view work is posted to run later on the UI thread and is skipped if no
                    // map private API is present by then.
                    NavigatorLayerViewDrive.this.post(() -> {
                        if (mapPrivateApi == null) {
                            return;
                        }
                        if (mapBizApi != null) {
                            // Proportions are looked up by the new mode in the vision config's
                            // map.
                            mapBizApi.setProportions(mapVisionConfig.getProportions().get(currentNavMode).first,
                                    mapVisionConfig.getProportions().get(currentNavMode).second);
                        }
                        // Overview modes hide the enlarged map but keep enlargedMapShouldShow, so
                        // it can come back once following resumes; resetPaddingForNav(true) forces
                        // padding to be pushed even if the size signature is unchanged.
                        if (navMode == NavMode.MODE_OVERVIEW || navMode == NavMode.MODE_REMAINING_OVERVIEW) {
                            //自由态,此时需要将大图隐藏掉
                            if (enlargedMapShouldShow) {
                                enlargedInfoView.hideWhenBound();
                            }
                            resetPaddingForNav(true);
                        } else {
                            // Outside overview the enlarged map follows the camera: shown when
                            // following, hidden once the user pans away.
                            if (followed) {
                                if (enlargedMapShouldShow) {
                                    enlargedInfoView.show();
                                }
                            } else {
                                if (enlargedMapShouldShow) {
                                    enlargedInfoView.hideWhenBound();
                                }
                            }
                        }
                        //在此处下发
                        for (DayNightListener2 navModeListener : navModeObservers) {
                            // Listeners are told only after the enlarged-map and padding changes
                            // above have been applied.
                            navModeListener.onNavModeChange(navMode, followed);
                        }
                    });
                }
            };
    /**
     * Registered with the main looper in onViewBound, so these callbacks run on the UI thread and
     * may touch views directly.
     */
    private final SimpleNavigatorDriveObserver simpleCarNavigatorObserver = new SimpleNavigatorDriveObserver() {

        @Override
        public void onDidStartNavigation() {
            super.onDidStartNavigation();
            onDidStartNavigationReal();
        }

        @Override
        public void onDidStopNavigation() {
            super.onDidStopNavigation();
            onDidStopNavigationReal();
        }

        @Override
        public void onNavDataInfoUpdate(NavDriveDataInfo carNavDataInfo) {
            super.onNavDataInfoUpdate(carNavDataInfo);
            // A null id leaves the previous main route id in place.
            if (carNavDataInfo.getMainRouteId() != null) {
                mainRouteId = carNavDataInfo.getMainRouteId();
            }
            
            // 检查区间测速状态
            NavSpeedMonitorZoneInfo zoneInfo = carNavDataInfo.getNavSpeedMonitorZoneInfo();
            // All three conditions must hold: an info object, the in-zone flag and a positive
            // average speed; e.g. in-zone with average speed 0 counts as outside.
            boolean isInMonitorZone = zoneInfo != null && zoneInfo.isInMonitorZone() && zoneInfo.getAverageSpeed() > 0;

            // 区间测速状态发生变化时，重新更新车道布局
            if (mIsInMonitorZone != isInMonitorZone || (mIsInMonitorZone && laneZoneMonitorView.getVisibility() != View.VISIBLE)) {
                // Re-layouts when the zone state flips, or while still in a zone whose monitor
                // view is not visible, such as after onHideLaneGuide hid it.
                mIsInMonitorZone = isInMonitorZone;
                updateNavLaneLayout(currentLaneInfo);
            }

            //开启两个动画
            if (carNavDataInfo.isOverSpeed() &&
                    carNavDataInfo.getOverSpeedType() == NavDriveDataInfo.NavOverSpeedType.DANGEROUS) {
                //严重超速,开启动画
                if (overSpeedingAnim != null && !overSpeedingAnim.isRunning()) {
                    // Started only when not already running and ended only when running, so
                    // repeated updates at the same speed state do not restart the flash; end()
                    // fires onAnimationEnd, which hides both overlay views.
                    overSpeedingAnim.start();
                }
            } else {
                if (overSpeedingAnim != null && overSpeedingAnim.isRunning()) {
                    overSpeedingAnim.end();
                }
            }
            // Internal listeners get the raw data after this view's own handling.
            navEventObservers.dispatch(NavDataListener.class, listener -> listener.onNavDataInfoUpdate(carNavDataInfo));
        }

        @Override
        public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
            super.onDayNightStatusChange(dayNightStatus);
            //日夜状态发生了改变
            NavigatorLayerViewDrive.this.dayNightStatus = dayNightStatus;
            // ResUtils.isNightMode is a static flag, so it is shared with every reader of
            // ResUtils, not only this view.
            ResUtils.isNightMode = dayNightStatus == NavDayNightStatus.NIGHT;
            if (mapBizApi != null) {
                mapBizApi.setNightMode(ResUtils.isNightMode);
            }
            dayNightModeObservers.dispatch(DayNightListener.class,
                    listener -> listener.onDayNightStatusChange(dayNightStatus));
        }

        @Override
        public void onRerouteDidFail(int routeType, NavError error) {
            super.onRerouteDidFail(routeType, error);
            // Only route type 3, which the code's own comment labels a route refresh, gets a
            // failure toast; every type restores the frozen info views.
            if (routeType == 3) {
                //刷新路线
                toastTipsManager.show(getContext(),
                        7,
                        "网络不畅，请稍后重试",
                        dayNightStatus
                );
            }
            infoView.restoreViews(routeType, false);
        }

        @Override
        public void onHideLaneGuide() {
            super.onHideLaneGuide();
            // Clearing currentLaneInfo makes later re-layouts draw no lanes until the next
            // onWillShowLaneGuide.
            currentLaneInfo = null;
            laneView.setGuideLaneInfo(null);
            laneSingleView.setViewVisibility(View.GONE);
            laneSingleViewOnMarker4K.setViewVisibility(View.GONE);
            laneZoneMonitorView.setViewVisibility(View.GONE);
        }

        @Override
        public void onWillShowLaneGuide(NavLaneInfo laneInfo) {
            super.onWillShowLaneGuide(laneInfo);
            currentLaneInfo = laneInfo;
            Log.d("jordan", "onWillShowLaneGuide " + laneInfo.getNum());
            // Any pending delayed layout is dropped before laying out now with the new info.
            removeCallbacks(delayUpdateLaneLayout);
            updateNavLaneLayout(currentLaneInfo);
        }

        @Override
        public void onGPSStatusChanged(NavGpsStatusInfo gpsStatusInfo) {
            super.onGPSStatusChanged(gpsStatusInfo);
            mStatusView.setStatus(gpsStatusInfo);
            // Only the two GPS-normal change statuses give the recovery toast; every other status,
            // including any not listed, shows the weak-signal toast.
            if (gpsStatusInfo.getChangeStatus() == NavGpsStatusInfo.ChangeStatus.LongTermGPSNormal ||
                    gpsStatusInfo.getChangeStatus() == NavGpsStatusInfo.ChangeStatus.ShortTermGPSNormal) {
                toastTipsManager.show(getContext(),
                        4,
                        "手机GPS信号已恢复",
                        dayNightStatus
                );
            } else {
                toastTipsManager.show(getContext(),
                        1,
                        "手机GPS信号弱，位置更新可能不及时",
                        dayNightStatus
                );
            }
        }

        @Override
        public void onTtsModeChange(NavTTSMode ttsMode) {
            super.onTtsModeChange(ttsMode);
            // Keeps the settings panel in step with TTS mode changes made by the engine.
            settingView.setTtsMode(ttsMode);
        }

        @Override
        public void onUpdateParallelRoad(NavParallelRoadStatus navParallelRoadStatus) {
            super.onUpdateParallelRoad(navParallelRoadStatus);
            rightButtonListView.setParallelRoadStatus(navParallelRoadStatus);
        }

        @Override
        public void onUpdateRouteTraffic(List<NavDriveRouteData> navDataInfo) {
            super.onUpdateRouteTraffic(navDataInfo);
            // Skipped when no traffic bar is pushed.
            if (trafficColorBar != null) {
                trafficColorBar.updateRouteTraffic(navDataInfo);
            }
        }

        @Override
        public void onMainRouteDidChange(String routeId, int routeChangeReason) {
            super.onMainRouteDidChange(routeId, routeChangeReason);
            // Only change reason 1, labelled by the code's comment as a route switch, shows a
            // toast.
            if (routeChangeReason == 1) {
                //切换路线
                toastTipsManager.show(getContext(),
                        5,
                        "已为您切换路线",
                        dayNightStatus
                );
            }
        }

        @Override
        public void onRerouteDidSucceed(int routeType, NavDriveRoutePlan routePlan) {
            super.onRerouteDidSucceed(routeType, routePlan);
            // Route type 3 alone gets the refresh toast, and the frozen views are restored with
            // success for every type.
            if (routeType == 3) {
                //刷新路线
                toastTipsManager.show(getContext(),
                        6,
                        "已为您刷新路线",
                        dayNightStatus
                );
            }
            infoView.restoreViews(routeType, true);
        }

        @Override
        public void onRecommendRouteInfo(NavRecommendRouteInfo navRecommendRouteInfo) {
            super.onRecommendRouteInfo(navRecommendRouteInfo);
            bottomView.showRecommend(navRecommendRouteInfo);
        }
    };
    /**
     * Showing an explanation stops camera following and opens it in the bottom view; the bottom
     * view's continue action turns following back on.
     */
    private final NavRouteRouteExplainView.ExplainCallback explainAction = new NavRouteRouteExplainView.ExplainCallback() {
        @Override
        public void onExplainClick(NavRouteRouteExplainView.RouteExplainInfo explainInfo) {
            explainView.showMarker();
            if (layerRoot != null) {
                layerRoot.setFollowed(false);
            }
            bottomView.showRouteExplain(explainInfo);
        }
    };

    private final NavBottomView.ActionCallback bottomAction = new NavBottomView.ActionCallback() {
        @Override
        public void onContinueClick() {
            // Resumes camera following without notifying mode listeners.
            setNavFollowed(true, false);
        }

        @Override
        public void onExitConfirmed() {
            if (navigator != null){
                navigator.stopNavigation();
            }
        }

        @Override
        public void onSettingClick() {
            // Opening settings hides both button groups; onCloseClicked restores them.
            settingView.setVisibility(View.VISIBLE);
            settingViewMask.setVisibility(View.VISIBLE);
            leftButtonListView.setViewVisibility(View.GONE);
            rightButtonListView.setViewVisibility(View.GONE);
        }

        @Override
        public void onRecommendRouteSelected(String routeId) {
            if (navigator != null) {
                navigator.setMainRoute(routeId);
            }
        }

        @Override
        public void onTrafficBarChanged(boolean isPush, NavTrafficBar bar) {
            // A push hands this view the bar to feed with traffic data; a pop drops the reference
            // so later updates are skipped.
            if (isPush){
                trafficColorBar = bar;
            }else {
                trafficColorBar = null;
            }
        }
    };

    /**
     * Every constructor calls init, which inflates the layout and leaves the view GONE until
     * navigation starts.
     */
    public NavigatorLayerViewDrive(Context context) {
        super(context);
        init();
    }

    @Override
    public View getView() {
        return this;
    }

    public NavigatorLayerViewDrive(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigatorLayerViewDrive(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void addViewCallback(ViewCallback callback) {
        this.viewCallbacks.add(callback);
    }

    @Override
    public void closeEnlargedMap() {
        // Same path as tapping the enlarged map or the engine hiding it.
        onHideEnlargedMap();
    }

    @Override
    public EnlargedMapUIConfig getEnlargedMapUIConfig() {
        return enlargedInfoView.getEnlargedMapUIConfig();
    }

    @Override
    public NavMapVisionConfig getNavMapVisionConfig() {
        return mapVisionConfig;
    }

    @Override
    public <T extends NavUIComponent> T getUIComponent(Class<T> clazz) {
        // isAssignableFrom is true when clazz is NavTrafficBar or a subclass of it; the current
        // bar is returned, or null if none is pushed. Any other class gives null.
        if (NavTrafficBar.class.isAssignableFrom(clazz)){
            return (T) trafficColorBar;
        }
        return null;
    }

    @Override
    public UIComponentConfig getUIComponentConfig() {
        return uiComponentConfig;
    }

    @Override
    public boolean isEnlargedMapUIShowing() {
        return enlargedMapIsShow;
    }

    @Override
    public void onHideEnlargedMap() {
        // enlargedMapIsShow is not cleared here; it changes only through the enlarged view's
        // visibility callback.
        enlargedMapShouldShow = false;
        enlargedInfoView.hide();
        enlargedInfoView.setOnClickListener(null);
        topInfoGroup = infoView;
    }

    @Override
    public void onMapBizApiInjected(MapBizApi mapBizApi) {
        this.mapBizApi = mapBizApi;
    }

    @Override
    public void onShowEnlargedMap(JCNavEnlargedMapInfo navEnlargedMapInfo) {
        // In overview modes the request is dropped and not remembered, so the map will not appear
        // when overview ends.
        if (currentNavMode == NavMode.MODE_OVERVIEW || currentNavMode == NavMode.MODE_REMAINING_OVERVIEW) {
            return;
        }
        enlargedMapShouldShow = true;
        enlargedInfoView.onMapInfoUpdate(navEnlargedMapInfo);
        enlargedInfoView.setOnClickListener(enlargedMapOnClick);
        topInfoGroup = enlargedInfoView;
        // Lanes are re-laid out right away, dropping any pending delayed layout.
        removeCallbacks(delayUpdateLaneLayout);
        updateNavLaneLayout(currentLaneInfo);
    }

    @Override
    public void onViewUnBound() {
        Log.d("jordan", "onViewUnBound ");
        // Detaches from the navigator and its TTS player before nulling the reference, since the
        // player is reached through the navigator.
        if (navigator != null) {
            navigator.unregisterObserver(simpleCarNavigatorObserver);
            //取消注册语音事件
            NavigatorTTSPlayer ttsPlayer = navigator.getTTSPlayer();
            if (ttsPlayer != null) {
                ttsPlayer.removeMutedStatusChangeListener(mutedStatusChangeListener);
            }
            navigator = null;
        }

        //取消动画
        clearOverSpeedAnim();
        navEventObservers.dispatch(NavDataListener.class, listener -> listener.onViewUnBound());
    }

    //region 公开API
    @Override
    public void removeViewCallback(ViewCallback callback) {
        this.viewCallbacks.remove(callback);
    }

    @Override
    public void setEnlargedMapUIConfig(EnlargedMapUIConfig enlargedMapUIConfig) {
        enlargedInfoView.setUIConfig(enlargedMapUIConfig);
    }

    @Override
    public void setNavMapVisionConfig(NavMapVisionConfig mapVisionConfig) {
        // A null config is ignored and the previous one stays.
        if (null == mapVisionConfig) {
            return;
        }
        this.mapVisionConfig = mapVisionConfig;
        // Extra points are pushed immediately when the map biz API exists; proportions and mode
        // are applied later on the UI thread.
        if (mapVisionConfig.getExtraPoints() != null && mapBizApi != null) {
            mapBizApi.setExtraPoints(mapVisionConfig.getExtraPoints());
        }
        post(() -> {
            if (mapPrivateApi == null) {
                return;
            }
            if (mapBizApi != null) {
                Pair<Float, Float> coordinate = this.mapVisionConfig.getProportions().get(currentNavMode);
                if (coordinate != null) {
                    mapBizApi.setProportions(coordinate.first, coordinate.second);
                }
            }
            // Re-applying the current mode without notify lets the layer root use the new config,
            // and requestLayout makes the layout listener recompute padding from the new paddings.
            setNavMode(currentNavMode, false);
            requestLayout();
        });
    }

    @Override
    public void setUIComponentConfig(UIComponentConfig uiComponentConfig) {
        // Only components present as keys in the config map are touched; others keep their current
        // state.
        this.uiComponentConfig = uiComponentConfig;
        for (UIComponentConfig.UIComponent component : uiComponentConfig.getConfig().keySet()) {
            //提示控件的开关直接交给提示管理器
            if (component == UIComponentConfig.UIComponent.TOAST_TIPS_VIEW) {
                // Toast tips have no view id; the manager's enabled flag is the switch.
                toastTipsManager.setEnabled(uiComponentConfig.getConfig().get(component));
                continue;
            }
            // A component can map to several view ids; ids not above zero are skipped, and views
            // that are not ToggleableView are only logged.
            int[] viewIds = ComponentViewIds.idsFor(component);
            boolean enable = uiComponentConfig.getConfig().get(component);
            for (int viewId : viewIds) {
                if (viewId > 0) {
                    View v = this.findViewById(viewId);
                    if (v instanceof ToggleableView) {
                        ((ToggleableView) v).enable(enable);
                    } else {
                        Log.e("NavigatorLayerView", "setComponentVisible " + viewId + " NOT implemented");
                    }
                }
            }
            // Toggling the lane component re-runs lane layout so the status view is re-anchored.
            if (component == UIComponentConfig.UIComponent.GUIDE_LANE_VIEW) {
                updateNavLaneLayout(currentLaneInfo);
            }
        }

    }

    @Override
    public void setViewMarginConfig(ViewMarginConfig viewMarginConfig) {
        // The new top margin is applied to the info view and the enlarged view; a negative value
        // is stored but not applied.
        topInfoGroupMarginTop = viewMarginConfig.getExtraMarginTop();
        resetTopInfoGroupMargin();
    }

    @Override
    public void onLayerRootInjected(LayerRoot<NavigatorDrive> layerRoot) {
        // Observers move only when a different root arrives; re-injecting the same root changes
        // nothing, and a null root just detaches from the old one.
        if (this.layerRoot != layerRoot) {
            if (this.layerRoot != null) {
                this.layerRoot.removeNavModeChangeCallback(navModeChangeCallback);
                this.layerRoot.getLayerSharedOptions().removeObserver(switchConfigChangeObserver);
            }
            if (layerRoot != null) {
                layerRoot.addNavModeChangeCallback(navModeChangeCallback);
                LayerSharedOptions layerSharedOptions = layerRoot.getLayerSharedOptions();
                layerSharedOptions.addObserver(
                        switchConfigChangeObserver
                );
                // The traffic flag is taken from the new root's shared options so the button
                // starts in sync.
                mapTrafficOn = layerSharedOptions.getTrafficEnabled();
            }
        }
        this.layerRoot = layerRoot;
    }

    @Override
    public void onViewBound(NavigatorDrive navigator) {
        Log.d("jordan", "onViewBound ");
        this.navigator = navigator;
        if (navigator != null) {
            // Observer callbacks are delivered on the main looper.
            navigator.registerObserver(simpleCarNavigatorObserver, Looper.getMainLooper());
            // Binding mid-navigation would otherwise miss onDidStartNavigation, so the start
            // routine is replayed here.
            if (navigator.isNavigating()) {
                onDidStartNavigationReal();
            }
        }
        // Creates the flash animator if an earlier unbind or stop cleared it.
        initOverSpeedAnim();
        navEventObservers.dispatch(NavDataListener.class, listener -> listener.onViewBound());
    }

    /**
     * cancel() runs while the listeners are still attached, so onAnimationCancel hides the
     * overlays before the listeners are removed and the field is nulled.
     */
    private void clearOverSpeedAnim() {
        //取消动画
        if (overSpeedingAnim != null) {
            overSpeedingAnim.cancel();
            overSpeedingAnim.removeAllListeners();
            overSpeedingAnim.removeAllUpdateListeners();
            overSpeedingAnim = null;
        }
    }

    private void init() {
        // Inflated straight into this view, so all findViewById lookups below search its own
        // children.
        LayoutInflater.from(getContext())
                      .inflate(R.layout.navix_ui_navigation, this);
        dispatchRegisterViews(this);
        constraintLayout = findViewById(R.id.navix_ui_constraint_root);
        //顶部状态栏
        infoView = findViewById(R.id.navix_ui_info);
        infoView.setOnClickListener(infoViewOnClick);
        topInfoGroup = infoView;
        mStatusView = findViewById(R.id.navix_ui_status_view);
        enlargedInfoView = findViewById(R.id.navix_ui_enlarged);
        enlargedInfoView.setVisibilityCallback(enlargedVisibilityCallback);
        enlargedInfoView.setOuterMarginTop(topInfoGroupMarginTop);
        //路线解释
        explainView = findViewById(R.id.navix_ui_route_explain);
        explainView.setActionCallback(explainAction);
        //车道线
        laneSingleView = findViewById(R.id.navix_ui_guide_lane);
        laneSingleViewOnMarker4K = findViewById(R.id.navix_ui_guide_lane_on_marker4k);
        laneZoneMonitorView = findViewById(R.id.navix_ui_guide_lane_zone_monitor);
        // Only the lane view placed over the enlarged map uses the mirrored background.
        laneSingleView.setMirrorBackground(false);
        laneSingleViewOnMarker4K.setMirrorBackground(true);
        laneZoneMonitorView.setMirrorBackground(false);
        laneView = laneSingleView;
        //限速标识
        speedView = findViewById(R.id.navix_ui_speed_view);
        // The speed view appears only while the enlarged map is shown, through
        // enlargedVisibilityCallback.
        speedView.setViewVisibility(GONE);
        //底部视图
        bottomView = findViewById(R.id.navix_ui_bottom_view);
        bottomView.setActionCallback(bottomAction);
        //左右不同的控件列表
        leftButtonListView = findViewById(R.id.navix_ui_button_group_left);
        rightButtonListView = findViewById(R.id.navix_ui_button_group_right);
        leftButtonListView.setOnClickListener(onClickListener);
        rightButtonListView.setOnClickListener(onClickListener);
        //休息区域
        restAreaView = findViewById(R.id.navix_ui_rest_area);
        //设置页面
        settingView = findViewById(R.id.navix_ui_setting_view);
        settingViewMask = findViewById(R.id.navix_ui_setting_view_mask);
        // Tapping the mask behaves like the settings close button.
        settingViewMask.setOnClickListener(v -> settingListener.onCloseClicked());
        settingView.setSettingCallback(settingListener);
        //更新界面布局
        setupResizeObserver();
        //超速动画
        overSpeedingLeftView = findViewById(R.id.navix_ui_overspeeding_anim_left_view);
        overSpeedingRightView = findViewById(R.id.navix_ui_overspeeding_anim_right_view);
        // Stays hidden until the start routine makes it visible.
        setVisibility(GONE);
    }

    /**
     * Idempotent: an existing animator is kept. The value runs from 1 to 0 over 1000 ms and then
     * reverses forever, so the overlays fade out and back in every 2 seconds until end or cancel.
     */
    private void initOverSpeedAnim() {
        //创建超速动画
        if (overSpeedingAnim != null) {
            return;
        }
        overSpeedingAnim = ValueAnimator.ofFloat(1F, 0F);
        overSpeedingAnim.setDuration(1000L);
        overSpeedingAnim.setRepeatMode(ValueAnimator.REVERSE);
        overSpeedingAnim.setRepeatCount(ValueAnimator.INFINITE);
        overSpeedingAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is used directly as alpha on both overlay views.
                overSpeedingLeftView.setAlpha((Float) animation.getAnimatedValue());
                overSpeedingRightView.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        overSpeedingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                overSpeedingLeftView.setVisibility(View.GONE);
                overSpeedingRightView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                overSpeedingLeftView.setVisibility(View.GONE);
                overSpeedingRightView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Start shows the overlays; end and cancel both hide them, so they are never left
                // visible once the flash stops.
                overSpeedingLeftView.setVisibility(View.VISIBLE);
                overSpeedingRightView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Safe to call before init finishes or when the left group has no TTS button; it then does
     * nothing.
     */
    private void notifyTtsStatusChange(boolean ttsEnable) {
        if (leftButtonListView == null) {
            return;
        }
        NavTtsButtonView button = leftButtonListView.findButton(NavTtsButtonView.class);
        if (button != null) {
            button.setTtsOn(ttsEnable);
        }
    }

    private void onDidStartNavigationReal() {
        // Start routine: reset info views, close any enlarged map, become visible, then re-apply
        // traffic, mode and follow state from the local copies.
        infoView.resetViews();
        onHideEnlargedMap();
        setVisibility(View.VISIBLE);
        setTrafficEnable(mapTrafficOn);
        // Mode is re-applied with notify on, unlike the button and settings paths.
        setNavMode(currentNavMode, true);
        if (navigator != null) {
            setTtsMode(navigator.getTTSMode());
            setDayNightMode(navigator.getNavDayNightMode());
            //注册语音事件
            NavigatorTTSPlayer ttsPlayer = navigator.getTTSPlayer();
            if (ttsPlayer != null) {
                // The player's muted state is read first so the local flag matches it before the
                // listener is added.
                ttsEnable = !ttsPlayer.isMuted();
                //刷新控件
                notifyTtsStatusChange(ttsEnable);
                ttsPlayer.addMutedStatusChangeListener(mutedStatusChangeListener);
            }
        }
        // Writes ttsEnable back to the player as muted = !ttsEnable; with no navigator or player
        // it returns unchanged.
        setTtsEnableAndNotify(ttsEnable);
        setNavFollowed(currentFollowed, true);
        //需要设置掉不必要的设置
        mStatusView.setViewVisibility(View.GONE);
        laneSingleView.setViewVisibility(View.GONE);
        laneSingleViewOnMarker4K.setViewVisibility(View.GONE);
        laneZoneMonitorView.setViewVisibility(View.GONE);
        if (restAreaView != null) {
            restAreaView.setViewVisibility(View.GONE);
        }
        if (navigator != null){
            // Feeds the initial route data to the traffic bar and explanation view when the
            // navigator has it.
            NavDriveDataInfoEx driveDataInfoEx = navigator.getNavRouteDataInfo();
            if (driveDataInfoEx != null){
                // trafficColorBar can be set to null by onTrafficBarChanged. The bar is only
                // updated while one is pushed.
                if (trafficColorBar != null) {
                    trafficColorBar.updateNavDataInfo(driveDataInfoEx);
                }
                NavDriveRoute driveRoute = driveDataInfoEx.getMainRoute();
                explainView.showExplain(driveRoute);
            }
        }
        // Parallel-road buttons start hidden until onUpdateParallelRoad reports a status.
        rightButtonListView.hideAll();
        //创建超速动画
        initOverSpeedAnim();
        // Re-applies the current vision config so proportions and mode match the new session.
        setNavMapVisionConfig(mapVisionConfig);
        navEventObservers.dispatch(NavDataListener.class, NavDataListener::onNavigationStartReal);
        if (mapPrivateApi == null) {
            return;
        }
        // The map resumes only when a map private API is present.
        mapPrivateApi.setMapPaused(false);
    }

    private void onDidStopNavigationReal() {
        // Stop mirrors start: hide, close the enlarged map, drop lane state and pending layout,
        // stop the flash, then pause the map.
        setVisibility(View.GONE);
        onHideEnlargedMap();
        currentLaneInfo = null;
        removeCallbacks(delayUpdateLaneLayout);
        clearOverSpeedAnim();
        navEventObservers.dispatch(NavDataListener.class, NavDataListener::onNavigationStopReal);
        if (mapPrivateApi == null) {
            return;
        }
        mapPrivateApi.setMapPaused(true);
    }

    private void onMapTrafficChange(boolean traffic) {
        // Without a map private API the change is dropped and mapTrafficOn keeps its old value.
        if (mapPrivateApi == null) {
            return;
        }
        mapTrafficOn = traffic;
        NavTrafficButtonView navTrafficButtonView = leftButtonListView.findButton(NavTrafficButtonView.class);
        if (navTrafficButtonView != null) {
            navTrafficButtonView.setTrafficEnabled(mapTrafficOn);
        }
    }

    private void resetPaddingForNav(boolean changeOrientation) {
        // A zero or negative size skips the push and leaves the old signature in place.
        if (currentHeight <= 0 || currentWidth <= 0){
            return;
        }
        // The signature joins width, height and the four paddings, e.g. "1080,2000,440,200,0,0";
        // any change to one of them triggers a push.
        String newSizeSignature = String.format(Locale.getDefault(), "%d,%d,%d,%d,%d,%d",
                currentWidth, currentHeight,
                currentPaddingTop, currentPaddingBottom, currentPaddingLeft, currentPaddingRight);
        boolean neHaveResizeMap = !sizeSignature.equals(newSizeSignature);
        boolean needUpdate = neHaveResizeMap || changeOrientation;
        if (!needUpdate) return;
        sizeSignature = newSizeSignature;
        Log.d("jordan", "jordan resetPaddingForNav " + currentPaddingTop + " | "
                + currentPaddingBottom + " of " + currentHeight + " | " + currentWidth);
        if (mapBizApi != null){
            mapBizApi.setViewSize(currentWidth, currentHeight, 1f);
        }
        if (mapPrivateApi != null){
            mapPrivateApi.setPadding(currentPaddingLeft, currentPaddingTop, currentPaddingRight, currentPaddingBottom);
        }
    }

    private void resetTopInfoGroupMargin() {
        // A negative margin is ignored.
        if (topInfoGroupMarginTop < 0) {
            return;
        }
        if (infoView != null){
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) infoView.getLayoutParams();
            if (lp != null && lp.topMargin != topInfoGroupMarginTop) {
                // The layout params object is changed in place.
                lp.topMargin = topInfoGroupMarginTop;
            }
        }
        if (enlargedInfoView != null) {
            enlargedInfoView.setOuterMarginTop(topInfoGroupMarginTop);
        }
    }

    private void setDayNightMode(NavDayNightMode dayNightMode) {
        if (navigator != null) {
            navigator.setDayNightMode(dayNightMode);
        }
        if (settingView != null) {
            settingView.setDayNightMode(dayNightMode);
        }
    }

    /**
     * Delegates to the layer root and does nothing if none is injected; the mode callback later
     * updates currentFollowed.
     */
    private void setNavFollowed(boolean flag, boolean notify) {
        if (layerRoot == null) {
            return;
        }
        layerRoot.setNavFollowed(flag, notify);
    }

    private void setNavMode(NavMode navMode, boolean notify) {
        if (layerRoot == null) {
            return;
        }
        // The layer root owns the mode; currentNavMode is updated when its change callback fires.
        layerRoot.setNavMode(navMode, notify);
    }

    /**
     * Tapping the info view replays the last voice prompt.
     */
    private final View.OnClickListener infoViewOnClick = v -> {
        //重播语音播报
        if (null != navigator) {
            navigator.repeatTTS();
        }
    };

    private final View.OnClickListener enlargedMapOnClick = v -> onHideEnlargedMap();

    private final NavEnlargedInfoView.VisibilityCallback enlargedVisibilityCallback = new NavEnlargedInfoView.VisibilityCallback() {

        @Override
        public void onVisibilityChanged(boolean shown, Rect navEnlargedMapView) {
            // Shown hides the info view with INVISIBLE, keeping its space, and shows the speed
            // view; hidden reverses both.
            if (shown) {
                infoView.setViewVisibility(View.INVISIBLE);
                speedView.setViewVisibility(View.VISIBLE);
            } else {
                infoView.setViewVisibility(View.VISIBLE);
                speedView.setViewVisibility(View.GONE);
            }
            //对外进行回调
            if (enlargedMapIsShow != shown){
                enlargedMapIsShow = shown;
                updateNavLaneLayout(currentLaneInfo);
            }
            for (ViewCallback viewCallback : viewCallbacks) {
                if (shown) {
                    viewCallback.onEnlargedMapUIShow(navEnlargedMapView);
                } else {
                    viewCallback.onEnlargedMapUIHide();
                }
            }
        }
    };
    //进行设置
    private final NavSettingView.SettingCallback settingListener = new NavSettingView.SettingCallback() {
        @Override
        public void onNavModeSelected(NavMode navMode) {
            // Settings selections reach the layer root without notify.
            setNavMode(navMode, false);
        }

        @Override
        public void onDayNightModeSelected(NavDayNightMode dayNightMode) {
            setDayNightMode(dayNightMode);
        }

        @Override
        public void onTtsModeSelected(NavTTSMode ttsMode) {
            setTtsMode(ttsMode);
        }

        @Override
        public void onCloseClicked() {
            settingView.setVisibility(GONE);
            settingViewMask.setVisibility(GONE);
            leftButtonListView.setViewVisibility(VISIBLE);
            rightButtonListView.setViewVisibility(VISIBLE);
        }
    };

    private void setTrafficEnable(boolean enable) {
        if (layerRoot == null) {
            return;
        }
        // mapTrafficOn is not written here; in this class it changes only through
        // onMapTrafficChange and layer-root injection.
        layerRoot.setTrafficEnabled(enable);
    }

    private void setTtsEnableAndNotify(boolean enable) {
        if (navigator == null) {
            return;
        }
        NavigatorTTSPlayer ttsPlayer = navigator.getTTSPlayer();
        if (ttsPlayer == null) {
            return;
        }
        // The flag changes only when a player exists, so the button never shows a state the player
        // did not get.
        ttsEnable = enable;
        ttsPlayer.setMuted(!enable);
        notifyTtsStatusChange(enable);
    }

    private void setTtsMode(NavTTSMode ttsMode) {
        if (navigator == null) {
            return;
        }
        navigator.setTTSMode(ttsMode);
    }

    /**
     * Last size and padding string pushed to the map; resetPaddingForNav compares against it to
     * skip repeated pushes.
     */
    private String sizeSignature = "";
    /**
     * Written by the layout listener and read by resetPaddingForNav.
     */
    public int currentPaddingTop;
    public int currentPaddingBottom;
    public int currentPaddingLeft;
    public int currentPaddingRight;
    public int currentHeight;
    public int currentWidth;
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Layout passes while no navigator is bound are ignored.
            if (navigator == null){
                return;
            }
            currentWidth = getWidth();
            currentHeight = getHeight();
            if (currentWidth > 0 && currentHeight > 0) {
                int orientation = getResources().getConfiguration().orientation;
                currentPaddingTop = mapVisionConfig.getTopPadding();
                currentPaddingBottom = mapVisionConfig.getBottomPadding();
                currentPaddingLeft = mapVisionConfig.getLeftPadding();
                currentPaddingRight = mapVisionConfig.getRightPadding();
                // Only portrait adds view heights; e.g. top padding 20 with a 300 px info view and
                // a 120 px lane view gives 440. Landscape uses the config values alone.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    currentPaddingTop += infoView.getHeight();
                    currentPaddingBottom += bottomView.getHeight();
                    // With the enlarged map requested, lane height is left out of the top padding.
                    if (!enlargedMapShouldShow) {
                        currentPaddingTop += laneView.getHeight();
                    }
                }
                resetPaddingForNav(false);
                // Toasts are re-anchored to the bottom view on each valid layout pass.
                toastTipsManager.setAnchor(bottomView);
            }
        }
    };

    private void setupResizeObserver() {
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Hides all three lane views first, then shows at most one: the marker variant while the
     * enlarged map shows, the zone monitor view while in a zone, else the single view; the two
     * lane-list views need at least one lane.
     */
    private void updateNavLaneLayout(NavLaneInfo laneInfo) {
        laneSingleView.setViewVisibility(View.GONE);
        laneSingleViewOnMarker4K.setViewVisibility(View.GONE);

        laneZoneMonitorView.setViewVisibility(View.GONE);
        if (enlargedMapIsShow) {
            if (laneInfo != null && laneInfo.getNum() > 0) {
                laneSingleViewOnMarker4K.setViewVisibility(View.VISIBLE);
            }
            laneSingleView.setViewVisibility(View.GONE);
            laneZoneMonitorView.setViewVisibility(View.GONE);
            laneView = laneSingleViewOnMarker4K;
        } else {
            if (mIsInMonitorZone){   // 区间测速中
                // In a zone the monitor view is shown even with no lane info.
                laneZoneMonitorView.setViewVisibility(View.VISIBLE);
                laneSingleView.setViewVisibility(View.GONE);
                laneView = laneZoneMonitorView;
            }else {
                if (laneInfo != null && laneInfo.getNum() > 0) {
                    laneSingleView.setViewVisibility(View.VISIBLE);
                }
                laneZoneMonitorView.setViewVisibility(View.GONE);
                laneView = laneSingleView;
            }
        }
        // Over the enlarged map the status view is disabled and only the marker variant gets the
        // lane data.
        if (laneSingleViewOnMarker4K.getVisibility() == View.VISIBLE) {
            //隐藏掉状态栏
            mStatusView.setEnabled(false);
            laneSingleViewOnMarker4K.setGuideLaneInfo(laneInfo);
        }
        // Nothing to anchor when neither top lane view is visible.
        if (laneSingleView.getVisibility() != View.VISIBLE && laneZoneMonitorView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (laneSingleView.getVisibility() == View.VISIBLE){
            laneSingleView.setGuideLaneInfo(laneInfo);
            mStatusView.setEnabled(true);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.clear(R.id.navix_ui_status_view, ConstraintSet.TOP);
            // More than 8 lanes puts the status view 10 dp below the lane view; e.g. 9 lanes
            // anchors it there, 6 lanes anchors it below the info view.
            if (laneSingleView.getLaneCount()>8){
                constraintSet.connect(R.id.navix_ui_status_view, ConstraintSet.TOP, R.id.navix_ui_guide_lane,
                        ConstraintSet.BOTTOM, DimenUtils.dp(10));
            }else {
                constraintSet.connect(R.id.navix_ui_status_view, ConstraintSet.TOP, R.id.navix_ui_info,
                        ConstraintSet.BOTTOM, DimenUtils.dp(10));
            }
            // The cloned constraint set is written back so only the status view's top link
            // changes.
            constraintSet.applyTo(constraintLayout);
            //开启动画
            laneSingleView.startLaneAnimation();
        }

        if (laneZoneMonitorView.getVisibility() == View.VISIBLE) {
            laneZoneMonitorView.setGuideLaneInfo(laneInfo);

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.clear(R.id.navix_ui_status_view, ConstraintSet.TOP);
            // Without lanes the status view hangs under the info view instead of the empty monitor
            // view.
            if (laneZoneMonitorView.hasLanes()) {
                constraintSet.connect(R.id.navix_ui_status_view, ConstraintSet.TOP, R.id.navix_ui_guide_lane_zone_monitor,
                        ConstraintSet.BOTTOM, DimenUtils.dp(10));
            }else {
                constraintSet.connect(R.id.navix_ui_status_view, ConstraintSet.TOP, R.id.navix_ui_info,
                        ConstraintSet.BOTTOM, DimenUtils.dp(10));
            }
            constraintSet.applyTo(constraintLayout);
            laneZoneMonitorView.startLaneAnimation();
        }
    }
    //endregion

}
