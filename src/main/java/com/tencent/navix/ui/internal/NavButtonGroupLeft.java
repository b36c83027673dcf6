/*
 * Left-hand button column of the navigation map with TTS, traffic, reroute and preview buttons,
 * whose layout is supplied through getLayoutId. initViews looks the buttons up after the base
 * setup and registers this group as the TTS button's listener. TTS toggles and nav-mode changes
 * then decide together whether the TTS button shows.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.NavButtonGroupBase;

/**
 * 导航地图左侧按钮组控件</p>
 * 包含TTS/路况/重新规划/路线预览按钮
 *
 * @hide
 */
public class NavButtonGroupLeft extends NavButtonGroupBase implements NavTtsButtonView.TtsChangeListener {

  public NavButtonGroupLeft(Context context) {
    super(context);
  }

  public NavButtonGroupLeft(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NavButtonGroupLeft(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public NavButtonGroupLeft(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  @Override
  public void initViews() {
    super.initViews();
    ttsButton = findViewById(R.id.navix_ui_button_tts);
    trafficButton = findViewById(R.id.navix_ui_button_traffic);
    rerouteButton = findViewById(R.id.navix_ui_button_refresh);
    previewButton = findViewById(R.id.navix_ui_button_preview);

    // From here on, each TTS toggle calls onTtsChanged on this group.
    ttsButton.setTtsChangeListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.navix_ui_button_list_of_left_layout;
  }

  @Override
  public void onTtsChanged(boolean isDay, boolean isOpen) {

    // 导航模式下，TTS开启时隐藏按钮，未开启时展示
    // isOpen is the new state; the button calls this before it stores it, so isTtsOn() still
    // returns the old one here.
    if (navMode) {
      if (isOpen) {
        ttsButton.setViewVisibility(View.GONE);
      } else {
        ttsButton.setViewVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onNavModeChange(NavMode navMode, boolean isOpen) {
    super.onNavModeChange(navMode, isOpen);
    if (isOpen) {
      // TTS按钮仅在TTS未开启时展示
      if (!ttsButton.isTtsOn()) {
        ttsButton.setViewVisibility(View.VISIBLE);
      } else {
        ttsButton.setViewVisibility(View.GONE);
      }
      trafficButton.setViewVisibility(View.GONE);
      rerouteButton.setViewVisibility(View.GONE);
      previewButton.setViewVisibility(View.VISIBLE);
    } else {
      ttsButton.setViewVisibility(View.VISIBLE);
      trafficButton.setViewVisibility(View.VISIBLE);
      rerouteButton.setViewVisibility(View.VISIBLE);
      previewButton.setViewVisibility(View.VISIBLE);
    }
  }


  private NavTtsButtonView ttsButton;
  private NavTrafficButtonView trafficButton;
  private NavRerouteButtonView rerouteButton;
  private NavPreviewButtonView previewButton;

}
