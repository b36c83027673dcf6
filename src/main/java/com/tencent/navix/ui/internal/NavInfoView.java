/*
 * Shows the turn-by-turn panel: the distance, road and image of the next turn, the turn after it,
 * a highway exit or entrance name, and a normal or over-speed background. onNavDataInfoUpdate
 * routes drive data through updateNextTurn, updateSubTurn and updateHighwayExit, while non-motor
 * data updates only the next turn. Within 1000 m of an exit, a single lazily built ObjectAnimator
 * blinks a highlight in place of the normal background, and its listener swaps them back on cancel
 * or end. saveAndHideViews and restoreViews switch to a status message and back, and data updates
 * are ignored in between.
 */
package com.tencent.navix.ui.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavNonMotorDataInfo;
import com.tencent.navix.api.model.NavNonMotorRouteData;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.core.util.FontUtils;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.NavTypefaceSpan;
import com.tencent.navix.ui.internal.view.SpeedProgress;

import java.util.Locale;

public class NavInfoView extends NavCoreBaseView implements NavDataListener {

    private final static int HIGHROAD_EXIT_HEIGHT_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, NavigatorZygote.applicationContext.getResources().getDisplayMetrics());
    private final static int NORMAL_HEIGHT_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, NavigatorZygote.applicationContext.getResources().getDisplayMetrics());
    private final static int HIGHROAD_HEIGHT_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 106, NavigatorZygote.applicationContext.getResources().getDisplayMetrics());
    private final static int OVER_SPEED_HEIGHT_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 91, NavigatorZygote.applicationContext.getResources().getDisplayMetrics());

    /**
     * Shown instead of nextTurnIcon while a highway exit or entrance name is present.
     */
    private View nextTurnOnHighroad;

    private View nextRoadGroup;
    private ImageView nextTurnIcon;
    private ImageView nextTurnIconAlt;
    private TextView guideText;
    private TextView nextRoadText;

    private TextView exitText;
    private ImageView exitHighlight;
    private ImageView overSpeedBg;
    private ImageView normalBg;

    private TextView subThenText;
    private ImageView subNextNextTurn;

    private TextView statusText;
    private View statusProgress;

    private SpeedProgress speedView;

    /**
     * Built on the first approach within 1000 m of an exit and reused after that;
     * cancelBlinkAnimator drops it so the next approach builds a fresh one.
     */
    private ObjectAnimator blinkAnimator = null;

    /**
     * Single holder for the visibilities hidden by saveAndHideViews; its active flag also pauses
     * data updates.
     */
    private final SavedState savedState = new SavedState();

    public NavInfoView(Context context) {
        super(context);
        initViews();
    }

    public NavInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void saveAndHideViews() {
        // Returns early when already active, so a second call cannot overwrite the saved
        // visibilities with the hidden ones.
        if (savedState.active) return;
        savedState.active = true;
        {
            savedState.guideTextVisibility = guideText.getVisibility();
            savedState.nextRoadGroupVisibility = nextRoadGroup.getVisibility();
            savedState.nextTurnOnHighroadVisibility = nextTurnOnHighroad.getVisibility();
            savedState.nextTurnIconVisibility = nextTurnIcon.getVisibility();
            savedState.speedViewVisibility = speedView.getVisibility();
        }
        guideText.setVisibility(View.GONE);
        nextRoadGroup.setVisibility(View.GONE);
        speedView.setViewVisibility(View.INVISIBLE);
        nextTurnOnHighroad.setVisibility(View.INVISIBLE);
        nextTurnIcon.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
        statusProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Puts back the visibilities recorded by the last save and hides the status views. Before any
     * save the stored values are 0, which equals View.VISIBLE, so all five views would become
     * visible.
     */
    public void restoreViews(int heightPx, boolean animated) {
        guideText.setVisibility(savedState.guideTextVisibility);
        nextRoadGroup.setVisibility(savedState.nextRoadGroupVisibility);
        nextTurnOnHighroad.setVisibility(savedState.nextTurnOnHighroadVisibility);
        nextTurnIcon.setVisibility(savedState.nextTurnIconVisibility);
        speedView.setViewVisibility(savedState.speedViewVisibility);
        statusText.setVisibility(View.GONE);
        statusProgress.setVisibility(View.GONE);
        savedState.active = false;
    }

    /**
     * Blanks texts and images and returns the backgrounds and optional rows to their idle
     * visibility; it does not touch savedState or the blink animator, which the callers handle.
     */
    public void resetViews() {
        guideText.setText("");
        nextRoadText.setText("");
        nextTurnIcon.setImageBitmap(null);
        nextTurnIconAlt.setImageBitmap(null);
        subNextNextTurn.setImageBitmap(null);
        nextTurnOnHighroad.setVisibility(View.INVISIBLE);
        exitHighlight.setVisibility(View.GONE);
        overSpeedBg.setVisibility(View.GONE);
        normalBg.setVisibility(View.VISIBLE);
        subThenText.setVisibility(View.GONE);
        subNextNextTurn.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        statusProgress.setVisibility(View.GONE);
    }

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo dataInfo) {
        // While the status message is shown, updates are dropped rather than queued, so the panel
        // stays stale until the first update after restoreViews.
        if (savedState.active) return;
        if (dataInfo instanceof NavDriveDataInfo) {
            NavDriveDataInfo driveDataInfo = (NavDriveDataInfo) dataInfo;
            NavDriveRouteData mainRouteData = driveDataInfo.getMainRouteData();
            updateNextTurn(mainRouteData.getNextRoadName(), mainRouteData.getNextIntersectionRemainingDistance(), mainRouteData.getNextIntersectionBitmap());
            updateSubTurn(mainRouteData.getNextNextRoadName(), mainRouteData.getNextNextIntersectionBitmap());
            updateHighwayExit(driveDataInfo);
            if (driveDataInfo.isOverSpeed()) {
                normalBg.setVisibility(View.GONE);
                overSpeedBg.setVisibility(View.VISIBLE);
                speedView.setBackground(getResources().getDrawable(R.drawable.navix_bg_navinfo_progress_overspeed));
            } else {
                {
                    speedView.setBackground(getResources().getDrawable(R.drawable.navix_bg_navinfo_progress_normal));
                }
                overSpeedBg.setVisibility(View.GONE);
                // While a blink runs, its listener keeps normalBg hidden, so normalBg is shown
                // here only when no blink is running; otherwise the cancel or end listener brings
                // it back.
                if (blinkAnimator == null || !blinkAnimator.isRunning()) {
                    normalBg.setVisibility(View.VISIBLE);
                }
            }
        } else if (dataInfo instanceof NavNonMotorDataInfo) {
            NavNonMotorDataInfo nonMotorDataInfo = (NavNonMotorDataInfo) dataInfo;
            NavNonMotorRouteData nonMotorRouteData = nonMotorDataInfo.getMainRouteData();
            updateNextTurn(nonMotorRouteData.getNextRoadName(), nonMotorRouteData.getNextIntersectionRemainingDistance(), nonMotorRouteData.getNextIntersectionBitmap());
            // Non-motor routes have no exit handling, so the plain turn icon is always used and
            // the sub-turn row keeps its last state.
            nextTurnIcon.setVisibility(View.VISIBLE);
            nextTurnOnHighroad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onNavigationStartReal() {
        // Resets first, then restores any saved state, so a new navigation never starts on the
        // status message.
        resetViews();
        if (savedState.active) {
            restoreViews(0, true);
        }
    }

    @Override
    public void onNavigationStopReal() {
        resetViews();
        // Cancelling also runs the listener that shows normalBg and hides the highlight, matching
        // the state resetViews just set.
        cancelBlinkAnimator();
    }

    @Override
    public void onViewUnBound() {
        cancelBlinkAnimator();
    }

    /**
     * cancel() fires onAnimationCancel and then onAnimationEnd on the attached listener, so the
     * backgrounds are restored before the listeners are removed. Nulling the field makes
     * updateHighwayExit build a new animator next time.
     */
    private void cancelBlinkAnimator() {
        if (blinkAnimator == null) return;
        blinkAnimator.cancel();
        blinkAnimator.removeAllListeners();
        blinkAnimator.removeAllUpdateListeners();
        blinkAnimator = null;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.navix_ui_navigation_info, this);
        nextTurnOnHighroad = findViewById(R.id.navix_ui_info_next_turn_on_highroad);
        nextTurnIcon = findViewById(R.id.navix_ui_info_next_turn);
        nextTurnIconAlt = findViewById(R.id.navix_ui_info_next_turn_icon);
        nextRoadGroup = findViewById(R.id.navix_ui_info_next_road_group);
        guideText = findViewById(R.id.navix_ui_info_guide);
        nextRoadText = findViewById(R.id.navix_ui_info_next_road);
        exitText = findViewById(R.id.navix_ui_info_exit);
        {
            // A single 20 dp corner radius is shared by the three backgrounds, so all of them have
            // the same rounded outline.
            float px = DimenUtils.dpToPx(getContext(), 20);
            exitHighlight = findViewById(R.id.navix_ui_info_exit_highlight);
            exitHighlight.setBackground(ResUtils.getRoundedDrawable(getContext(), R.drawable.navix_info_view_highroad_exit_bg, px));
            normalBg = findViewById(R.id.navix_info_view_normal_bg);
            normalBg.setBackground(ResUtils.getRoundedDrawable(getContext(), R.drawable.navix_info_view_normal_bg, px));
            overSpeedBg = findViewById(R.id.navix_info_view_over_speed_bg);
            overSpeedBg.setBackground(ResUtils.getRoundedDrawable(getContext(), R.drawable.navix_info_view_over_speed_bg, px));
        }
        subThenText = findViewById(R.id.navix_ui_info_sub_then);
        subNextNextTurn = findViewById(R.id.navix_ui_info_sub_next_next_turn);
        statusText = findViewById(R.id.navix_ui_info_status);
        statusProgress = findViewById(R.id.navix_ui_info_status_progress);
        speedView = findViewById(R.id.navix_ui_info_speed_view);
    }

    private void updateNextTurn(String roadName, int remainingDistanceM, Bitmap bitmap) {
        String distance;
        int indexFirstNumber;
        // Above 1000 m the distance is shown in kilometres with one decimal (using the default
        // locale's separator), from 1 to 1000 m in whole metres, and at 0 or less as a fixed text.
        // indexFirstNumber marks the end of the number: 1500 m gives a text starting "1.5" with
        // index 3, while exactly 1000 m stays in metres.
        if (remainingDistanceM > 1000) {
            distance = String.format(Locale.getDefault(), "%.1f公里 进入", remainingDistanceM / 1000f);
            indexFirstNumber = distance.indexOf("公里");
        } else if (remainingDistanceM > 0) {
            distance = String.format(Locale.getDefault(), "%d米 进入", remainingDistanceM);
            indexFirstNumber = distance.indexOf("米");
        } else {
            distance = "现在 进入";
            indexFirstNumber = 2;
        }
        int indexRoadStart = distance.indexOf("进入");
        SpannableString ss = new SpannableString(distance);
        // Text before indexFirstNumber gets the 38 size and the custom typeface, and the unit and
        // everything after get the 18 size. Both colour spans are white, split at the start of the
        // entry word.
        ss.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_38)), 0, indexFirstNumber, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        Typeface typeface = FontUtils.getTypeface(getContext(), "navi_sans_regular.otf");
        ss.setSpan(new NavTypefaceSpan(typeface), 0, indexFirstNumber, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18)), indexFirstNumber, distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, indexRoadStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexRoadStart, distance.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        guideText.setText(ss);
        // Both turn images always get the same bitmap; which one is visible is decided by
        // updateHighwayExit or the non-motor branch.
        nextRoadText.setText(roadName);
        nextTurnIcon.setImageBitmap(bitmap);
        nextTurnIconAlt.setImageBitmap(bitmap);
    }

    private void updateSubTurn(String nextRoadName, Bitmap nextNextIntersectionBitmap) {
        // The row is hidden only when the name is null or empty and there is no image; the name
        // decides visibility but is never displayed here.
        if (TextUtils.isEmpty(nextRoadName) && nextNextIntersectionBitmap == null) {
            subThenText.setVisibility(View.GONE);
            subNextNextTurn.setVisibility(View.GONE);
        } else {
            subThenText.setVisibility(View.VISIBLE);
            subNextNextTurn.setVisibility(View.VISIBLE);
            subNextNextTurn.setImageBitmap(nextNextIntersectionBitmap);
        }
    }

    private void updateHighwayExit(NavDriveDataInfo driveDataInfo) {
        NavDriveRouteData mainRouteData = driveDataInfo.getMainRouteData();
        // 出入口
        String nextExitName = driveDataInfo.getHighwayExitName();
        String direction = "出口 ";
        // The exit name wins; the entrance name and its prefix are used only when the exit name is
        // empty.
        if (TextUtils.isEmpty(nextExitName)) {
            nextExitName = driveDataInfo.getHighwayEntranceName();
            direction = "入口 ";
        }

        if (!TextUtils.isEmpty(nextExitName)) {
            {
                nextTurnIcon.setVisibility(View.INVISIBLE);
                nextTurnOnHighroad.setVisibility(View.VISIBLE);
                String name = direction + nextExitName;
                // The text is set only when it changes. setSelected(true) is what a TextView with
                // marquee ellipsizing needs in order to scroll.
                if (!name.equals(exitText.getText().toString())) {
                    exitText.setText(name);
                    exitText.setSelected(true);
                }
            }
            {
                int remainingDistance = mainRouteData.getNextIntersectionRemainingDistance();
                // Within 1000 m of the next intersection the highlight blinks; at 1000 m or more,
                // any running blink is cancelled and its listener restores normalBg.
                if (remainingDistance < 1000) {
                    if (blinkAnimator == null) {
                        // Alpha goes from 1 to 0 in 1000 ms and reverses forever, so one fade out
                        // and back takes 2000 ms; the animation stops only through cancel.
                        blinkAnimator = ObjectAnimator.ofFloat(exitHighlight, "alpha", 1f, 0f).setDuration(1000);
                        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        // The static getters let this anonymous listener reach the outer view's
                        // private fields; cancel and end both leave only normalBg visible.
                        blinkAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                super.onAnimationCancel(animation);
                                getNormalBg(NavInfoView.this).setVisibility(VISIBLE);
                                getExitHighlight(NavInfoView.this).setVisibility(GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                getNormalBg(NavInfoView.this).setVisibility(VISIBLE);
                                getExitHighlight(NavInfoView.this).setVisibility(GONE);
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                getExitHighlight(NavInfoView.this).setVisibility(VISIBLE);
                                getNormalBg(NavInfoView.this).setVisibility(GONE);
                            }
                        });
                    }

                    // isStarted stops each update from restarting a blink already in progress.
                    // Visibility is also set here right after start.
                    if (!blinkAnimator.isStarted()) {
                        blinkAnimator.start();
                        exitHighlight.setVisibility(View.VISIBLE);
                        normalBg.setVisibility(View.GONE);
                    }
                } else {
                    if (blinkAnimator != null && blinkAnimator.isRunning()) {
                        blinkAnimator.cancel();
                    }
                }
            }
        } else {
            // With no exit or entrance name, the plain turn icon returns and any blink is stopped.
            nextTurnIcon.setVisibility(View.VISIBLE);
            nextTurnOnHighroad.setVisibility(View.GONE);
            if (blinkAnimator != null && blinkAnimator.isRunning()) {
                blinkAnimator.cancel();
            }
        }
    }

    public static ImageView getNormalBg(NavInfoView navInfoView) {
        return navInfoView.normalBg;
    }

    public static ImageView getExitHighlight(NavInfoView navInfoView) {
        return navInfoView.exitHighlight;
    }

    /**
     * A plain holder with a private constructor, so only NavInfoView creates it; the int fields
     * hold View visibility constants.
     */
    public static class SavedState {
        public boolean active;
        public int guideTextVisibility;
        public int nextRoadGroupVisibility;
        public int nextTurnOnHighroadVisibility;
        public int nextTurnIconVisibility;
        public int speedViewVisibility;

        private SavedState() {}
    }

}
