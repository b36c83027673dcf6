/*
 * Shows the enlarged-junction panel: distance to the next turn, turn icons, the next road name, a
 * progress bar, and an empty placeholder area over which an EnlargedMapController draws the
 * junction image. The controller exists only once a map API has been injected. onMapInfoUpdate
 * starts a session by recording the initial distance and showing the panel. onNavDataInfoUpdate
 * then keeps the text and progress current, while hide, hideWhenBound and show toggle the panel.
 * Every map placement goes through runAfterLayout, which first sizes the placeholder from the
 * configured aspect ratio and margins, then on the next pre-draw computes mapRect and hands it to
 * the controller; the bound flag gates those deferred steps.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavEnlargedMapInfo;
import com.tencent.navix.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.navix.core.common.jce.navcore.LogEvent;
import com.tencent.navix.core.enlarged.EnlargedMapController;
import com.tencent.navix.core.map.MapApi2;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.FontUtils;
import com.tencent.navix.core.util.LogInitializer;
import com.tencent.navix.internal.utils.NavIconUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.internal.view.HorizontalProgressBar;
import com.tencent.navix.ui.internal.view.NavTypefaceSpan;

/**
 * 放大图信息视图
 */
public class NavEnlargedInfoView extends NavBaseView implements ViewBindListener, DayNightListener, ApiInjector {

    private TextView distanceText;
    private ImageView nextTurnIcon;
    private TextView nextRoadText;
    private View nextThenView;
    private ImageView nextNextTurnIcon;
    private View progressGroup;
    private HorizontalProgressBar progressBar;
    private View placeHolder;
    /**
     * Null until onMapApiInjected receives a non-null API; every use checks for null, so the text
     * panel still works without a map.
     */
    private EnlargedMapController enlargedMap;

    /**
     * With the default ratio the placeholder height is its width divided by 1.3846154, e.g. a 1080
     * px wide placeholder gets a height of 780 px.
     */
    private EnlargedMapUIConfig uiConfig = EnlargedMapUIConfig.builder()
            .setAspectRatio(1.3846154F)
            .build();

    /**
     * Extra top margin supplied by the host, added to the config's own top margin in applyConfig.
     */
    private int outerMarginTop;
    /**
     * Distance to the junction when the current map info arrived; the progress bar divides the
     * live distance by it, and 0 means no map session is running.
     */
    private int distanceToMap = 0;
    private VisibilityCallback visibilityCallback;
    /**
     * Both stages of runAfterLayout abort when this is false, so clearing it cancels any pending
     * placement.
     */
    private boolean bound = false;
    /**
     * Set when any map info arrives and never cleared, so show() turns the map on only once there
     * is something to draw.
     */
    private boolean hasMapInfo = false;
    /**
     * Map area computed by updateRect; null until the first deferred pass runs, and passed as-is
     * to the visibility callback.
     */
    private Rect mapRect = null;

    public NavEnlargedInfoView(Context context) {
        super(context);
        initViews();
    }

    public NavEnlargedInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavEnlargedInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * A null API leaves any existing controller in place.
     */
    @Override
    public void onMapApiInjected(MapApi2 mapApi) {
        if (mapApi != null) {
            enlargedMap = new EnlargedMapController(mapApi);
        }
    }

    /**
     * Sets bound so the deferred pass can run, and prepares the controller with rect and corners
     * but keeps it hidden until map info arrives.
     */
    @Override
    public void onViewBound() {
        bound = true;
        runAfterLayout(new Runnable() {
            @Override
            public void run() {
                if (enlargedMap != null) {
                    enlargedMap.setRect(mapRect);
                    enlargedMap.setEnabled(true);
                    enlargedMap.setRoundCorners(uiConfig.getRoundCornerLeftTop(),
                            uiConfig.getRoundCornerRightTop(),
                            uiConfig.getRoundCornerLeftBottom(),
                            uiConfig.getRoundCornerRightBottom());
                    enlargedMap.setVisible(false);
                    enlargedMap.refresh();
                }
                // Cleared after the first layout pass unless a map is in progress, so later
                // setOuterMarginTop or setUIConfig calls only relayout while a map is showing.
                if (distanceToMap == 0) {
                    bound = false;
                }
            }
        });
    }

