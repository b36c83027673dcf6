/*
 * Binds the order_item layout to typed, final references for each of its listed child views, so
 * callers reach them without their own id lookups or casts. inflate builds the view tree from
 * R.layout.order_item and hands its root to bind. bind finds every child by id and stops at the
 * first one that is not found, throwing with that view's resource name. Otherwise it passes all of
 * them to the private constructor in one call. The resulting object only holds references; it
 * keeps no other state and changes nothing in the views.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.DashView;

/**
 * The fields are public final and set once by the constructor, so a binding points at the same
 * view objects for its whole life; to reach views in another tree, call bind again on that tree's
 * root.
 */
@SuppressWarnings("unused")
public final class OrderItemBinding implements ViewBinding {
  /**
   * Kept private and returned typed as FrameLayout by getRoot; bind casts the root it is given to
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is annotated NonNull, and bind only constructs the binding after each
   * lookup has returned a view, so none of them holds null.
   */
  @NonNull
  public final ImageView btCallTel;

  @NonNull
  public final ImageView btLocation;

  @NonNull
  public final ImageView btMoveIcon;

  /**
   * A TextView, unlike btMoveIcon next to it, which is an ImageView; text can only be set on this
   * one.
   */
  @NonNull
  public final TextView btMoveText;

  @NonNull
  public final MaterialButton btnMealOut;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final DashView dashAbnormal;

  @NonNull
  public final DashView dashButtons;

  @NonNull
  public final DashView dashCustomerAddress;

  @NonNull
  public final DashView dashMealOut;

  @NonNull
  public final DashView dashOrderLog;

  @NonNull
  public final DashView dashSendFail;

  /**
   * These four fields are ConstraintLayout Group helpers, and setting a Group's visibility applies
   * it to the views the Group references, so one call can show or hide a whole section.
   */
  @NonNull
  public final Group groupAbnormal;

  @NonNull
  public final Group groupMealOut;

  @NonNull
  public final Group groupOrderLog;

  @NonNull
  public final Group groupSendFail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAbnormalArrow;

  @NonNull
  public final ImageView ivOrderFrom;

  @NonNull
  public final ImageView ivOrderLogArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSendFailArrow;

  @NonNull
  public final ImageView ivSpecially;

  /**
   * Typed as LinearLayout, so LinearLayout methods such as setOrientation are reachable without a
   * cast.
   */
  @NonNull
  public final LinearLayout nodeBg;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAbnormalTitle;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvMealOut;

  @NonNull
  public final TextView tvMealOutTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderLog;

  @NonNull
  public final TextView tvOrderLogTitle;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderMarkSharpe;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTimeState;

  /**
   * Despite its prefix this field is an ImageView, not a TextView, so setText is not available on
   * it; bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvPre;

  @NonNull
  public final TextView tvSelfPick;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvSendFailTitle;

  /**
   * These four are typed as plain View, so only View methods are reachable on them without a cast.
   */
  @NonNull
  public final View viewAbnormal;

  @NonNull
  public final View viewMealOut;

  @NonNull
  public final View viewOrderLog;

  @NonNull
  public final View viewSendFail;

