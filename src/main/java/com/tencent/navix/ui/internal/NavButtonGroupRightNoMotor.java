/*
 * Right-hand button column for non-motor navigation, holding a reroute button and a preview
 * button. setFollow shows exactly one of them: preview while following, reroute otherwise.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.NavButtonGroupBase;

/**
 * 导航地图右侧按钮组控件（非机动车模式）</p>
 * 跟随状态下展示路线预览按钮，否则展示重新规划按钮
 *
 * @hide
 */
public class NavButtonGroupRightNoMotor extends NavButtonGroupBase {

  public NavButtonGroupRightNoMotor(Context context) {
    super(context);
  }

  public NavButtonGroupRightNoMotor(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NavButtonGroupRightNoMotor(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public NavButtonGroupRightNoMotor(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void initViews() {
    super.initViews();
    rerouteButton = findViewById(R.id.navix_ui_button_refresh);
    previewButton = findViewById(R.id.navix_ui_button_preview);
  }

  @Override
  public int getLayoutId() {
    return R.layout.navix_ui_button_list_of_right_non_motor_layout;
  }

  /**
   * Both buttons are set on every call, so the two are never visible together after it, and
   * repeating the same flag changes nothing.
   */
  public void setFollow(boolean isFollow) {
    if (isFollow) {
      rerouteButton.setViewVisibility(View.GONE);
      previewButton.setViewVisibility(View.VISIBLE);
    } else {
      rerouteButton.setViewVisibility(View.VISIBLE);
      previewButton.setViewVisibility(View.GONE);
    }
  }

  private NavRerouteButtonView rerouteButton;
  private NavPreviewButtonView previewButton;
}
