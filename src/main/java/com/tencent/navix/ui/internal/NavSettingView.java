/*
 * Presents a settings panel with three radio groups (day/night mode, nav mode, TTS mode) and a
 * close button, inflated from one layout by each constructor. User choices flow from the
 * RadioGroup listeners attached in initViews out through the registered SettingCallback. The
 * public setters and the listener callbacks push outside state back into the radios. Because
 * checking a radio fires the same listeners, day/night and nav-mode changes made from outside are
 * reported back to the callback, while TTS changes are not. Whenever checks or the theme change,
 * refreshTheme re-resolves every text color, background and icon, so the checked option stays
 * highlighted; it also runs after every measure pass.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.LabelButton;

public class NavSettingView extends RelativeLayout implements DayNightListener, DayNightListener2 {

    /**
     * Receives user selections; the close handler and all three group listeners do nothing while
     * this is null.
     */
    private SettingCallback callback;
    /**
     * Last TTS mode stored by setTtsMode or reported to the callback; the TTS listener compares
     * against it, so a check made by code is not echoed back.
     */
    private NavTTSMode ttsMode = NavTTSMode.MODE_TTS_NORMAL;
    /**
     * Returned by getPreferredNavMode; only the nav-mode listener updates it, and only after the
     * callback has been told.
     */
    private NavMode navMode = NavMode.MODE_3D_TOWARDS_UP;

    /**
     * Kept for the ResUtils theme lookups in refreshTheme and its helpers.
     */
    private Context context;

    private LabelButton closeButton;
    private RadioButton dayModeRadio;
    private RadioButton nightModeRadio;
    private RadioButton autoModeRadio;
    private RadioGroup dayNightRadioGroup;
    private View dayNightGroup;
    private RadioButton navMode3dRadio;
    private RadioButton navModeNorthRadio;
    private RadioGroup navModeGroup;
    private TextView dayNightText;
    private TextView navModeText;
    private LinearLayout ttsGroup;
    private RadioGroup ttsRadioGroup;
    private RadioButton ttsSilentRadio;
    private RadioButton ttsConciseRadio;
    private RadioButton ttsNormalRadio;
    private TextView ttsText;
    private ViewGroup etaInfoLayout;

    private LinearLayout modeLayout;

    public NavSettingView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public NavSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public NavSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void setSettingCallback(SettingCallback callback) {
        this.callback = callback;
    }

    /**
     * Checking a radio fires dayNightRadioGroup's listener, so with a callback set the same mode
     * is reported back through onDayNightModeSelected and the theme refreshes. Any value other
     * than DAY or NIGHT, including null, selects auto.
     */
    public void setDayNightMode(NavDayNightMode mode) {
        if (mode == NavDayNightMode.DAY) {
            dayModeRadio.setChecked(true);
        } else if (mode == NavDayNightMode.NIGHT) {
            nightModeRadio.setChecked(true);
        } else {
            autoModeRadio.setChecked(true);
        }
    }

    public NavMode getPreferredNavMode() {
        return navMode;
    }

    public void setTtsMode(NavTTSMode mode) {
        // Stored before the radio is checked, so the TTS listener finds no change and skips
        // onTtsModeSelected.
        ttsMode = mode;
        if (ttsMode == NavTTSMode.MODE_TTS_SILENT) {
            this.ttsSilentRadio.setChecked(true);
        } else if (ttsMode == NavTTSMode.MODE_TTS_CONCISE) {
            this.ttsConciseRadio.setChecked(true);
        } else {
            this.ttsNormalRadio.setChecked(true);
        }
        // Needed because radio colors and backgrounds depend on isChecked, which has just changed.
        refreshTheme();
    }

    public void setTtsGroupHidden(boolean hidden) {
        // Guarded because findViewById may have returned null for this group.
        if (ttsGroup != null) {
            ttsGroup.setVisibility(hidden ? GONE : VISIBLE);
        }
    }

    public void setNavModeLabels(boolean showSchematicView) {
        // The schematic case hides the whole day/night section and relabels the first nav-mode
        // radio; the second radio gets the same text in both branches.
        dayNightGroup.setVisibility(showSchematicView ? GONE : VISIBLE);
        if (showSchematicView) {
            navMode3dRadio.setText("路线朝前");
            navModeNorthRadio.setText("正北朝上");
        } else {
            navMode3dRadio.setText("跟随车头");
            navModeNorthRadio.setText("正北朝上");
        }
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        refreshTheme();
    }

    @Override
    public void onNavModeChange(NavMode mode, boolean switchWithAnim) {
        if (mode == NavMode.MODE_3D_TOWARDS_UP) {
            navMode3dRadio.setChecked(true);
        } else if (mode == NavMode.MODE_2D_TOWARDS_NORTH) {
            navModeNorthRadio.setChecked(true);
        }
        refreshTheme();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reapplied after each measure; getWidth reflects the last layout, so before the first
        // layout applyRadioIcon falls back to a fixed width.
        refreshTheme();
    }

    /**
     * Each base color or drawable id is passed through ResUtils' theme lookup before use. Radio
     * styling depends on isChecked, so this must run after any check change to move the highlight
     * to the selected option.
     */
    public void refreshTheme() {
        dayNightText.setTextColor(getResources().getColor(ResUtils.getThemeColorRes(context, R.color.tencent_car_navi_setting_text_color_main)));
        applyRadioIcon(dayModeRadio, R.drawable.navix_ui_day);
        applyRadioIcon(nightModeRadio, R.drawable.navix_ui_night);
        applyRadioIcon(autoModeRadio, R.drawable.navix_ui_auto);
        navModeText.setTextColor(getResources().getColor(ResUtils.getThemeColorRes(context, R.color.tencent_car_navi_setting_text_color_main)));
        navModeGroup.setBackgroundResource(ResUtils.getThemeDrawableRes(context, R.drawable.navi_modle_type_bg));

        setRadioBtnBg(navMode3dRadio);
        setRadioBtnBg(navModeNorthRadio);

        ttsText.setTextColor(getResources().getColor(ResUtils.getThemeColorRes(context, R.color.tencent_car_navi_setting_text_color_main)));
        ttsRadioGroup.setBackgroundResource(ResUtils.getThemeDrawableRes(context, R.drawable.navi_modle_type_bg));

        setRadioBtnBg(ttsSilentRadio);
        setRadioBtnBg(ttsConciseRadio);
        setRadioBtnBg(ttsNormalRadio);

        modeLayout.setBackground(getResources().getDrawable(ResUtils.getThemeDrawableRes(context, R.drawable.navi_setting_content_bg)));
        etaInfoLayout.setBackground(getResources().getDrawable(ResUtils.getThemeDrawableRes(context, R.drawable.navi_setting_top_info_bg)));

        setBackground(getResources().getDrawable(ResUtils.getThemeDrawableRes(context, R.drawable.navi_setting_panel_bg)));
    }

    private void setRadioBtnBg(RadioButton rab) {
        // Checked radios get the themed checked text color and radio_bg; unchecked ones get the
        // unchecked color and the unthemed trans_bg.
        rab.setTextColor(
            getResources().getColor(
                ResUtils.getThemeColorRes(
                    context,
                    rab.isChecked()
                        ? R.color.tencent_car_navi_setting_text_color_ratio_checked
                        : R.color.tencent_car_navi_setting_text_color_ratio_unchecked)));
        if (rab.isChecked()) {
            rab.setBackgroundResource(ResUtils.getThemeDrawableRes(context, R.drawable.radio_bg));
        } else {
            rab.setBackgroundResource(R.drawable.trans_bg);
        }
    }

    /**
     * Shows or hides any descendant by id, for example TTS_GROUP_ID; an id not found in this panel
     * is ignored.
     */
    public void setViewVisible(int viewId, boolean visible){
        View view = findViewById(viewId);
        if(view != null){
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Public section ids meant for setViewVisible.
     */
    public static final int TTS_GROUP_ID = R.id.nav_setting_tts_group;
    public static final int DAY_NIGHT_GROUP_ID = R.id.nav_setting_day_night_mode_group;
    public static final int NAV_MODE_GROUP_ID = R.id.nav_setting_nav_mode_group;

    /**
     * Every setter and refreshTheme dereference the fields cached here, so this must finish before
     * they run; each constructor calls it right after super.
     */
    private void initViews() {
        RelativeLayout.inflate(context, R.layout.navi_setting_layout, this);
        closeButton = findViewById(R.id.navi_common_settings_close);
        dayModeRadio = findViewById(R.id.day_mode);
        nightModeRadio = findViewById(R.id.night_mode);
        autoModeRadio = findViewById(R.id.auto_mode);
        dayNightRadioGroup = findViewById(R.id.day_night_radio);
        dayNightGroup = findViewById(DAY_NIGHT_GROUP_ID);

        navMode3dRadio = findViewById(R.id.navi_mode_3d);
        navModeNorthRadio = findViewById(R.id.navi_mode_north);
        navModeGroup = findViewById(R.id.navi_mode_view_group);
        dayNightText = findViewById(R.id.day_night_mode_text);
        navModeText = findViewById(R.id.navi_mode_text);
        ttsGroup = findViewById(TTS_GROUP_ID);
        ttsRadioGroup = findViewById(R.id.navi_tts_mode_view_group);
        ttsSilentRadio = findViewById(R.id.navi_tts_mode_silent);
        ttsConciseRadio = findViewById(R.id.navi_tts_mode_concise);
        ttsNormalRadio = findViewById(R.id.navi_tts_mode_normal);
        ttsText = findViewById(R.id.navi_tts_mode_text);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCloseClicked();
                }
            }
        });

        // Ids other than the two nav-mode radios are ignored, and navMode is left untouched when
        // no callback is set.
        navModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {
                if (callback == null) {
                    return;
                }
                if (checked == R.id.navi_mode_3d) {
                    callback.onNavModeSelected(NavMode.MODE_3D_TOWARDS_UP);
                    navMode = NavMode.MODE_3D_TOWARDS_UP;
                } else if (checked == R.id.navi_mode_north) {
                    callback.onNavModeSelected(NavMode.MODE_2D_TOWARDS_NORTH);
                    navMode = NavMode.MODE_2D_TOWARDS_NORTH;
                }
            }
        });

        dayNightRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {
                if (callback == null) {
                    return;
                }
                // Any other id, including the -1 that RadioGroup reports after clearCheck, maps to
                // AUTO.
                if (checked == R.id.day_mode) {
                    callback.onDayNightModeSelected(NavDayNightMode.DAY);
                } else if (checked == R.id.night_mode) {
                    callback.onDayNightModeSelected(NavDayNightMode.NIGHT);
                } else {
                    callback.onDayNightModeSelected(NavDayNightMode.AUTO);
                }
                refreshTheme();
            }
        });

        ttsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checked) {
                if (callback == null) {
                    return;
                }
                NavTTSMode m;
                if (checked == R.id.navi_tts_mode_silent) {
                    m = NavTTSMode.MODE_TTS_SILENT;
                } else if (checked == R.id.navi_tts_mode_concise) {
                    m = NavTTSMode.MODE_TTS_CONCISE;
                } else {
                    m = NavTTSMode.MODE_TTS_NORMAL;
                }

                // Only real changes are reported: when setTtsMode has already stored m, the check
                // it causes goes no further.
                if (ttsMode != m) {
                    ttsMode = m;
                    callback.onTtsModeSelected(m);
                }
            }
        });
        // refreshTheme sets backgrounds on these two, so they must be found before it first runs.
        etaInfoLayout = findViewById(R.id.setting_eta_info_layout);
        modeLayout = findViewById(R.id.setting_mode_layout);
    }

    /**
     * Builds the radio's top compound drawable. Layer 0 is the icon, inset so it sits centered.
     * Layer 1 is the rect background, which fills the full bounds and is drawn over the icon.
     */
    private void applyRadioIcon(RadioButton radioButton, int iconResId) {
        radioButton.setTextColor(
            getResources().getColor(
                ResUtils.getThemeColorRes(
                    context,
                    radioButton.isChecked()
                        ? R.color.tencent_car_navi_setting_new_text_color_ratio_checked
                        : R.color.tencent_car_navi_setting_text_color_ratio_unchecked)));

        Drawable bgRect = ResUtils.getThemeDrawable(context, R.drawable.navix_settting_day_night_rect_bg);
        Drawable iconDr = ResUtils.getThemeDrawable(context, iconResId);

        int width = radioButton.getWidth();
        // Before the first layout the width is 0, so a 100dp fallback is used.
        if (width == 0) {
            width = DimenUtils.dpToPx(100f);
        }
        int height = DimenUtils.dpToPx(88f);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { iconDr, bgRect });
        int iconWidth = iconDr.getIntrinsicWidth();
        int iconHeight = iconDr.getIntrinsicHeight();
        // Example: a width of 300px, a 120x120px icon and a height of 264px (if 88dp converts to
        // 264px) give left = right = 90 and top = bottom = 72, which centers the icon.
        int left = (width - iconWidth) / 2;
        int top = (height - iconHeight) / 2;
        int right = left;
        int bottom = top;
        layerDrawable.setLayerInset(0, left, top, right, bottom);

        // setCompoundDrawables uses the drawable's current bounds, so they must be set first.
        layerDrawable.setBounds(0, 0, width, height);

        radioButton.setCompoundDrawables(null, layerDrawable, null, null);
        // Removes the standard radio button drawable, so only the layered icon shows above the
        // label.
        radioButton.setButtonDrawable(null);
    }

    /**
     * Implemented by the host; its methods are called from the click and check listeners on the UI
     * thread.
     */
    public interface SettingCallback {
        void onNavModeSelected(NavMode mode);

        void onDayNightModeSelected(NavDayNightMode dayNightMode);

        void onTtsModeSelected(NavTTSMode ttsMode);

        void onCloseClicked();
    }
}
