/*
 * Binds the views of the aggregation_account_dialog layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which is the only route to the private constructor. bind looks up 53 child ids in a fixed
 * order and stops at the first one it cannot find, turning that id into its resource name for a
 * NullPointerException. When every lookup succeeds, the root is cast to LinearLayoutCompat and all
 * views go to the constructor, which stores them in final fields that stay fixed for the life of
 * the binding.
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
 * Implements ViewBinding so code written against that interface can call getRoot; the class holds
 * no state besides the root and the view references below.
 */
public final class AggregationAccountDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final, assigned once in the constructor, and marked NonNull because
   * bind refuses to build a binding when any looked-up view is absent.
   */
  @NonNull
  public final AppCompatImageView btQuestion;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clMoneyList;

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
  public final AppCompatImageView ivTipsInto;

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
   * ll_pre_time, llSelf and ll_weight are typed as CardView despite the ll prefix of their field
   * names; the layout must declare CardView or a subclass at those ids.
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
   * The three RecyclerView fields are only located by this class; nothing here attaches an adapter
   * or layout manager, so the caller must set those before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerAggregation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMoney;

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
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewSelfDivider;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The parameter
   * order must match the argument order at the return in bind; two neighbouring parameters of the
   * same type, such as two TextViews, could be swapped there without a compile error and would put
   * the wrong view in a field.
   */
  private AggregationAccountDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btQuestion, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout clMoneyList, @NonNull View divider,
      @NonNull AppCompatImageView ivCouponInto, @NonNull AppCompatImageView ivPayAwayInto,
      @NonNull AppCompatImageView ivPreTimeInto, @NonNull ImageView ivSelfDelivery,
      @NonNull ImageView ivSelfOther, @NonNull AppCompatImageView ivTipsInto,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llButtonList, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayoutCompat llDeliveryAuth, @NonNull LinearLayout llPayAway,
      @NonNull CardView llPreTime, @NonNull CardView llSelf,
      @NonNull LinearLayoutCompat llSelfDelivery, @NonNull LinearLayoutCompat llSelfOther,
      @NonNull LinearLayoutCompat llSelfTitle, @NonNull LinearLayoutCompat llSingleDelivery,
      @NonNull LinearLayout llTips, @NonNull LinearLayoutCompat llTitleTime,
      @NonNull CardView llWeight, @NonNull RecyclerView recyclerAggregation,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvAddCourierInfo, @NonNull TextView tvBatchTitle,
      @NonNull TextView tvCalcRule, @NonNull TextView tvCancel, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiscountFee, @NonNull TextView tvFee, @NonNull TextView tvFromMark,
      @NonNull TextView tvMoney, @NonNull TextView tvMultiDeliveries,
      @NonNull TextView tvNoDeliveries, @NonNull TextView tvNoDeliveriesBottom,
      @NonNull TextView tvNotMoney, @NonNull TextView tvPayAway, @NonNull TextView tvPreTime,
      @NonNull TextView tvPreTimes, @NonNull TextView tvSelfDelivery,
      @NonNull TextView tvSendOrder, @NonNull TextView tvSendTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvWeight, @NonNull View viewBlue,
      @NonNull View viewEmpty, @NonNull View viewSelfDivider) {
    // Plain stores with no checks; the NonNull contract rests on bind having already rejected
    // every null lookup before calling this constructor.
    this.rootView = rootView;
    this.btQuestion = btQuestion;
    this.btnClose = btnClose;
    this.clMoneyList = clMoneyList;
    this.divider = divider;
    this.ivCouponInto = ivCouponInto;
    this.ivPayAwayInto = ivPayAwayInto;
    this.ivPreTimeInto = ivPreTimeInto;
    this.ivSelfDelivery = ivSelfDelivery;
    this.ivSelfOther = ivSelfOther;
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
    this.recyclerAggregation = recyclerAggregation;
    this.recyclerView = recyclerView;
    this.rvMoney = rvMoney;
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
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.viewBlue = viewBlue;
    this.viewEmpty = viewEmpty;
    this.viewSelfDivider = viewSelfDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers
    // get the root without casting it themselves.
    return rootView;
  }

  @NonNull
  public static AggregationAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element, and
    // the view is not attached to anything; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AggregationAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout parameters for the root; the explicit addView below does the attaching, which keeps
    // bind receiving the layout root rather than the parent.
    View root = inflater.inflate(R.layout.aggregation_account_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception thrown by bind, after the tree may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AggregationAccountDialogBinding bind(@NonNull View rootView) {
    // Assigned just before every lookup, so when a lookup fails and control leaves the labelled
    // block, id still holds the id of the view that was missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out to the error code after
    // the block, and the only normal exit is the return once every lookup has succeeded.
    missingId: {
      id = R.id.bt_question;
      // ViewBindings.findChildViewById returns null rather than throwing when the id is not found,
      // which is what each following null check relies on.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first failure wins: if the layout lacked both
      // ivCouponInto and tvTitle, only ivCouponInto would be reported, because the break happens
      // before tvTitle is ever searched.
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

      id = R.id.ivTipsInto;
      AppCompatImageView ivTipsInto = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsInto == null) {
        break missingId;
      }

      // This id names a child view, not the root; the root is also a LinearLayoutCompat but comes
      // from the rootView argument, cast only at the return.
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
      // The generic lookup takes its type from this assignment, so a layout that puts a
      // non-CardView at ll_pre_time throws ClassCastException on this line instead of producing
      // the missing-id error; the same holds for every typed lookup in this block.
      CardView llPreTime = ViewBindings.findChildViewById(rootView, id);
      if (llPreTime == null) {
        break missingId;
      }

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

      // recycler_aggregation, recycler_view and rv_money are separate ids; each must exist on its
      // own, and one being present does not satisfy another.
      id = R.id.recycler_aggregation;
      RecyclerView recyclerAggregation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAggregation == null) {
        break missingId;
      }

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

      // The ids mix snake_case and camelCase spellings, as tv_add_courier_info and tvBatchTitle
      // show; each constant must match the layout's spelling exactly or the lookup returns null.
      id = R.id.tv_add_courier_info;
      TextView tvAddCourierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourierInfo == null) {
        break missingId;
      }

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

      // tv_no_deliveries and tv_no_deliveries_bottom are distinct ids, both required, so a layout
      // keeping only one of them fails bind.
      id = R.id.tv_no_deliveries_bottom;
      TextView tvNoDeliveriesBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeliveriesBottom == null) {
        break missingId;
      }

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

      // Last lookup in the chain; reaching the return below means all 53 ids resolved to views of
      // the expected types.
      id = R.id.view_self_divider;
      View viewSelfDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfDivider == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after every child lookup, so a rootView of
      // another class passes all the null checks and then throws ClassCastException here. Argument
      // order mirrors the constructor's parameter list.
      return new AggregationAccountDialogBinding((LinearLayoutCompat) rootView, btQuestion,
          btnClose, clMoneyList, divider, ivCouponInto, ivPayAwayInto, ivPreTimeInto,
          ivSelfDelivery, ivSelfOther, ivTipsInto, linearLayoutCompat, llBottom, llButtonList,
          llCoupon, llDeliveryAuth, llPayAway, llPreTime, llSelf, llSelfDelivery, llSelfOther,
          llSelfTitle, llSingleDelivery, llTips, llTitleTime, llWeight, recyclerAggregation,
          recyclerView, rvMoney, tvAddCourierInfo, tvBatchTitle, tvCalcRule, tvCancel, tvCoupon,
          tvDiscountFee, tvFee, tvFromMark, tvMoney, tvMultiDeliveries, tvNoDeliveries,
          tvNoDeliveriesBottom, tvNotMoney, tvPayAway, tvPreTime, tvPreTimes, tvSelfDelivery,
          tvSendOrder, tvSendTime, tvTips, tvTitle, tvWeight, viewBlue, viewEmpty, viewSelfDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry; for example, a layout without ll_coupon lets the first 13
    // lookups succeed, breaks with id set to R.id.ll_coupon, and produces a name ending in
    // id/ll_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to mark the required view as null; callers of bind and of
    // both inflate overloads get this same exception for any layout that lacks a listed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
