/*
 * Draws a speedometer gauge: a 270-degree track arc, a gradient progress arc whose length follows
 * the current speed, the speed number in the centre and an optional "km/h" label below it.
 * onNavDataInfoUpdate turns each data update into a percentage of MAX_SPEED through setSpeed and
 * setProgress, which store progress and mark the gradient stale; onDraw reads that state on the
 * next frame. A styleKey bitfield, with an overspeed field and a day/night field, selects a
 * SpeedStyle from a StyleRegistry, and applyStyle copies that style's colours into the working
 * fields onDraw uses. Stopping navigation resets the gauge.
 */
package com.tencent.navix.ui.internal.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavNonMotorDataInfo;
import com.tencent.navix.api.model.NavRouteDataInfo;
import com.tencent.navix.core.util.DimenUtils;
import com.tencent.navix.core.util.FontUtils;
import com.tencent.navix.ui.internal.DayNightListener;
import com.tencent.navix.ui.internal.NavAnimatedBaseView;
import com.tencent.navix.ui.internal.NavDataListener;

import java.util.HashMap;
import java.util.Map;

public class SpeedProgress extends NavAnimatedBaseView
        implements NavDataListener<NavRouteDataInfo>, DayNightListener {

    private static final int NORMAL_START_COLOR = 0xFF1D73FB;
    private static final int NORMAL_END_COLOR = 0xFF01CCFF;
    private static final int NORMAL_TEXT_COLOR = 0xFF5EE4FF;
    private static final int OVERSPEED_START_COLOR = 0xFFEC0000;
    private static final int OVERSPEED_END_COLOR = 0xFFFF4D31;
    private static final int OVERSPEED_TEXT_COLOR = 0xFFFFD2D2;
    private static final int NORMAL_TRACK_COLOR = 0x559FAFE1;
    private static final int OVERSPEED_TRACK_COLOR = 0x55DF8484;

    private RectF arcBounds;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Paint unitPaint;
    private StyleRegistry styles;
    /**
     * Percentage of the arc filled, kept in 0..100 with two decimals by setProgress; exactly 0
     * makes the next setSpeed animate up instead of jumping.
     */
    private float progress = 0.0f;
    private int strokeWidth;
    private String speedText = "--";
    private int startColor = NORMAL_START_COLOR;
    private int endColor = NORMAL_END_COLOR;
    private int textColor = NORMAL_TEXT_COLOR;
    private int unitColor = 0xFFFFFFFF;
    private int trackColor = NORMAL_TRACK_COLOR;
    /**
     * Set whenever progress or style changes, so onDraw rebuilds sweepShader with the current
     * colours and end angle instead of reusing the cached one.
     */
    private boolean shaderDirty = false;
    private boolean overSpeed = false;
    private Shader sweepShader;
    private Matrix rotationMatrix;
    /**
     * Speed in km/h that fills the whole arc; faster speeds end up clamped to 100 percent.
     */
    private final static int MAX_SPEED = 220;
    private boolean nightMode = false;
    /**
     * Field initialisers run after the superclass constructor returns, so getContext() is already
     * usable here; stroke and text sizes are converted from dp and sp to pixels once, at
     * construction.
     */
    private final SpeedStyle normalStyle = new SpeedStyle(NORMAL_START_COLOR, NORMAL_END_COLOR,
            true, NORMAL_TRACK_COLOR,
            (int) DimenUtils.dpToPx(getContext(), 5f),
            DimenUtils.dpToPx(getContext(), 2.5f),
            NORMAL_TEXT_COLOR,
            (int) DimenUtils.spToPx(getContext(), 26f), true,
            0xFFFFFFFF, (int) DimenUtils.spToPx(getContext(), 8f));

    private final SpeedStyle overSpeedStyle = new SpeedStyle(OVERSPEED_START_COLOR, OVERSPEED_END_COLOR,
            true, OVERSPEED_TRACK_COLOR,
            (int) DimenUtils.dpToPx(getContext(), 5f),
            DimenUtils.dpToPx(getContext(), 2.5f),
            OVERSPEED_TEXT_COLOR,
            (int) DimenUtils.spToPx(getContext(), 26f), true,
            0xFFFFFFFF, (int) DimenUtils.spToPx(getContext(), 8f));

    /**
     * styleKey 用于定位需要设置的style
     * 低两位为超速字段：1 标记未超速  2 标记超速
     * 第 2、3 位为白天/夜间字段：4 标记白天  8 标记夜间
     */
    private int styleKey = StyleRegistry.DAY_MODE | StyleRegistry.OVERSPEED_NORMAL;
    /**
     * Style whose sizes and flags onDraw reads directly on every frame without a null check.
     */
    private SpeedStyle currentStyle = normalStyle;

    public SpeedProgress(Context context) {
        super(context);
        initPaints();
    }

    public SpeedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SpeedProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public SpeedProgress(Context context, AttributeSet attrs, int defStyle, int extraDefault) {
        super(context, attrs, defStyle, extraDefault);
        initPaints();
    }

    /**
     * 颜色渐变计算
     *
     * @param color1  开始颜色
     * @param color2  结束颜色
     * @param ratio   颜色系数
     * @return  ret  计算结果
     */
    public static int blendColor(int color1, int color2, float ratio) {
        // Splits each ARGB colour into its four 8-bit channels and interpolates each one linearly,
        // truncating toward zero: with ratio 0.5, a channel going from 0 to 200 becomes 100. Ratio
        // is not clamped here; onDraw passes progress / 100, which setProgress keeps within 0..1.
        int a = (color1 >> 24) & 0xff;
        int r1 = (color1 >> 16) & 0xff;
        int g1 = (color1 >> 8) & 0xff;
        int b1 = color1 & 0xff;

        int a2 = (color2 >> 24) & 0xff;
        int r2 = (color2 >> 16) & 0xff;
        int g2 =  (color2 >> 8) & 0xff;
        int b2 = color2 & 0xff;

        int newAlpha = (int)(a + ((a2 - a) * ratio));
        int newRed = (int)(r1 + ((r2 - r1) * ratio));
        int newGreen = (int)(g1 + ((g2 - g1) * ratio));
        int newBlue = (int)(b1 + ((b2 - b1) * ratio));

        return (newAlpha << 24) | (newRed << 16) | (newGreen << 8) | newBlue;
    }

    private void initPaints() {
        // Day and night share one style for each overspeed state, so with this default registry
        // only an overspeed change alters the colours; setStyleTheme can replace the whole table.
        styles = new StyleRegistry();
        styles.putStyle(StyleRegistry.DAY_MODE | StyleRegistry.OVERSPEED_NORMAL, normalStyle) // 白天 正常
                .putStyle(StyleRegistry.NIGHT_MODE | StyleRegistry.OVERSPEED_NORMAL, normalStyle) // 夜间 正常
                .putStyle(StyleRegistry.DAY_MODE | StyleRegistry.OVERSPEED_FAST, overSpeedStyle) // 白天 超速
                .putStyle(StyleRegistry.NIGHT_MODE | StyleRegistry.OVERSPEED_FAST, overSpeedStyle); // 夜间 超速

        // strokeWidth is read from the initial style only, and applyStyle does not refresh it, so
        // later styles change colours and value text size but not the stroke width used by
        // trackPaint and onDraw.
        strokeWidth = currentStyle.strokeWidth;
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);

        // Stroke style and width are not set here because onDraw copies trackPaint into this paint
        // before every progress draw.
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        arcBounds = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(currentStyle.valueTextSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(FontUtils.getTypeface(getContext(), "navi_sans_regular.otf"));
        textPaint.setFakeBoldText(true);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        // Start-up colour only; onDraw sets unitColor on this paint before drawing the label.
        unitPaint.setColor(currentStyle.valueTextColor);
        unitPaint.setTextSize(currentStyle.unitTextSize);

    }

    /**
     * Zero progress makes the next speed reading animate from an empty arc again, and the working
     * colours are reloaded from currentStyle.
     */
    private void reset() {
        setProgress(0);
        speedText = "--";
        if (currentStyle != null) {
            this.startColor = currentStyle.startColor;
            this.endColor = currentStyle.endColor;
            this.textColor = currentStyle.valueTextColor;
            this.trackColor = currentStyle.trackColor;
        }
    }

    private void setSpeed(int speed) {
            speedText = String.valueOf(speed);
            // Integer arithmetic: 110 km/h gives 11000 / 220 = 50, while 300 km/h gives 136, which
            // setProgress clamps to 100.
            int progress = (int) ((speed * 100) / MAX_SPEED);
            // Only an empty gauge animates, so the first reading after start or reset sweeps up
            // over 400 ms, while later readings move the arc directly.
            if (this.progress == 0) {
                animateProgress(progress).start();
            } else {
                setProgress(progress);
            }
    }


    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {
        // Acts only on an actual day/night change; 0xc is StyleRegistry.NIGHT_MASK, so a key of 5
        // (day, normal) becomes (5 & ~0xc) | 8 = 9 (night, normal) when night arrives.
        if (nightMode != (status == NavDayNightStatus.NIGHT)) {
            nightMode = (status == NavDayNightStatus.NIGHT);
            styleKey = (styleKey &~ 0xc) | (nightMode ? StyleRegistry.NIGHT_MODE : StyleRegistry.DAY_MODE); // 清除第 2、3 位 && 设置对应的DayNight
            currentStyle = styles.getStyle(styleKey);
            applyStyle();
        }
    }

    /**
     * 设置自定义样式 PS: 需要设置 OVERSPEED_NORMAL OVERSPEED_FAST ，否则切换 OVERSPEED_NORMAL OVERSPEED_FAST 无法切换
     * PS: 可设置默认的样式 DAY_MODE OVERSPEED_NORMAL (相对应的styleKey也需要改为对应的才会有效)
     *
     * @param styleRegistry 样式表
     */
    public void setStyleTheme(StyleRegistry styleRegistry) {
        // The registry needs an entry for the current styleKey, because getStyle returns null for
        // a missing key and onDraw reads currentStyle fields without a check.
        this.styles = styleRegistry;
        this.currentStyle = styleRegistry.getStyle(styleKey);
        applyStyle();
        invalidate();
    }

    private void applyStyle() {
        // Marks the gradient stale so the next onDraw rebuilds it with the new start and end
        // colours.
        shaderDirty = true;
        this.startColor = currentStyle.startColor;
        this.endColor = currentStyle.endColor;
        this.textColor = currentStyle.valueTextColor;
        this.unitColor = currentStyle.unitColor;
        this.trackColor = currentStyle.trackColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Fits the arc inside the smaller half-dimension, pulled in by the stroke width and pushed
        // out by radiusOffset: a 100×100 view with a 10px stroke and a 5px offset gives 50 - 10 +
        // 5 = 45.
        float radius = Math.min(cx, cy) - strokeWidth + currentStyle.radiusOffset;

        // Canvas angles grow clockwise from three o'clock, so starting at -225 and sweeping 270
        // runs from lower left over the top to lower right, leaving a 90-degree gap at the bottom.
        int sweepAngle = 270;
        int startAngle = -225;

        // The rotation is built once, around the centre seen on the first draw, and reused as the
        // gradient's local matrix on every later rebuild.
        if (rotationMatrix == null) {
            rotationMatrix = new Matrix();
            rotationMatrix.preRotate(startAngle - strokeWidth, cx, cy);
        }

        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (currentStyle.showTrack) {
            trackPaint.setColor(trackColor);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);
        }

        // Copying trackPaint gives the progress arc the same stroke style, width and round caps;
        // once the shader below is set, the paint's colour contributes only its alpha.
        progressPaint.set(trackPaint);
        int color = blendColor(startColor, endColor, progress / 100f);
        progressPaint.setColor(color);

        // Converts the percentage into degrees of the 270-degree sweep: 50 percent gives 135
        // degrees.
        float progressAngle = progress * (sweepAngle / 100f);

        // The cached gradient is reused until setProgress or applyStyle marks it dirty, so its
        // second stop keeps following the current arc end.
        if (sweepShader != null && !shaderDirty) {
            progressPaint.setShader(sweepShader);
        } else {
            shaderDirty = false;
            sweepShader = new SweepGradient(cx, cy, new int[]{startColor, endColor},
                    new float[]{startAngle / 360f, progressAngle / 360f});
            sweepShader.setLocalMatrix(rotationMatrix);
            progressPaint.setShader(sweepShader);
        }
        // 绘制进度弧
        canvas.drawArc(arcBounds, startAngle, progress * (sweepAngle / 100f), false, progressPaint);

        String text = speedText;
        // Progress reaches 100 only at MAX_SPEED or above, and there the number is drawn 5sp
        // smaller.
        if (progress < 100) {
            textPaint.setTextSize(currentStyle.valueTextSize);
        } else {
            textPaint.setTextSize(currentStyle.valueTextSize - DimenUtils.spToPx(getContext(), 5));
        }
        textPaint.setColor(textColor);


        // 绘制文字
        // y = 2 - √3 求出圆心Y轴起点的修正值 即文字的Y轴起点
        float yPoint = (float) ((2f - Math.sqrt(3)) * radius * 0.5f);

        // Centres the text horizontally by subtracting half its measured width.
        float x = cx - textPaint.measureText(text) / 2f;
        // The baseline goes half a text size below the centre and then up by yPoint, which is (2 -
        // √3) / 2 ≈ 0.134 of the radius: about 6px for a radius of 45.
        float y = cy + textPaint.getTextSize() / 2f - yPoint;

        canvas.drawText(text, x, y, textPaint);

        if (currentStyle.showUnit) {
            final String unit = "km/h";
            float unitX = cx - unitPaint.measureText(unit) / 2f;
            // The unit baseline sits one unit text size above the view's bottom edge, lowered by
            // half of yPoint, placing the label near the bottom, in the arc's gap.
            float unitY = getHeight() - unitPaint.getTextSize() + yPoint / 2f;
            unitPaint.setColor(unitColor);
            // 绘制单位
            canvas.drawText(unit, unitX, unitY, unitPaint);
        }

        invalidate();
    }


    @Override
    public void onNavigationStartReal() {
    }

    @Override
    public void onNavigationStopReal() {
        // Clears the gauge when navigation stops, so the next session shows "--" and animates its
        // first reading.
        reset();
    }

    public void setProgress(float newProgress) {

        float oldProgress = progress;

        // Clamps to 0..100 and rounds to two decimals: 33.3333 becomes round(3333.33) / 100 =
        // 33.33, 150 becomes 100 and -5 becomes 0.
        progress = Math.round(Math.min(Math.max(0, newProgress), 100) * 100.0f) / 100.0f;

        // Only a real change marks the gradient stale; a redraw is requested either way.
        if (progress != oldProgress) {
            shaderDirty = true;
        }
        invalidate();
    }

    @Override
    public void onViewBound() {

    }

    @Override
    public void onViewUnBound() {

    }

    @Override
    public void onNavDataInfoUpdate(NavRouteDataInfo t) {
        // Drive data can switch the overspeed style before setting the speed; non-motor data only
        // updates the speed and never touches styleKey.
        if (t instanceof NavDriveDataInfo) {
            NavDriveDataInfo driveDataInfo = (NavDriveDataInfo) t;
            boolean overSpeed = driveDataInfo.isOverSpeed(); // 是否超速
            // The mask 3 is StyleRegistry.OVERSPEED_MASK, so with key 5 (day, normal) an overspeed
            // reading gives (5 & ~3) | 2 = 6 (day, overspeed).
            if (this.overSpeed != overSpeed) {
                this.overSpeed = overSpeed;
                // 清除styleKey 低两位超速字段 然后重新拼接
                styleKey = (styleKey &~ 3) | (overSpeed ? StyleRegistry.OVERSPEED_FAST : StyleRegistry.OVERSPEED_NORMAL);
                currentStyle = styles.getStyle(styleKey);
                applyStyle();
            }
            setSpeed(driveDataInfo.getSpeedKMH());
        } else if (t instanceof NavNonMotorDataInfo) {
            NavNonMotorDataInfo nonMotorInfo = (NavNonMotorDataInfo) t;
            setSpeed(nonMotorInfo.getSpeedKMH());
        }
    }

    private ObjectAnimator animateProgress(int progress) {
        // The animator has no target or property and only produces values; its update listener
        // feeds each value from 0 to the target into setProgress over 400 ms with
        // accelerate-decelerate easing.
        ObjectAnimator progressAnimation = new ObjectAnimator();
        progressAnimation.setDuration(400);
        progressAnimation.setFloatValues(0, progress);
        progressAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setProgress(value);
            }
        });
        progressAnimation.setRepeatMode(ValueAnimator.RESTART);
        progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return progressAnimation;
    }

    /**
     * Mutable set of colours, flags and pixel sizes for one gauge state; onDraw reads flags and
     * sizes from the current instance directly, while colours take effect only after applyStyle
     * copies them.
     */
    public static class SpeedStyle {
        public int startColor;
        public int endColor;
        public boolean showTrack;
        public int trackColor;
        public int strokeWidth;
        public float radiusOffset;
        public int valueTextColor;
        public int valueTextSize;
        public boolean showUnit;
        public int unitColor;
        public int unitTextSize;

        public SpeedStyle(int startColor, int endColor, boolean showTrack, int trackColor,
                          int strokeWidth, float radiusOffset, int valueTextColor, int valueTextSize,
                          boolean showUnit, int unitColor, int unitTextSize) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.showTrack = showTrack;
            this.trackColor = trackColor;
            this.strokeWidth = strokeWidth;
            this.radiusOffset = radiusOffset;
            this.valueTextColor = valueTextColor;
            this.valueTextSize = valueTextSize;
            this.showUnit = showUnit;
            this.unitColor = unitColor;
            this.unitTextSize = unitTextSize;
        }
    }

    /**
     * Maps a combined key, one bit from OVERSPEED_MASK and one from NIGHT_MASK, to a style; keys
     * such as DAY_MODE | OVERSPEED_FAST = 6 are looked up exactly, so a combination never put
     * returns null.
     */
    public static class StyleRegistry {
        public static final int OVERSPEED_MASK = 0x3; // 过速 mask
        public static final int OVERSPEED_NORMAL = 0x1; // 正常未超速
        public static final int OVERSPEED_FAST = 0x2; // 超速
        public static final int NIGHT_MASK = 0xC; // 白天/夜间 MASK
        public static final int DAY_MODE = 0x4; // 白天
        public static final int NIGHT_MODE = 0x8; // 夜间


        private final Map<Integer, SpeedStyle> styles = new HashMap<>();

        public SpeedStyle getStyle(int key) {
            return styles.get(key);
        }

        /**
         * Replaces any style already under the key and returns the registry so calls can be
         * chained.
         */
        public StyleRegistry putStyle(int key, SpeedStyle style) {
            styles.put(key, style);
            return this;
        }
    }
}
