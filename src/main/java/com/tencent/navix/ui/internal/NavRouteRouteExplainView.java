/*
 * An overlay card that explains the first reason attached to a route, plus a map marker at the
 * place that reason points to. showExplain turns the route's first NavRouteExplain into a
 * RouteExplainInfo, fills in title and content, wires the close and detail buttons, and queues a
 * hide after five seconds on the main-thread handler. showMarker uses the same stored explainInfo
 * and the map given to onMapApiInjected to place one marker and centre the camera on it.
 * removeMarker drops the marker on a mode change with include set. Stopping navigation only hides
 * the card and leaves any marker on the map.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavRouteExplain;
import com.tencent.navix.core.map.MapApi2;
import com.tencent.navix.publish.R;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class NavRouteRouteExplainView extends NavOverlayBaseView implements NavViewListener, DayNightListener2, ApiInjector {
    /**
     * The message code hideHandler reacts to; messages with other codes are ignored.
     */
    public final int MSG_HIDE = 1001;

    public ExplainCallback actionCallback;
    public Marker explainMarker;
    public MapApi2 mapApi;
    /**
     * Set by the last showExplain call that reached the conversion, even when the result is
     * invalid. showMarker and the detail button read it.
     */
    public RouteExplainInfo explainInfo;

    public void setActionCallback(ExplainCallback callback) {
        this.actionCallback = callback;
    }

    /**
     * Bound to the main looper, so hideExplain runs on the UI thread whichever thread sent the
     * message.
     */
    public Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE) {
                hideExplain();
            }
        }
    };

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.navix_ui_navigation_route_explain, this, true);
        // Starts hidden until a valid explanation is shown.
        setViewVisibility(View.GONE);
    }

    public void showExplain(NavDriveRoute driveRoute) {
        // A null route or a null or empty list returns without touching the view. An invalid first
        // entry also leaves the view alone but still replaces explainInfo.
        if (driveRoute == null) {
            return;
        }
        List<NavRouteExplain> explainList = driveRoute.getRouteExplains();
        if (explainList == null || explainList.size() <= 0) {
            return;
        }
        explainInfo = RouteExplainInfo.fromRouteExplain(explainList.get(0));
        if (!explainInfo.valid) {
            return;
        }
        setViewVisibility(View.VISIBLE);

        TextView tvTitle = findViewById(R.id.navix_ui_route_explain_title);
        tvTitle.setText(explainInfo.title);
        TextView tvContent = findViewById(R.id.navix_ui_route_explain_content);
        tvContent.setText(explainInfo.content);
        // Listeners are set again on every show, replacing the earlier ones.
        findViewById(R.id.navix_ui_route_explain_close).setOnClickListener(v -> {
            hideExplain();
        });
        findViewById(R.id.navix_ui_route_explain_go_detail).setOnClickListener(v -> {
            // A detail click reaches the callback only when a callback is set and the stored info
            // is valid.
            if (actionCallback != null && explainInfo.valid) {
                actionCallback.onDetailClick(explainInfo);
            }
        });
        // After 5000 ms the handler receives MSG_HIDE and calls hideExplain.
        hideHandler.sendEmptyMessageDelayed(MSG_HIDE, 5000l);
    }

    /**
     * Only hides the card; the marker and the stored info stay.
     */
    public void hideExplain() {
        setViewVisibility(View.GONE);
    }

    public void showMarker() {
        // Removes the previous marker first, so repeated calls keep at most one on the map.
        if (explainInfo != null && explainInfo.valid) {
            removeMarker();
            // Before onMapApiInjected has run there is no map, so no marker is added.
            if (mapApi != null) {
                explainMarker = mapApi.addMarker(new MarkerOptions(explainInfo.position)
                        .icon(BitmapDescriptorFactory.fromResource(explainInfo.iconRes))
                        .anchor(explainInfo.anchorX, explainInfo.anchorY));
                // Centres the camera on the same point the marker uses.
                mapApi.moveCamera(CameraUpdateFactory.newLatLng(explainInfo.position));
            }
        }
    }

    @Override
    public void onMapApiInjected(MapApi2 mapApi) {
        this.mapApi = mapApi;
    }

    @Override
    public void onNavigationStartReal() {

    }

    @Override
    public void onNavigationStopReal() {
        setViewVisibility(View.GONE);
    }

    @Override
    public void onNavModeChange(NavMode navMode, boolean include) {
        // Only a change with include set removes the marker; the card is left as it is.
        if (include) {
            removeMarker();
        }
    }

    @Override
    public void onNavDataInfoUpdate(NavDriveDataInfo dataInfo) {

    }

    public NavRouteRouteExplainView(Context context) {
        super(context);
        initView();
    }

    public NavRouteRouteExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavRouteRouteExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void removeMarker() {
        // Clearing the field lets later calls skip the remove.
        if (explainMarker != null) {
            explainMarker.remove();
            explainMarker = null;
        }
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }

    /**
     * Marker and card data built from one NavRouteExplain. valid is true only when the point list
     * is non-empty and the type code is one of those handled below.
     */
    public static class RouteExplainInfo {
        public List<LatLng> points;
        public int iconRes;
        public float anchorX;
        public float anchorY;
        public LatLng position;
        public String content;
        public String title;
        public boolean valid = false;

        public static RouteExplainInfo fromRouteExplain(NavRouteExplain explain) {
            RouteExplainInfo routeExplainHandler = new RouteExplainInfo();
            List<LatLng> points = explain.getPoints();
            // With no points the result stays invalid and every other field stays unset.
            if (points == null || points.size() == 0) {
                return routeExplainHandler;
            }
            routeExplainHandler.iconRes = -1;
            // explain type codes; unknown types stay invalid
            switch (explain.getType().asValue()) {
                case 2:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_jam_type;
                    // Codes 2, 3, 17, 5, 18, 19 and 7 centre their icon on the first point, with
                    // anchor 0.5, 0.5.
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;
                case 3:
                case 17:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_new_closing_road;
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;
                case 5:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_narrow_road_type;
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;
                case 18:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_limit_road;
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;
                case 19:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_prohibited_enter;
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;
                case 7:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_mountain_road;
                    routeExplainHandler.anchorX = 0.5f;
                    routeExplainHandler.anchorY = 0.5f;
                    routeExplainHandler.position = points.get(0);
                    break;

                case 23:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_no_straight_ahead_bigger;
                    // Codes 20 to 23 instead pin the icon's bottom-left corner (anchor 0, 1) to
                    // the last point; with three points that is the third.
                    routeExplainHandler.anchorX = 0f;
                    routeExplainHandler.anchorY = 1f;
                    routeExplainHandler.position = points.get(points.size() - 1);
                    break;

                case 21:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_no_right_turning_bigger;
                    routeExplainHandler.anchorX = 0f;
                    routeExplainHandler.anchorY = 1f;
                    routeExplainHandler.position = points.get(points.size() - 1);
                    break;

                case 22:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_no_left_turning_bigger;
                    routeExplainHandler.anchorX = 0f;
                    routeExplainHandler.anchorY = 1f;
                    routeExplainHandler.position = points.get(points.size() - 1);
                    break;

                case 20:
                    routeExplainHandler.iconRes = R.drawable.navix_ui_icon_explain_avoid_no_turning_bigger;
                    routeExplainHandler.anchorX = 0f;
                    routeExplainHandler.anchorY = 1f;
                    routeExplainHandler.position = points.get(points.size() - 1);
                    break;

                default:
                    // Unknown codes return early, so valid, title, content and points stay unset
                    // even though iconRes is already -1.
                    return routeExplainHandler;
            }
            routeExplainHandler.valid = true;
            routeExplainHandler.title = explain.getTitle();
            routeExplainHandler.content = explain.getContent();
            // The points go into a new ArrayList built from explain.getPoints().
            routeExplainHandler.points = new ArrayList<>();
            routeExplainHandler.points.addAll(explain.getPoints());
            return routeExplainHandler;
        }
    }

    /**
     * Receives the stored info when the detail button is pressed while a valid explanation is
     * held.
     */
    public interface ExplainCallback {
        void onDetailClick(RouteExplainInfo info);
    }
}
