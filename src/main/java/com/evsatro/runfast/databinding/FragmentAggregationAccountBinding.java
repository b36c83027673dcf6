/*
 * Gives typed access to the views of the fragment_aggregation_account layout: a LinearLayout root
 * with three LinearLayouts, a RecyclerView and seven TextViews. inflate builds the tree from the
 * layout resource, and bind resolves the eleven children by id in a fixed order. bind either wraps
 * them in an instance whose fields are all final or throws for the first one absent. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class FragmentAggregationAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoLog;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeek;

  private FragmentAggregationAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoLog, @NonNull LinearLayout llTop, @NonNull LinearLayout llType, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvFilter, @NonNull TextView tvMonth, @NonNull TextView tvToday, @NonNull TextView tvTotal, @NonNull TextView tvType, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llNoLog = llNoLog;
    this.llTop = llTop;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAggregationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAggregationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so parent only lends its layout params. With attachToParent true
    // and a null parent, addView throws NullPointerException. addView runs before bind, so a
    // missing child still throws after the root has been added.
    View root = inflater.inflate(R.layout.fragment_aggregation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAggregationAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, and id is set
    // before every lookup, so it names the first absent child. For example, if both tv_filter and
    // tv_week are missing, only tv_filter is reported, because it is checked sixth.
    missingId: {
      id = R.id.ll_no_log;
      // findChildViewById is generic, so a view under this id whose class is not LinearLayout
      // fails with ClassCastException at this assignment rather than breaking out.
      LinearLayout llNoLog = ViewBindings.findChildViewById(rootView, id);
      if (llNoLog == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentAggregationAccountBinding((LinearLayout) rootView, llNoLog, llTop, llType, recyclerView, tvDate, tvFilter, tvMonth, tvToday, tvTotal, tvType, tvWeek);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
