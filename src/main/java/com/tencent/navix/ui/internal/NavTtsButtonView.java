/*
 * A label button that shows whether TTS is on or off by swapping its icon, label text and label
 * colour, and reports real on/off changes to one listener. Every path goes through updateView:
 * setTtsOn, day/night changes and nav-mode changes each call it with the stored flags.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.LabelButton;

public class NavTtsButtonView extends LabelButton implements DayNightListener2 {

    public interface TtsChangeListener {
        void onTtsChanged(boolean last, boolean on);
    }

    private boolean ttsOn;
    /**
     * Holds the isPreview flag from onNavModeChange, not the mode itself; when true, the off state
     * keeps the normal label colour instead of red.
     */
    private boolean navModeOn;
    private TtsChangeListener ttsChangeListener;

    public NavTtsButtonView(Context context) {
        super(context);
        initIcon();
    }

    public NavTtsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public NavTtsButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        setIconResource(R.drawable.navix_svg_icon_tts_on);
    }

    public void setTtsOn(boolean on) {
        updateView(on, navModeOn);
    }

    public boolean isTtsOn() {
        return ttsOn;
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        super.onDayNightStatusChange(status);
        // Re-applies the current state so the icon is looked up again for the new day/night
        // status; the listener stays silent because ttsOn does not change.
        updateView(ttsOn, navModeOn);
    }

    @Override
    public void onNavModeChange(NavMode mode, boolean isPreview) {
        navModeOn = isPreview;
        updateView(ttsOn, isPreview);
    }

    public void setTtsChangeListener(TtsChangeListener listener) {
        this.ttsChangeListener = listener;
    }

    public void updateView(boolean on, boolean navMode) {
        if (on) {
            setIconResource(ResUtils.getDayNightIcon(getContext(), R.drawable.navix_svg_icon_tts_on));
            setLabelResource(R.string.navix_ui_button_tts_on);
            setLabelColor(ResUtils.getColor(getContext(), R.color.navix_ui_button_label));
        } else {
            setIconResource(ResUtils.getDayNightIcon(getContext(), R.drawable.navix_svg_icon_tts_off));
            setLabelResource(R.string.navix_ui_button_tts_off);
            // Off and not in preview: the plain off icon set just above is replaced by a
            // red-tinted copy and the label turns red. In preview, the day/night off icon keeps
            // the normal label colour.
            if (!navMode) {
                setIconResource(ResUtils.getTintedDrawable(getContext(), R.drawable.navix_svg_icon_tts_off, ResUtils.getColor(getContext(), R.color.navix_ui_button_label_red)));
                setLabelColor(ResUtils.getColor(getContext(),
                        R.color.navix_ui_button_label_red));
            } else {
                setLabelColor(ResUtils.getColor(getContext(),
                        R.color.navix_ui_button_label));
            }
        }
        // Fires only on a real change. For example, with ttsOn true, updateView(false, ...) calls
        // onTtsChanged(true, false), while a repeated updateView(false, ...) calls nothing.
        if (ttsChangeListener!=null
                && ttsOn!=on){
            ttsChangeListener.onTtsChanged(ttsOn,on);
        }
        // Stored after the callback, so a listener that calls isTtsOn inside onTtsChanged still
        // sees the previous value.
        ttsOn = on;
    }

}
