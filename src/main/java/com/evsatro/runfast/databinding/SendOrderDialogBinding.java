/*
 * Binds the views of the send_order_dialog layout to typed final fields, so callers can reach each
 * child without repeated id lookups. The calls run in one direction: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally attaches it, and
 * hands the root to bind. bind looks up every required child by id in a fixed order, stops at the
 * first one that is absent, and throws a NullPointerException naming that id's resource. Only when
 * every lookup succeeds does it cast the root to LinearLayoutCompat and pass all the views to the
 * private constructor. A finished binding holds only final references, so it reflects the view
 * tree exactly as it was at bind time.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds one field per id-bearing child that bind requires, plus the private root, and no other
 * state; it keeps no adapters, listeners or data, so everything beyond view access is left to the
 * caller.
 */
public final class SendOrderDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; kept private so the root is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is non-null for any instance, because bind reaches the constructor only
   * after each lookup has returned a view; callers can use them without null checks.
   */
  @NonNull
  public final AppCompatImageView btQuestion;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clMoneyList;

  @NonNull
  public final ConstraintLayout clSpecially;

  @NonNull
  public final CardView cvPalatform;

  @NonNull
  public final CardView cvSelfBuilt;

  /**
   * Declared as plain View, like viewBlue, viewEmpty and viewSelfDivider, so only View methods
   * apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCouponInto;

  @NonNull
  public final AppCompatImageView ivPayAwayInto;

  @NonNull
  public final AppCompatImageView ivPreTimeInto;

  @NonNull
  public final ImageView ivSelfDelivery;

  @NonNull
  public final ImageView ivSelfOther;

  @NonNull
  public final ImageView ivSpecially;

  @NonNull
  public final AppCompatImageView ivTipsInto;

  /**
   * A child whose id is R.id.linearLayoutCompat; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButtonList;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayoutCompat llDeliveryAuth;

  @NonNull
  public final LinearLayout llPayAway;

  /**
   * llPreTime, llSelf and llWeight are typed as CardView, not LinearLayout, so only CardView and
   * FrameLayout methods are available on them through these fields.
   */
  @NonNull
  public final CardView llPreTime;

  @NonNull
  public final CardView llSelf;

  @NonNull
  public final LinearLayoutCompat llSelfDelivery;

  @NonNull
  public final LinearLayoutCompat llSelfOther;

  @NonNull
  public final LinearLayoutCompat llSelfTitle;

  @NonNull
  public final LinearLayoutCompat llSingleDelivery;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayoutCompat llTitleTime;

  @NonNull
  public final CardView llWeight;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here; the caller must
   * attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvPalatform;

  @NonNull
  public final RecyclerView rvSelfBuilt;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAddCourierInfo;

  @NonNull
  public final TextView tvBatchTitle;

  @NonNull
  public final TextView tvCalcRule;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFromMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMultiDeliveries;

  @NonNull
  public final TextView tvNoDeliveries;

  @NonNull
  public final TextView tvNoDeliveriesBottom;

  @NonNull
  public final TextView tvNotMoney;

  @NonNull
  public final TextView tvPayAway;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvPreTimes;

  @NonNull
  public final TextView tvSelfDelivery;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSpeciallyDesc;

  @NonNull
  public final TextView tvSpeciallyLabel;

  @NonNull
  public final TextView tvSpeciallyText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewSelfDivider;

  private SendOrderDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btQuestion, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout clMoneyList, @NonNull ConstraintLayout clSpecially,
      @NonNull CardView cvPalatform, @NonNull CardView cvSelfBuilt, @NonNull View divider,
      @NonNull AppCompatImageView ivCouponInto, @NonNull AppCompatImageView ivPayAwayInto,
      @NonNull AppCompatImageView ivPreTimeInto, @NonNull ImageView ivSelfDelivery,
      @NonNull ImageView ivSelfOther, @NonNull ImageView ivSpecially,
      @NonNull AppCompatImageView ivTipsInto, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llButtonList,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayoutCompat llDeliveryAuth,
      @NonNull LinearLayout llPayAway, @NonNull CardView llPreTime, @NonNull CardView llSelf,
      @NonNull LinearLayoutCompat llSelfDelivery, @NonNull LinearLayoutCompat llSelfOther,
      @NonNull LinearLayoutCompat llSelfTitle, @NonNull LinearLayoutCompat llSingleDelivery,
      @NonNull LinearLayout llTips, @NonNull LinearLayoutCompat llTitleTime,
      @NonNull CardView llWeight, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvMoney,
      @NonNull RecyclerView rvPalatform, @NonNull RecyclerView rvSelfBuilt,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAddCourierInfo,
      @NonNull TextView tvBatchTitle, @NonNull TextView tvCalcRule, @NonNull TextView tvCancel,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscountFee, @NonNull TextView tvFee,
      @NonNull TextView tvFromMark, @NonNull TextView tvMoney, @NonNull TextView tvMultiDeliveries,
      @NonNull TextView tvNoDeliveries, @NonNull TextView tvNoDeliveriesBottom,
      @NonNull TextView tvNotMoney, @NonNull TextView tvPayAway, @NonNull TextView tvPreTime,
      @NonNull TextView tvPreTimes, @NonNull TextView tvSelfDelivery, @NonNull TextView tvSendOrder,
      @NonNull TextView tvSendTime, @NonNull TextView tvSpeciallyDesc,
      @NonNull TextView tvSpeciallyLabel, @NonNull TextView tvSpeciallyText,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTopUp,
      @NonNull TextView tvWeight, @NonNull View viewBlue, @NonNull View viewEmpty,
      @NonNull View viewSelfDivider) {
    // Many parameters share a type, such as the long run of TextViews, so arguments are matched
    // only by position; reordering this list without reordering bind's call would compile and
    // silently wire fields to the wrong views.
    this.rootView = rootView;
    this.btQuestion = btQuestion;
    this.btnClose = btnClose;
    this.clMoneyList = clMoneyList;
    this.clSpecially = clSpecially;
    this.cvPalatform = cvPalatform;
    this.cvSelfBuilt = cvSelfBuilt;
    this.divider = divider;
    this.ivCouponInto = ivCouponInto;
    this.ivPayAwayInto = ivPayAwayInto;
    this.ivPreTimeInto = ivPreTimeInto;
    this.ivSelfDelivery = ivSelfDelivery;
    this.ivSelfOther = ivSelfOther;
    this.ivSpecially = ivSpecially;
    this.ivTipsInto = ivTipsInto;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBottom = llBottom;
    this.llButtonList = llButtonList;
    this.llCoupon = llCoupon;
    this.llDeliveryAuth = llDeliveryAuth;
    this.llPayAway = llPayAway;
    this.llPreTime = llPreTime;
    this.llSelf = llSelf;
    this.llSelfDelivery = llSelfDelivery;
    this.llSelfOther = llSelfOther;
    this.llSelfTitle = llSelfTitle;
    this.llSingleDelivery = llSingleDelivery;
    this.llTips = llTips;
    this.llTitleTime = llTitleTime;
    this.llWeight = llWeight;
    this.recyclerView = recyclerView;
    this.rvMoney = rvMoney;
    this.rvPalatform = rvPalatform;
    this.rvSelfBuilt = rvSelfBuilt;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAddCourierInfo = tvAddCourierInfo;
    this.tvBatchTitle = tvBatchTitle;
    this.tvCalcRule = tvCalcRule;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
    this.tvDiscountFee = tvDiscountFee;
    this.tvFee = tvFee;
    this.tvFromMark = tvFromMark;
    this.tvMoney = tvMoney;
    this.tvMultiDeliveries = tvMultiDeliveries;
    this.tvNoDeliveries = tvNoDeliveries;
    this.tvNoDeliveriesBottom = tvNoDeliveriesBottom;
    this.tvNotMoney = tvNotMoney;
    this.tvPayAway = tvPayAway;
    this.tvPreTime = tvPreTime;
    this.tvPreTimes = tvPreTimes;
    this.tvSelfDelivery = tvSelfDelivery;
    this.tvSendOrder = tvSendOrder;
    this.tvSendTime = tvSendTime;
    this.tvSpeciallyDesc = tvSpeciallyDesc;
    this.tvSpeciallyLabel = tvSpeciallyLabel;
    this.tvSpeciallyText = tvSpeciallyText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
    this.tvWeight = tvWeight;
    this.viewBlue = viewBlue;
    this.viewEmpty = viewEmpty;
    this.viewSelfDivider = viewSelfDivider;
  }

  /**
   * Satisfies ViewBinding by returning the root with its concrete type, so callers get
   * LinearLayoutCompat methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * does not apply the root's layout_ attributes from the XML, so the caller must set layout
   * params or rely on the container it adds the root to.
   */
  @NonNull
  public static SendOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the LayoutParams for the inflated root even if
   * attachToParent is false; passing true with a null parent reaches parent.addView and fails with
   * a NullPointerException.
   */
  @NonNull
  public static SendOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // rather than the parent; attachment is then done by hand below when requested.
    View root = inflater.inflate(R.layout.send_order_dialog, parent, false);
    // Adding the view here, before bind, means the child lookups run on the same tree that ends up
    // attached, and a missing-view failure in bind happens after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate, so a layout lacking a required id fails
    // at inflate time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one created by a dialog or fragment, and
   * succeeds only if the root is a LinearLayoutCompat and all the ids below are present under it.
   */
  @NonNull
  public static SendOrderDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can name it in the exception message.
    int id;
    // Labeled block used as an early exit: each null check breaks out past the return, skipping
    // straight to the error path, so the first missing id stops the search.
    missingId: {
      id = R.id.bt_question;
      // ViewBindings.findChildViewById searches below rootView for a view with this id and returns
      // null when none matches; the result is assigned without a cast check, so a view of a
      // different class under this id would fail with a ClassCastException here.
      AppCompatImageView btQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btQuestion == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_money_list;
      ConstraintLayout clMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyList == null) {
        break missingId;
      }

      id = R.id.cl_specially;
      ConstraintLayout clSpecially = ViewBindings.findChildViewById(rootView, id);
      if (clSpecially == null) {
        break missingId;
      }

      id = R.id.cv_palatform;
      CardView cvPalatform = ViewBindings.findChildViewById(rootView, id);
      if (cvPalatform == null) {
        break missingId;
      }

      id = R.id.cv_self_built;
      CardView cvSelfBuilt = ViewBindings.findChildViewById(rootView, id);
      if (cvSelfBuilt == null) {
        break missingId;
      }

      // Lookups run in the order of the field list; if two ids were both missing, only the one
      // checked first would be reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCouponInto;
      AppCompatImageView ivCouponInto = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponInto == null) {
        break missingId;
      }

      id = R.id.ivPayAwayInto;
      AppCompatImageView ivPayAwayInto = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAwayInto == null) {
        break missingId;
      }

      id = R.id.ivPreTimeInto;
      AppCompatImageView ivPreTimeInto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreTimeInto == null) {
        break missingId;
      }

      id = R.id.iv_self_delivery;
      ImageView ivSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDelivery == null) {
        break missingId;
      }

      id = R.id.iv_self_other;
      ImageView ivSelfOther = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfOther == null) {
        break missingId;
      }

      id = R.id.iv_specially;
      ImageView ivSpecially = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecially == null) {
        break missingId;
      }

      id = R.id.ivTipsInto;
      AppCompatImageView ivTipsInto = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsInto == null) {
        break missingId;
      }

      // This id matches a child named after its class; it is found like any other child and is not
      // the root passed in.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_button_list;
      LinearLayout llButtonList = ViewBindings.findChildViewById(rootView, id);
      if (llButtonList == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_delivery_auth;
      LinearLayoutCompat llDeliveryAuth = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAuth == null) {
        break missingId;
      }

      id = R.id.ll_pay_away;
      LinearLayout llPayAway = ViewBindings.findChildViewById(rootView, id);
      if (llPayAway == null) {
        break missingId;
      }

      id = R.id.ll_pre_time;
      CardView llPreTime = ViewBindings.findChildViewById(rootView, id);
      if (llPreTime == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, such as R.id.llSelf beside R.id.ll_self_delivery;
      // each lookup must use the exact id declared in the layout, or it fails as a missing view.
      id = R.id.llSelf;
      CardView llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_self_delivery;
      LinearLayoutCompat llSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSelfDelivery == null) {
        break missingId;
      }

      id = R.id.ll_self_other;
      LinearLayoutCompat llSelfOther = ViewBindings.findChildViewById(rootView, id);
      if (llSelfOther == null) {
        break missingId;
      }

      id = R.id.ll_self_title;
      LinearLayoutCompat llSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelfTitle == null) {
        break missingId;
      }

      id = R.id.ll_single_delivery;
      LinearLayoutCompat llSingleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDelivery == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llTitleTime;
      LinearLayoutCompat llTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTime == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      CardView llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // The four RecyclerView lookups are as strict as the rest: a layout variant without
      // R.id.recycler_view makes bind throw even if every other view is present.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_palatform;
      RecyclerView rvPalatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPalatform == null) {
        break missingId;
      }

      id = R.id.rv_self_built;
      RecyclerView rvSelfBuilt = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfBuilt == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_add_courier_info;
      TextView tvAddCourierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourierInfo == null) {
        break missingId;
      }

      // Example of the failure path: if the layout had no R.id.tvBatchTitle, every lookup before
      // it would succeed, the break here would leave id equal to R.id.tvBatchTitle, and the
      // exception message would end with that id's full resource name.
      id = R.id.tvBatchTitle;
      TextView tvBatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_calc_rule;
      TextView tvCalcRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcRule == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_from_mark;
      TextView tvFromMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMark == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_multi_deliveries;
      TextView tvMultiDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDeliveries == null) {
        break missingId;
      }

      id = R.id.tv_no_deliveries;
      TextView tvNoDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeliveries == null) {
        break missingId;
      }

      id = R.id.tv_no_deliveries_bottom;
      TextView tvNoDeliveriesBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeliveriesBottom == null) {
        break missingId;
      }

      // A null result is the only failure each step detects; a view that exists but is hidden or
      // zero-sized still counts as present.
      id = R.id.tvNotMoney;
      TextView tvNotMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMoney == null) {
        break missingId;
      }

      id = R.id.tvPayAway;
      TextView tvPayAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAway == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_times;
      TextView tvPreTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTimes == null) {
        break missingId;
      }

      id = R.id.tv_self_delivery;
      TextView tvSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDelivery == null) {
        break missingId;
      }

      id = R.id.tv_send_order;
      TextView tvSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrder == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_specially_desc;
      TextView tvSpeciallyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciallyDesc == null) {
        break missingId;
      }

      id = R.id.tv_specially_label;
      TextView tvSpeciallyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciallyLabel == null) {
        break missingId;
      }

      id = R.id.tv_specially_text;
      TextView tvSpeciallyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciallyText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // Lookups later in the list such as this one still run only after all earlier ones have
      // found their views, so a failure here means every earlier id was present.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Last required lookup; once it passes, no view is missing and control goes on to the
      // constructor call.
      id = R.id.view_self_divider;
      View viewSelfDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfDivider == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have passed, so a root of the wrong
      // class fails with a ClassCastException rather than the missing-view error, and only when
      // every child was found.
      return new SendOrderDialogBinding((LinearLayoutCompat) rootView, btQuestion, btnClose,
          clMoneyList, clSpecially, cvPalatform, cvSelfBuilt, divider, ivCouponInto, ivPayAwayInto,
          ivPreTimeInto, ivSelfDelivery, ivSelfOther, ivSpecially, ivTipsInto, linearLayoutCompat,
          llBottom, llButtonList, llCoupon, llDeliveryAuth, llPayAway, llPreTime, llSelf,
          llSelfDelivery, llSelfOther, llSelfTitle, llSingleDelivery, llTips, llTitleTime,
          llWeight, recyclerView, rvMoney, rvPalatform, rvSelfBuilt, tvAccountBalance,
          tvAddCourierInfo, tvBatchTitle, tvCalcRule, tvCancel, tvCoupon, tvDiscountFee, tvFee,
          tvFromMark, tvMoney, tvMultiDeliveries, tvNoDeliveries, tvNoDeliveriesBottom, tvNotMoney,
          tvPayAway, tvPreTime, tvPreTimes, tvSelfDelivery, tvSendOrder, tvSendTime, tvSpeciallyDesc,
          tvSpeciallyLabel, tvSpeciallyText, tvTips, tvTitle, tvTopUp, tvWeight, viewBlue, viewEmpty,
          viewSelfDivider);
    }
    // Reached only by a break from the block above; getResourceName turns the integer id into the
    // package:type/entry form, which makes the message readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for any absent required view; callers that catch it to fall
    // back to another layout must catch this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
