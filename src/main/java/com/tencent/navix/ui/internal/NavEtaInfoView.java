/*
 * Shows the bottom trip bar: remaining distance and time on one line with an optional
 * traffic-light count, and the estimated arrival clock time on a second line. onNavDataInfoUpdate
 * takes the values from driving or non-motor route data and passes them to updateText. updateText
 * caches them so onDayNightStatusChange can rebuild the text with fresh colors and icon. The
 * distance line is shrunk until it fits the view width and is styled with mixed sizes by
 * buildDistanceSpan. Navigation start and stop blank both lines.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavNonMotorDataInfo;
import com.tencent.navix.api.model.NavNonMotorRouteData;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Eta（剩余里程和时间）信息栏视图，显示预计到达时间、剩余距离、剩余时间和红绿灯数量
 */
public class NavEtaInfoView extends NavBaseView implements NavDataListener, DayNightListener {
    public TextView distanceText;
    public TextView timeText;

    public NavEtaInfoView(Context context) {
        super(context);
        initViews(null);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.navix_ui_view_eta_info, this, true);
        distanceText = findViewById(R.id.navix_ui_bottom_distance);
        timeText = findViewById(R.id.navix_ui_bottom_time);
    }

    @Override
    public void onViewBound() {
    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onNavigationStartReal() {
        clearText();
    }

    @Override
    public void onNavigationStopReal() {
        clearText();
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
        // 日夜间切换时刷新文字及文字颜色
        updateText(remainingDistance, remainingTime, trafficLightCount);
        distanceText.setTextColor(getResources().getColor(ResUtils.getColorResId(getContext(), R.color.navix_ui_color_bottom_view_text_main)));
        timeText.setTextColor(getResources().getColor(ResUtils.getColorResId(getContext(), R.color.navix_ui_color_bottom_view_text_sub)));
    }

    /**
     * Last values passed to updateText, kept so a day/night switch can redraw without new data; a
     * light count of 0 or -1 shows no light icon.
     */
    public int remainingDistance;
    public int remainingTime;
    public int trafficLightCount;

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo navRouteDataInfo) {
        if (navRouteDataInfo instanceof NavDriveDataInfo) {
            NavDriveRouteData mainRouteData = ((NavDriveDataInfo) navRouteDataInfo).getMainRouteData();
            if (mainRouteData == null) {
                return;
            }
            int remainingDistance = mainRouteData.getRemainingDist();
            int remainingTime = mainRouteData.getRemainingTime();
            int trafficLightCount = mainRouteData.getRemainingTrafficLightCount();
            updateText(remainingDistance, remainingTime, trafficLightCount);
        } else if (navRouteDataInfo instanceof NavNonMotorDataInfo) {
            NavNonMotorRouteData mainRouteData = ((NavNonMotorDataInfo) navRouteDataInfo).getMainRouteData();
            if (mainRouteData == null) {
                return;
            }
            int remainingDistance = mainRouteData.getRemainingDist();
            int remainingTime = mainRouteData.getRemainingTime();
            // Non-motor routes have no traffic-light count, so -1 keeps the light part out of the
            // text.
            updateText(remainingDistance, remainingTime, -1);
        }
    }

    /**
     * Both lines are rebuilt from the arguments each call, and remainingTime is treated as minutes
     * when the arrival time is computed.
     */
    private void updateText(int remainingDistance, int remainingTime, int trafficLightCount) {
        this.remainingDistance = remainingDistance;
        this.remainingTime = remainingTime;
        this.trafficLightCount = trafficLightCount;
        final String rmd = NavTextFormat.formatDistance(remainingDistance);
        final String rt = NavTextFormat.formatTime(remainingTime);

        int distanceTextSize = 22;
        int timeTextSize = 18;
        String content = String.format(java.util.Locale.getDefault(), "%s %s", rmd, rt);
        // Only a positive light count appends "灯N"; the character 灯 is later covered by the light
        // icon.
        if (trafficLightCount > 0) {
            content = String.format(java.util.Locale.getDefault(), "%s %s 灯%s", rmd, rt, trafficLightCount);
        }
        // Before the first layout getWidth() is 0, so maxWidth is negative and the loop below
        // shrinks to its floor.
        int maxWidth = getWidth() - DimenUtils.dpToPx(20.0F);

        distanceText.setTextSize(distanceTextSize);
        SpannableString distanceSpan = buildDistanceSpan(content, distanceTextSize, timeTextSize);
        int measureLength = distanceSpan.length();
        // Measures with the TextView paint, whose size setTextSize changes; both sizes drop by 2
        // per step while the text is too wide and the distance size is still at least 16, so from
        // 22/18 the smallest pair reached is 14/10.
        while (distanceText.getPaint().measureText(distanceSpan, measureLength - measureLength, measureLength) >= maxWidth && distanceTextSize >= 16) {
            distanceTextSize = distanceTextSize - 2;
            timeTextSize = timeTextSize - 2;
            distanceText.setTextSize(distanceTextSize);
            distanceSpan = buildDistanceSpan(content, distanceTextSize, timeTextSize);
        }
        if (trafficLightCount > 0) {
            Drawable drawable = ResUtils.getDrawable(getContext(), R.drawable.navix_svg_icon_traffic_light_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() - 5);
            ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            int index = content.indexOf("灯");
            distanceSpan.setSpan(imgSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The count after the icon gets the distance size again, replacing the smaller size
            // buildDistanceSpan gave everything from 分 to the end.
            applySpan(distanceSpan, index + 1, content.length(), distanceTextSize);
        }
        distanceText.setText(distanceSpan);

        // 计算到达时间，显示为 "预计 H:mm 到达"
        long arrivalTimeMillis = remainingTime * 60L * 1000L + System.currentTimeMillis();
        // E.g. 25 minutes left at 14:50 gives 15:15, shown as "预计 15:15 到达".
        SpannableString etaSpan = buildArrivalSpan(formatArrivalTime(arrivalTimeMillis));
        timeText.setText(etaSpan);
    }

    /**
     * Numbers get the large size and units the small one: text before the distance unit, between
     * the unit and 小时, and before 分 gets distanceTextSize, while the unit, 小时 and everything from
     * 分 to the end get timeTextSize; 公里 spans two characters, 米 one.
     */
    private SpannableString buildDistanceSpan(String sourceStr, int distanceTextSize, int timeTextSize) {
        SpannableString span = new SpannableString(sourceStr);
        String distanceUnit = sourceStr.contains("公里") ? "公里" : "米";
        int start = sourceStr.indexOf(distanceUnit);
        int end = sourceStr.contains("公里") ? start + 2 : start + 1;
        int hourStart = sourceStr.contains("小时") ? sourceStr.indexOf("小时") : -1;
        int hourEnd = hourStart != -1 ? hourStart + 2 : -1;
        int minuteStart = sourceStr.contains("分") ? sourceStr.indexOf("分") : -1;
        applySpan(span, 0, start, distanceTextSize);
        applySpan(span, start, end, timeTextSize);
        if (sourceStr.contains("小时")) {
            applySpan(span, end, hourStart, distanceTextSize);
            applySpan(span, hourStart, hourStart + 2, timeTextSize);
        }
        if (sourceStr.contains("分")) {
            // Minutes start after 小时 when hours are present, otherwise right after the distance
            // unit.
            applySpan(span, hourStart != -1 ? hourEnd : end, minuteStart, distanceTextSize);
            applySpan(span, minuteStart, sourceStr.length(), timeTextSize);
        }
        return span;
    }

    /**
     * 预计 and 到达 get 16 dip and the clock time between them 18 dip; these sizes are not affected by
     * the shrink loop.
     */
    private SpannableString buildArrivalSpan(String sourceStr) {
        SpannableString span = new SpannableString(sourceStr);
        applySpan(span, 0, sourceStr.indexOf("预计") + 2, 16);
        applySpan(span, sourceStr.indexOf("预计") + 2, sourceStr.indexOf("到达"), 18);
        applySpan(span, sourceStr.indexOf("到达"), sourceStr.length(), 16);
        return span;
    }

    /**
     * Sizes are in dip because the second AbsoluteSizeSpan argument is true, and every styled
     * range is also bold.
     */
    private void applySpan(SpannableString span, int start, int end, int textSize) {
        span.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 格式化到达时间为 "预计 H:mm 到达"
     */
    private String formatArrivalTime(long arrivalTimeMillis) {
        Date date = new Date(arrivalTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Minutes are padded to two digits but hours are not, e.g. 9:05 and 15:30.
        String timeStr = hour + ":" + (minute < 10 ? "0" + minute : minute + "");
        return String.format("预计 %1$s 到达", timeStr);
    }

    /**
     * Only the displayed text is blanked; the cached values stay, so a day/night switch afterwards
     * redraws the previous text.
     */
    private void clearText() {
        if (distanceText != null) {
            distanceText.setText("");
        }
        if (timeText != null) {
            timeText.setText("");
        }
    }
}