  /**
   * Private, so instances come only from bind, which passes the views in exactly this parameter
   * order; adding a view means changing the fields, this list and the call in bind together.
   */
  private OrderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btCallTel,
      @NonNull ImageView btLocation, @NonNull ImageView btMoveIcon, @NonNull TextView btMoveText,
      @NonNull MaterialButton btnMealOut, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary, @NonNull CardView cvContent,
      @NonNull DashView dashAbnormal, @NonNull DashView dashButtons,
      @NonNull DashView dashCustomerAddress, @NonNull DashView dashMealOut,
      @NonNull DashView dashOrderLog, @NonNull DashView dashSendFail, @NonNull Group groupAbnormal,
      @NonNull Group groupMealOut, @NonNull Group groupOrderLog, @NonNull Group groupSendFail,
      @NonNull ImageView imageView, @NonNull ImageView ivAbnormalArrow,
      @NonNull ImageView ivOrderFrom, @NonNull ImageView ivOrderLogArrow,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSendFailArrow,
      @NonNull ImageView ivSpecially, @NonNull LinearLayout nodeBg, @NonNull TextView tvAbnormal,
      @NonNull TextView tvAbnormalTitle, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerTel,
      @NonNull TextView tvGetName, @NonNull TextView tvMealOut, @NonNull TextView tvMealOutTitle,
      @NonNull TextView tvNote, @NonNull TextView tvOrderLog, @NonNull TextView tvOrderLogTitle,
      @NonNull TextView tvOrderMark, @NonNull TextView tvOrderMarkSharpe,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTimeState, @NonNull ImageView tvPre,
      @NonNull TextView tvSelfPick, @NonNull TextView tvSendFail, @NonNull TextView tvSendFailTitle,
      @NonNull View viewAbnormal, @NonNull View viewMealOut, @NonNull View viewOrderLog,
      @NonNull View viewSendFail) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // view first.
    this.rootView = rootView;
    this.btCallTel = btCallTel;
    this.btLocation = btLocation;
    this.btMoveIcon = btMoveIcon;
    this.btMoveText = btMoveText;
    this.btnMealOut = btnMealOut;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cvContent = cvContent;
    this.dashAbnormal = dashAbnormal;
    this.dashButtons = dashButtons;
    this.dashCustomerAddress = dashCustomerAddress;
    this.dashMealOut = dashMealOut;
    this.dashOrderLog = dashOrderLog;
    this.dashSendFail = dashSendFail;
    this.groupAbnormal = groupAbnormal;
    this.groupMealOut = groupMealOut;
    this.groupOrderLog = groupOrderLog;
    this.groupSendFail = groupSendFail;
    this.imageView = imageView;
    this.ivAbnormalArrow = ivAbnormalArrow;
    this.ivOrderFrom = ivOrderFrom;
    this.ivOrderLogArrow = ivOrderLogArrow;
    this.ivSelect = ivSelect;
    this.ivSendFailArrow = ivSendFailArrow;
    this.ivSpecially = ivSpecially;
    this.nodeBg = nodeBg;
    this.tvAbnormal = tvAbnormal;
    this.tvAbnormalTitle = tvAbnormalTitle;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
    this.tvGetName = tvGetName;
    this.tvMealOut = tvMealOut;
    this.tvMealOutTitle = tvMealOutTitle;
    this.tvNote = tvNote;
    this.tvOrderLog = tvOrderLog;
    this.tvOrderLogTitle = tvOrderLogTitle;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderMarkSharpe = tvOrderMarkSharpe;
    this.tvOrderState = tvOrderState;
    this.tvOrderTimeState = tvOrderTimeState;
    this.tvPre = tvPre;
    this.tvSelfPick = tvSelfPick;
    this.tvSendFail = tvSendFail;
    this.tvSendFailTitle = tvSendFailTitle;
    this.viewAbnormal = viewAbnormal;
    this.viewMealOut = viewMealOut;
    this.viewOrderLog = viewOrderLog;
    this.viewSendFail = viewSendFail;
  }

  /**
   * Returns the same FrameLayout that bind received, typed narrower than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is not added to any container and
   * the caller must place getRoot itself.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; when parent is non-null it still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      // Adding the root here after inflating has the same result as attaching during inflation,
      // but keeps root pointing at the layout's root, which bind needs.
      parent.addView(root);
    }
    // A missing child view surfaces here as a NullPointerException from bind, after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout holding every id looked up below; otherwise it throws a
   * ClassCastException for a wrong root type or a NullPointerException for a missing child.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below, so only a full set
    // of views reaches the return inside.
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was not found;
      // for example, if bt_call_tel is present but btLocation is not, the error reports
      // btLocation.
      id = R.id.bt_call_tel;
      // The returned view is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException here rather than returning null.
      ImageView btCallTel = ViewBindings.findChildViewById(rootView, id);
      if (btCallTel == null) {
        break missingId;
      }

      // This id and the next two are camelCase, unlike bt_call_tel above; the layout's ids must
      // match these exact spellings or the lookup returns null.
      id = R.id.btLocation;
      ImageView btLocation = ViewBindings.findChildViewById(rootView, id);
      if (btLocation == null) {
        break missingId;
      }

      id = R.id.btMoveIcon;
      ImageView btMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (btMoveIcon == null) {
        break missingId;
      }

      id = R.id.btMoveText;
      TextView btMoveText = ViewBindings.findChildViewById(rootView, id);
      if (btMoveText == null) {
        break missingId;
      }

      id = R.id.btn_meal_out;
      MaterialButton btnMealOut = ViewBindings.findChildViewById(rootView, id);
      if (btnMealOut == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.dash_abnormal;
      DashView dashAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (dashAbnormal == null) {
        break missingId;
      }

      id = R.id.dash_buttons;
      DashView dashButtons = ViewBindings.findChildViewById(rootView, id);
      if (dashButtons == null) {
        break missingId;
      }

      id = R.id.dash_customer_address;
      DashView dashCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dashCustomerAddress == null) {
        break missingId;
      }

      id = R.id.dash_meal_out;
      DashView dashMealOut = ViewBindings.findChildViewById(rootView, id);
      if (dashMealOut == null) {
        break missingId;
      }

      id = R.id.dash_order_log;
      DashView dashOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (dashOrderLog == null) {
        break missingId;
      }

      id = R.id.dash_send_fail;
      DashView dashSendFail = ViewBindings.findChildViewById(rootView, id);
      if (dashSendFail == null) {
        break missingId;
      }

      // A Group is itself a view in the tree, so it is found by the same id lookup as the other
      // views and its absence fails bind in the same way.
      id = R.id.group_abnormal;
      Group groupAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (groupAbnormal == null) {
        break missingId;
      }

      id = R.id.group_meal_out;
      Group groupMealOut = ViewBindings.findChildViewById(rootView, id);
      if (groupMealOut == null) {
        break missingId;
      }

      id = R.id.group_order_log;
      Group groupOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderLog == null) {
        break missingId;
      }

      id = R.id.group_send_fail;
      Group groupSendFail = ViewBindings.findChildViewById(rootView, id);
      if (groupSendFail == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so when several are absent only the earliest one in
      // the sequence is reported; the later ones go unreported until it is restored.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_abnormal_arrow;
      ImageView ivAbnormalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormalArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_from;
      ImageView ivOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFrom == null) {
        break missingId;
      }

      id = R.id.iv_order_log_arrow;
      ImageView ivOrderLogArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogArrow == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_send_fail_arrow;
      ImageView ivSendFailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailArrow == null) {
        break missingId;
      }

      id = R.id.iv_specially;
      ImageView ivSpecially = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecially == null) {
        break missingId;
      }

      id = R.id.node_bg;
      LinearLayout nodeBg = ViewBindings.findChildViewById(rootView, id);
      if (nodeBg == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_title;
      TextView tvAbnormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_meal_out;
      TextView tvMealOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMealOut == null) {
        break missingId;
      }

      id = R.id.tv_meal_out_title;
      TextView tvMealOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_log;
      TextView tvOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLog == null) {
        break missingId;
      }

      id = R.id.tv_order_log_title;
      TextView tvOrderLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_sharpe;
      TextView tvOrderMarkSharpe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMarkSharpe == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time_state;
      TextView tvOrderTimeState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeState == null) {
        break missingId;
      }

      // Looked up as an ImageView to match its field, so a TextView with the id tv_pre would fail
      // the cast here.
      id = R.id.tv_pre;
      ImageView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_self_pick;
      TextView tvSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPick == null) {
        break missingId;
      }

      id = R.id.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = R.id.tv_send_fail_title;
      TextView tvSendFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFailTitle == null) {
        break missingId;
      }

      id = R.id.view_abnormal;
      View viewAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (viewAbnormal == null) {
        break missingId;
      }

      id = R.id.view_meal_out;
      View viewMealOut = ViewBindings.findChildViewById(rootView, id);
      if (viewMealOut == null) {
        break missingId;
      }

      id = R.id.view_order_log;
      View viewOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLog == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.view_send_fail;
      View viewSendFail = ViewBindings.findChildViewById(rootView, id);
      if (viewSendFail == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all child lookups pass, so a missing
      // child is reported before a wrong root type.
      return new OrderItemBinding((FrameLayout) rootView, btCallTel, btLocation, btMoveIcon,
          btMoveText, btnMealOut, btnPrimary, btnSecondary, cvContent, dashAbnormal, dashButtons,
          dashCustomerAddress, dashMealOut, dashOrderLog, dashSendFail, groupAbnormal, groupMealOut,
          groupOrderLog, groupSendFail, imageView, ivAbnormalArrow, ivOrderFrom, ivOrderLogArrow,
          ivSelect, ivSendFailArrow, ivSpecially, nodeBg, tvAbnormal, tvAbnormalTitle,
          tvCustomerAddress, tvCustomerName, tvCustomerTel, tvGetName, tvMealOut, tvMealOutTitle,
          tvNote, tvOrderLog, tvOrderLogTitle, tvOrderMark, tvOrderMarkSharpe, tvOrderState,
          tvOrderTimeState, tvPre, tvSelfPick, tvSendFail, tvSendFailTitle, viewAbnormal,
          viewMealOut, viewOrderLog, viewSendFail);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into its full package:type/entry name, for example one ending in id/tv_note when tv_note
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the failing view can be read
    // straight from the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