    /**
     * Only hides the map; bound, distanceToMap and the panel's own visibility are left unchanged.
     */
    @Override
    public void onViewUnBound() {
        if (null != enlargedMap) {
            enlargedMap.setVisible(false);
            enlargedMap.refresh();
        }
    }

    /**
     * Turning the view off during a session ends it through hide(), which also resets bound and
     * distanceToMap.
     */
    @Override
    public void enable(boolean active) {
        super.enable(active);
        if (!active && bound) {
            hide();
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
        if (null != enlargedMap) {
            enlargedMap.setNightMode(dayNightStatus == NavDayNightStatus.NIGHT);
            enlargedMap.refresh();
        }
    }

    /**
     * An unchanged value returns early so no extra layout pass is queued; while bound, the new
     * margin reaches mapRect through runAfterLayout, whose first stage calls applyConfig.
     */
    public void setOuterMarginTop(int marginTop) {
        if (marginTop == outerMarginTop) {
            return;
        }
        outerMarginTop = marginTop;
        if (bound) {
            runAfterLayout(() -> {
                if (null != enlargedMap) {
                    updateRect();
                    enlargedMap.setRect(mapRect);
                    enlargedMap.refresh();
                }
            });
        }
    }

    public void setVisibilityCallback(VisibilityCallback callback) {
        visibilityCallback = callback;
    }

    /**
     * Margins are applied at once, but the map rect is recomputed only while bound, since
     * runAfterLayout aborts otherwise.
     */
    public void setUIConfig(EnlargedMapUIConfig uiConfig) {
        this.uiConfig = uiConfig;
        applyConfig();
        if (bound) {
            runAfterLayout(new Runnable() {
                @Override
                public void run() {
                    if (enlargedMap != null) {
                        updateRect();
                        enlargedMap.setRect(mapRect);
                        enlargedMap.refresh();
                    }
                }
            });
        }
    }

    public EnlargedMapUIConfig getEnlargedMapUIConfig() {
        return uiConfig;
    }

    /**
     * Inflates the layout into this view and starts hidden until map info arrives.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.navix_ui_navigation_enlarged_info, this);
        distanceText = findViewById(R.id.navix_ui_enlarged_info_distance);
        nextTurnIcon = findViewById(R.id.navix_ui_enlarged_next_turn);
        nextRoadText = findViewById(R.id.navix_ui_enlarged_next_road);
        nextThenView = findViewById(R.id.navix_ui_enlarged_next_then);
        nextNextTurnIcon = findViewById(R.id.navix_ui_enlarged_next_next_turn);
        progressGroup = findViewById(R.id.navix_ui_enlarged_progress_group);
        progressBar = findViewById(R.id.navix_ui_enlarged_progress_bar);
        placeHolder = findViewById(R.id.navix_ui_enlarged_place_holder);
        setViewVisibility(GONE);
    }

    @Override
    public void onNavigationStartReal() {
    }

    @Override
    public void onNavigationStopReal() {
    }

    /**
     * hasMapInfo is recorded before the enabled check, so a later show() can still bring the map
     * up; setting bound here lets the deferred pass run even after onViewBound has cleared it.
     */
    public void onMapInfoUpdate(JCNavEnlargedMapInfo mapInfo) {
        hasMapInfo = true;
        if (!enabled) {
            return;
        }
        bound = true;
        distanceToMap = mapInfo.distance_to_map_;
        setViewVisibility(VISIBLE);
        // Progress restarts at zero for each new junction.
        progressBar.setProgress(0.0F);
        runAfterLayout(() -> {
            if (mapRect == null) {
                return;
            }
            if (null != enlargedMap) {
                enlargedMap.setRect(mapRect);
                enlargedMap.setEnabled(true);
                enlargedMap.setRoundCorners(uiConfig.getRoundCornerLeftTop(),
                        uiConfig.getRoundCornerRightTop(),
                        uiConfig.getRoundCornerLeftBottom(),
                        uiConfig.getRoundCornerRightBottom());
                enlargedMap.setVisible(true);
                enlargedMap.setMapInfo(mapInfo);
                enlargedMap.refresh();
            }
            if (visibilityCallback != null) {
                // The listener receives the same rect the controller draws into.
                visibilityCallback.onVisibilityChanged(true, mapRect);
            }
        });
    }

    @Override
    public void onNavDataInfoUpdate(NavDriveDataInfo navDriveDataInfo) {
        NavEnlargedMapInfo navEnlargedMapInfo = navDriveDataInfo.getNavEnlargedMapInfo();
        // Progress updates only with a positive starting distance, which also avoids dividing by
        // zero; e.g. 150 m left of an initial 600 m gives 0.25.
        if (navEnlargedMapInfo != null && navEnlargedMapInfo.isShowing() & distanceToMap > 0) {
            float fraction = 1f * navEnlargedMapInfo.getDistanceToMap() / distanceToMap;
            progressBar.setProgress(fraction);
        }
        NavDriveRouteData mainRouteData = navDriveDataInfo.getMainRouteData();
        if (mainRouteData == null) {
            return;
        }
        int length = mainRouteData.getNextIntersectionRemainingDistance();
        String distance;
        int suffixIndex;
        // Above 1000 m the text is kilometres with one decimal, e.g. 1500 gives "1.5公里" with the
        // unit at index 3; 1 to 1000 m stays in metres, e.g. "800米" with the unit at index 3; zero
        // or less shows "现在", whose index equals its length, so the whole word is large and the
        // small-size span is empty.
        if (length > 1000) {
            distance = String.format(java.util.Locale.getDefault(), "%.1f公里", length / 1000.0F);
            suffixIndex = distance.indexOf("公里");
        } else if (length > 0){
            distance = String.format(java.util.Locale.getDefault(), "%d米", length);
            suffixIndex = distance.indexOf("米");
        } else {
            distance = "现在";
            suffixIndex = "现在".length();
        }
        SpannableString span = new SpannableString(distance);
        // 数字部分 大字体 (0 , 单位的index)
        span.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_38)), 0, suffixIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 添加数字字体
        Typeface typeface = FontUtils.loadTypeface(getContext(), "navi_sans_regular.otf");
        span.setSpan(new NavTypefaceSpan(typeface), 0, suffixIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // (单位的index , end) 小字体
        span.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18)), suffixIndex, distance.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        distanceText.setText(span);

        Bitmap icon = NavIconUtils.getTurnIcon(getContext(), mainRouteData.getNextIntersectionType());
        nextTurnIcon.setImageBitmap(icon);
        String nextRoadName = mainRouteData.getNextRoadName();
        nextRoadText.setText("进入 " + nextRoadName);
        // A negative type means there is no following intersection, so both the "then" marker and
        // its icon are hidden.
        if (mainRouteData.getNextNextIntersectionType() >= 0) {
            nextNextTurnIcon.setVisibility(VISIBLE);
            nextThenView.setVisibility(VISIBLE);
            Bitmap nextIcon = NavIconUtils.getTurnIcon(getContext(), mainRouteData.getNextNextIntersectionType());
            nextNextTurnIcon.setImageBitmap(nextIcon);
        } else {
            nextNextTurnIcon.setVisibility(GONE);
            nextThenView.setVisibility(GONE);
        }
    }

    /**
     * Margins go on this view's own layout params, and outerMarginTop is added only to the top
     * margin; requestLayout makes the change take effect.
     */
    private void applyConfig() {
        progressGroup.setVisibility(uiConfig.isProgressBarEnable() ? VISIBLE : GONE);
        MarginLayoutParams marginParams = (MarginLayoutParams) getLayoutParams();
        if (marginParams != null) {
            marginParams.topMargin = uiConfig.getMarginTop() + outerMarginTop;
            marginParams.leftMargin = uiConfig.getMarginStart();
            marginParams.rightMargin = uiConfig.getMarginEnd();
        }
        requestLayout();
    }

    /**
     * Ends the session: clearing bound and distanceToMap makes pending deferred work abort and
     * stops progress updates, unlike hideWhenBound.
     */
    public void hide() {
        bound = false;
        distanceToMap = 0;
        setViewVisibility(GONE);
        if (enlargedMap != null) {
            enlargedMap.setVisible(false);
            enlargedMap.refresh();
        }
        if (visibilityCallback != null) {
            visibilityCallback.onVisibilityChanged(false, mapRect);
        }
    }

    /**
     * Hides the panel and map temporarily but keeps bound, distanceToMap and hasMapInfo, so show()
     * can restore them.
     */
    public void hideWhenBound() {
        if (bound) {
            setViewVisibility(GONE);
            if (enlargedMap != null) {
                enlargedMap.setVisible(false);
                enlargedMap.refresh();
            }
            if (visibilityCallback != null) {
                visibilityCallback.onVisibilityChanged(false, mapRect);
            }
        }
    }

    /**
     * Does nothing once hide() has cleared bound; the map comes back only if map info has been
     * received.
     */
    public void show() {
        if (bound) {
            setViewVisibility(VISIBLE);
            if (enlargedMap != null && hasMapInfo) {
                enlargedMap.setVisible(true);
                enlargedMap.refresh();
            }
            if (visibilityCallback != null) {
                visibilityCallback.onVisibilityChanged(true, mapRect);
            }
        }
    }

    /**
     * Builds mapRect by offsetting the placeholder bounds with this view's left and top margins.
     */
    private void updateRect() {
        Rect rect = new Rect();
        int marginTop = 0;
        int marginStart = 0;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
            marginTop = marginLayoutParams.topMargin;
            marginStart = marginLayoutParams.leftMargin;
        }
        if (placeHolder.getWidth() == 0) {
            // 占位视图尚未布局时，按根视图宽度估算区域
            int width = getRootView().getWidth();
            // The estimate assumes a 60 dp bar above the map; e.g. a 1080 px root with the default
            // ratio and zero margins gives left 0, right 1080, top 60 dp in px, bottom 780.
            int toolBarHeight = DimenUtils.dpToPx(60.0F);
            int height = (int) (width / uiConfig.getAspectRatio());
            rect.left = marginStart;
            rect.right = width - marginStart;
            rect.top = marginTop + toolBarHeight;
            rect.bottom = height - marginTop;
        } else {
            rect.left = marginStart + placeHolder.getLeft();
            rect.right = marginStart + placeHolder.getRight();
            rect.top = marginTop + placeHolder.getTop();
            rect.bottom = marginTop + placeHolder.getBottom();
        }
        mapRect = rect;
    }

    /**
     * Runs action after two pre-draw passes on the placeholder. The first pass sets the
     * placeholder height from its measured width and reapplies the margins, which triggers another
     * layout. The second pass runs once that layout is done, so updateRect reads the final bounds.
     * Each listener removes itself so it fires once, and returning false skips drawing that frame.
     */
    private void runAfterLayout(Runnable action) {
        placeHolder.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        placeHolder.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (!bound) {
                            return false;
                        }
                        int width = placeHolder.getMeasuredWidth();
                        int height = (int) (width / uiConfig.getAspectRatio());
                        ViewGroup.LayoutParams lp = placeHolder.getLayoutParams();
                        lp.height = height;
                        placeHolder.setLayoutParams(lp);
                        applyConfig();
                        placeHolder.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                placeHolder.getViewTreeObserver().removeOnPreDrawListener(this);
                                if (!bound) {
                                    return false;
                                }
                                updateRect();
                                if (action != null) {
                                    action.run();
                                }
                                return false;
                            }
                        });
                        LogInitializer.d(LogEvent.ViewPanel,
                                "PlaceHolder " + width + " * " + height, LogEvent.EnlargedMap);
                        return false;
                    }
                });
    }

    /**
     * Called when the panel is shown or hidden, with the current map rect, which is null if no
     * deferred pass has run yet.
     */
    public interface VisibilityCallback {
        void onVisibilityChanged(boolean visible, Rect mapRect);
    }
}
