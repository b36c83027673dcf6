/*
 * Drives the bottom panel of the navigation screen: it inflates one layout, keeps references to
 * its sub-views and swaps which group is visible. Taps are forwarded to an ActionCallback set by
 * the host. The exit button first opens a confirm group. A recommended route replaces the normal
 * group and traffic bar, and a ten-second countdown run on countdownHandler restores them.
 * Day/night changes re-fetch backgrounds and colors, and nav-mode changes choose between the
 * continue button and the ETA info area.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.core.util.ResUtils;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.component.NavTrafficBar;
import com.tencent.navix.ui.internal.view.HorizontalTrafficBar;

/**
 * 导航底部视图，包含退出/设置按钮、ETA信息区域、路况条、推荐路线区域、路线说明区域以及继续导航按钮
 *
 * @hide
 */
public class NavBottomView extends NavBaseLayout implements DayNightListener, DayNightListener2 {

  public ImageView exitButton;
  public ImageView settingButton;
  public View normalGroup;

  public View exitGroup;
  public TextView exitConfirm;
  public TextView exitCancel;

  public View recommendGroup;
  public TextView recommendTitle;
  public View recommendOk;
  public TextView recommendCancel;

  // 路线说明区
  public View routeExplainGroup;
  public TextView routeExplainTitle;
  public TextView routeExplainContent;
  public View routeExplainIcon;

  public TextView continueConfirm;
  public NavEtaInfoView infoArea;
  public View bgGroup;
  public HorizontalTrafficBar trafficBar;

