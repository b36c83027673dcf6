/*
 * Shows a GPS signal icon with an optional stroked warning text, drawn from the latest
 * NavGpsStatusInfo. Three flags control drawing: enabled hides the view outright, nightMode picks
 * the contrast colors, and needsRefresh lets refreshStatus skip work unless something changed.
 * setStatus with a non-null status, setEnabled and onDayNightStatusChange each set needsRefresh
 * and then call refreshStatus, which clears it before redrawing.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.StrokeTextView;

public class NavStatusView extends NavBaseView implements
        DayNightListener {

    /**
     * Tracked here because refreshStatus checks it before anything else and hides the view when it
     * is false.
     */
    private boolean enabled = true;
    private boolean nightMode;
    private boolean needsRefresh;

    /**
     * Default status that the first refresh from initView draws.
     */
    private NavGpsStatusInfo gpsStatus = new NavGpsStatusInfo(
            1,
            ""
    );


    private StrokeTextView statusText;
    private ImageView signalIcon;


    public NavStatusView(
            Context context
    ) {
        super(context);
        initView(context, null);
    }

    public NavStatusView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NavStatusView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public NavStatusView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(
            Context context,
            AttributeSet attrs
    ) {
        LayoutInflater.from(context).inflate(R.layout.navix_ui_view_status, this);
        statusText = findViewById(R.id.navix_ui_status_name_back);
        signalIcon = findViewById(R.id.navix_ui_status_icon);
        // Forces the first draw, which makes the view visible with the default status.
        needsRefresh = true;
        refreshStatus();
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // A redraw is marked only when the night flag actually flips, so NIGHT followed by NIGHT
        // does nothing.
        needsRefresh = nightMode != (status == NavDayNightStatus.NIGHT);
        nightMode = status == NavDayNightStatus.NIGHT;
        refreshStatus();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling hides the view at once. Re-enabling refreshes, which makes the view visible
        // again when a status is set.
        this.needsRefresh = this.enabled != enabled;
        this.enabled = enabled;
        this.refreshStatus();
    }

    /**
     * A null status hides the view without a refresh; while gpsStatus stays null, later refreshes
     * return early unless the view is disabled, which still hides it.
     */
    public void setStatus(NavGpsStatusInfo statusInfo) {
        this.gpsStatus = statusInfo;
        if (statusInfo != null) {
            setVisibility(VISIBLE);
            needsRefresh = true;
            refreshStatus();
        } else {
            setVisibility(GONE);
        }
    }

    private void refreshStatus() {
        if (!enabled) {
            setVisibility(GONE);
            return;
        }
        if (gpsStatus == null || !needsRefresh) {
            return;
        }
        setVisibility(VISIBLE);
        boolean needsShowText;
        // Cleared before drawing, so later calls do nothing until a setter marks a change.
        needsRefresh = false;
        NavGpsStatusInfo.ChangeStatus status = gpsStatus.getChangeStatus();
        switch (status) {
            // Both weak-signal states show the text in a fixed color. The text is the status tips,
            // or a built-in label when the tips are null or empty.
            case ShortTermGPSWeak:
            case LongTermGPSWeak:
                needsShowText = true;
                statusText.setVisibility(VISIBLE);
                statusText.setText(TextUtils.isEmpty(gpsStatus.getTips()) ? "信号弱" : gpsStatus.getTips());
                statusText.setTextColor(Color.parseColor("#FFEE4949"));
                break;
            default:
                // Every other state hides the text, and the icon uses its normal tint below.
                needsShowText = false;
                statusText.setVisibility(GONE);
        }

        statusText.setStrokeWidth(DimenUtils.dpToPx(2f));
        // The stroke contrasts with the theme: black at night, white by day.
        statusText.setStrokeColor(nightMode ? Color.BLACK : Color.WHITE);

        //background
        signalIcon.setBackground(
                ResUtils.getTintedDrawable(
                        getContext(),
                        R.drawable.navix_svg_status_signal_bg,
                        nightMode ? Color.BLACK : Color.WHITE
                )
        );
        // The tint follows needsShowText, so a weak signal tints the icon with the same color as
        // the warning text.
        signalIcon.setImageDrawable(
                ResUtils.getTintedDrawable(
                        getContext(),
                        R.drawable.navix_svg_status_signal,
                        needsShowText ?
                                Color.parseColor("#FFEE4949")
                                :
                                Color.parseColor("#FF1F4B74")
                )
        );
    }
}
