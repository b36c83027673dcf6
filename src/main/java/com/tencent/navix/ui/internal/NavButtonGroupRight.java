/*
 * Right-hand button column holding the bridge and side-road switch buttons. setParallelRoadStatus
 * shows each button only for a positive hint value. The whole group shows only when at least one
 * button is visible, and hideAll hides everything at once.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.publish.R;
import com.tencent.navix.ui.internal.view.NavButtonGroupBase;

/**
 * 导航地图右侧按钮组控件</p>
 * 包含高架切换/主辅路切换按钮
 *
 * @hide
 */
public class NavButtonGroupRight extends NavButtonGroupBase{

  public NavButtonGroupRight(Context context) {
    super(context);
  }

  public NavButtonGroupRight(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NavButtonGroupRight(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public NavButtonGroupRight(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }


  @Override
  public void initViews() {
    super.initViews();
    bridgeButton = findViewById(R.id.navix_ui_button_on_bridge);
    sideRoadButton = findViewById(R.id.navix_ui_button_on_side_road);
  }

  /**
   * Hides both buttons and the group itself; the next setParallelRoadStatus call sets all three
   * again from its status.
   */
  public void hideAll() {
    bridgeButton.setViewVisibility(View.GONE);
    sideRoadButton.setViewVisibility(View.GONE);
    setViewVisibility(View.GONE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.navix_ui_button_list_of_right_layout;
  }

  /**
   * 根据高架主辅路状态显示按钮
   *
   * @param status 当前高架主辅路状态
   */
  public void setParallelRoadStatus(NavParallelRoadStatus status) {
    // status must be non-null. The flag becomes true when either hint is shown and decides the
    // group's own visibility at the end. For example, a first hint of 0 with a positive second
    // hint hides bridgeButton, shows sideRoadButton and keeps the group visible; with both at 0
    // the group is hidden.
    boolean showRoads = false;
    // 控制高架按钮显示
    if (status.getFirstHintType().asValue() > 0) {
      bridgeButton.setViewVisibility(View.VISIBLE);
      bridgeButton.updateRoadStatus(status.getFirstHintType().asValue());
      // The tag keeps the hint type object itself, while updateRoadStatus receives only its
      // integer value.
      bridgeButton.setTag(R.id.navix_ui_label_button_tag_id, status.getFirstHintType());
      showRoads = true;
    } else {
      bridgeButton.setViewVisibility(View.GONE);
    }

    // 控制主辅路按钮显示
    if (status.getSecHintType().asValue() > 0) {
      sideRoadButton.setViewVisibility(View.VISIBLE);
      sideRoadButton.updateRoadStatus(status.getSecHintType().asValue());
      sideRoadButton.setTag(R.id.navix_ui_label_button_tag_id, status.getSecHintType());
      showRoads = true;
    } else {
      sideRoadButton.setViewVisibility(View.GONE);
    }

    setViewVisibility(showRoads ? View.VISIBLE : View.GONE);
  }

  private NavRerouteButtonView bridgeButton;
  private NavRerouteButtonView sideRoadButton;

}