  /**
   * Message code used by every post and removal of countdown messages, so removeMessages with it
   * cancels only the countdown.
   */
  private final int countdownWhat = 1001;
  /**
   * Each message carries the seconds left as a boxed Integer in obj. A tick updates the cancel
   * label and reposts itself one second later with one less. Starting at 10, the label shows
   * 取消(10) down to 取消(1), and the message carrying 0 restores the normal layout.
   */
  private final Handler countdownHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == countdownWhat) {
        int seconds = (int) msg.obj;
        // The chain also stops when the recommend group is no longer visible, so a stale chain
        // does not keep rewriting the cancel label.
        if (seconds <= 0 || recommendGroup.getVisibility() != View.VISIBLE) {
          // 倒计时结束或者推荐路线界面已隐藏，将底部切换为默认布局
          onCountdownFinished();
        } else {
          recommendCancel.setText("取消(" + seconds + ")");
          sendMessageDelayed(obtainMessage(countdownWhat, seconds - 1), 1000);
        }
      }
    }
  };

  public NavBottomView(Context context) {
    super(context);
    initViews();
  }

  public NavBottomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public NavBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * All three constructors call this. Inflating with attachToRoot true makes this view the parent,
   * so every findViewById below searches the inflated tree and must run after the inflate call.
   */
  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.navix_ui_navigation_bottom, this, true);

    exitButton = findViewById(R.id.navix_ui_bottom_exit);
    settingButton = findViewById(R.id.navix_ui_bottom_setting);
    normalGroup = findViewById(R.id.navix_ui_bottom_normal_group);

    exitGroup = findViewById(R.id.navix_ui_bottom_exit_group);
    exitConfirm = (TextView) findViewById(R.id.navix_ui_bottom_exit_confirm);
    exitCancel = (TextView) findViewById(R.id.navix_ui_bottom_exit_cancel);


    recommendGroup = findViewById(R.id.navix_ui_bottom_recommend_group);
    recommendTitle = findViewById(R.id.navix_ui_bottom_recommend_title);
    recommendOk = findViewById(R.id.navix_ui_bottom_recommend_ok);
    recommendCancel = findViewById(R.id.navix_ui_bottom_recommend_cancel);

    routeExplainGroup = findViewById(R.id.navix_ui_bottom_route_explain_group);
    routeExplainTitle = findViewById(R.id.navix_ui_bottom_route_explain_title);
    routeExplainContent = findViewById(R.id.navix_ui_bottom_route_explain_content);
    routeExplainIcon = findViewById(R.id.navix_ui_bottom_route_explain_icon);

    continueConfirm = findViewById(R.id.navix_ui_bottom_continue_confirm);
    infoArea = findViewById(R.id.navix_ui_bottom_info_area);
    bgGroup = findViewById(R.id.navix_ui_bottom_bg_group);
    trafficBar = findViewById(R.id.navix_ui_bottom_horizontal_traffic_bar);

    // The exit button does not exit directly: it opens the confirm group, and only exitConfirm
    // reaches onExitConfirmed.
    exitButton.setOnClickListener(v -> showExitConfirm());
    settingButton.setOnClickListener(v -> {
      // actionCallback is null until setActionCallback is called with a callback, so taps before
      // then do nothing.
      if (actionCallback != null) {
        actionCallback.onSettingClick();
      }
    });

    continueConfirm.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (actionCallback != null) {
          actionCallback.onContinueClick();
        }
      }
    });


    // Registering even a null listener marks this view clickable, so taps on blank parts of the
    // panel are consumed here rather than falling through to views behind it.
    setOnClickListener(null);

  }

  private void showExitConfirm() {
    exitGroup.setVisibility(View.VISIBLE);

    // Listeners are registered again on each show. Either button closes the group, and confirm
    // hides it before notifying the callback.
    exitConfirm.setOnClickListener(v -> {
      hideExitConfirm();
      if (actionCallback != null) {
        actionCallback.onExitConfirmed();
      }
    });
    exitCancel.setOnClickListener(v -> hideExitConfirm());
  }

  private void hideExitConfirm() {
    exitGroup.setVisibility(View.GONE);
  }

  @Override
  public void onDayNightStatusChange(NavDayNightStatus status) {
    normalGroup.setBackgroundResource(
        ResUtils.getBackgroundRes(getContext(), R.drawable.nav_bottom_info_bg));
    exitGroup.setBackgroundResource(
        ResUtils.getBackgroundRes(getContext(), R.drawable.nav_bottom_info_bg));

    exitButton.setImageDrawable(
        ResUtils.getIconDrawable(getContext(), R.drawable.navix_svg_icon_exit));
    settingButton.setImageDrawable(
        ResUtils.getIconDrawable(getContext(), R.drawable.navix_svg_icon_setting));

    exitCancel.setTextColor(getResources().getColor(ResUtils.getColorRes(getContext(),
        R.color.navix_ui_color_bottom_view_text_main)));

    recommendGroup.setBackgroundResource(ResUtils.getBackgroundRes(getContext(), R.drawable.navix_ui_bg_white_r16));
    recommendTitle.setTextColor(getResources().getColor(
        ResUtils.getColorRes(getContext(), R.color.navix_ui_color_bottom_view_text_main)));

    routeExplainGroup.setBackgroundResource(
        ResUtils.getBackgroundRes(getContext(), R.drawable.navix_ui_bottom));
    routeExplainTitle.setTextColor(getResources().getColor(
        ResUtils.getColorRes(getContext(), R.color.navix_ui_color_bottom_view_text_main)));
    routeExplainContent.setTextColor(getResources().getColor(
        ResUtils.getColorRes(getContext(), R.color.navix_ui_color_bottom_view_text_main)));

    continueConfirm.setTextColor(getResources().getColor(
        ResUtils.getColorRes(getContext(), R.color.navix_ui_color_bottom_view_text_continue)));
  }

  @Override
  public void onNavModeChange(NavMode navMode, boolean isOpen) {
    if (isOpen) {
      routeExplainGroup.setVisibility(View.GONE);
    }
    continueConfirm.setVisibility(isOpen ? View.GONE : View.VISIBLE);
    infoArea.setViewVisibility(isOpen ? View.VISIBLE : View.GONE);
  }

  public ActionCallback actionCallback;

  /**
   * Replaces any earlier callback. A non-null callback is handed trafficBar at once, with isDay
   * true, so it gets the bar at registration time.
   */
  public void setActionCallback(ActionCallback callback) {
    this.actionCallback = callback;
    if (callback != null) {
      callback.onTrafficBarChanged(true, trafficBar);
    }
  }

  /**
   * Leaves the recommend view. Clearing the two listeners drops the lambdas that hold the old
   * route info. Removing countdown messages stops a running countdown so it cannot call this again
   * later.
   */
  private void showNormalLayout() {
    normalGroup.setVisibility(View.VISIBLE);
    trafficBar.setViewVisibility(View.VISIBLE);
    recommendGroup.setVisibility(View.GONE);

    recommendOk.setOnClickListener(null);
    recommendCancel.setOnClickListener(null);
    countdownHandler.removeMessages(countdownWhat);
  }

  /**
   * info must be non-null. Pending countdown messages are removed first, so a second call restarts
   * the count at 10 instead of running two chains that both decrement the label. sendToTarget
   * delivers the first tick without delay.
   */
  public void showRecommend(NavRecommendRouteInfo info) {
    normalGroup.setVisibility(View.GONE);
    trafficBar.setViewVisibility(View.GONE);
    recommendGroup.setVisibility(View.VISIBLE);
    recommendTitle.setText(info.getRecommendText());
    // Selecting the route passes its id to the callback and then restores the normal layout, which
    // also stops the countdown.
    recommendOk.setOnClickListener(l -> {
      if (actionCallback != null) {
        actionCallback.onRecommendRouteSelected(info.getRecommendRouteId());
      }
      showNormalLayout();
    });
    recommendCancel.setOnClickListener(l -> showNormalLayout());
    recommendCancel.setTextColor(ResUtils.getColor(getContext(), R.color.navix_ui_button_label));
    recommendCancel.setBackground(ResUtils.getBackgroundDrawable(getContext(), R.drawable.navi_button_negative_bg));
    countdownHandler.removeMessages(countdownWhat);
    countdownHandler.obtainMessage(countdownWhat, 10).sendToTarget();
  }

  /**
   * Called from the handler when the count reaches 0 or the recommend group is no longer visible.
   */
  private void onCountdownFinished() {
    showNormalLayout();
  }

  /**
   * Only shows the group; onNavModeChange with isOpen true hides it again. iconRes is applied as a
   * background resource, not as an image source.
   */
  public void showRouteExplain(NavRouteRouteExplainView.RouteExplainInfo info) {
    routeExplainGroup.setVisibility(View.VISIBLE);
    routeExplainTitle.setText(info.title);
    routeExplainContent.setText(info.content);
    routeExplainIcon.setBackgroundResource(info.iconRes);
  }

  /**
   * The host implements this. Every call from this view is skipped while no callback is set.
   */
  public interface ActionCallback {

    void onContinueClick();

    void onSettingClick();

    void onExitConfirmed();

    void onTrafficBarChanged(boolean isDay, NavTrafficBar trafficBar);

    void onRecommendRouteSelected(String recommendRouteId);
  }

}
