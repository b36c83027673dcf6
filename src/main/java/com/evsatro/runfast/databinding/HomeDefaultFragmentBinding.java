/*
 * Declares the abstract data-binding class for the home_default_fragment layout. It holds one
 * public final field per view that has an id, and these fields are filled only through the
 * protected constructor. The inflate and bind factories delegate to the data binding library,
 * using the layout id and a binding component. The library then creates the concrete subclass,
 * which finds the views and passes them up. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.MaxHeightRecyclerView;
import com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout;
import com.evsatro.runfast.views.selectView.TagSingleSelectView;

public abstract class HomeDefaultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btBatchCancel;

  @NonNull
  public final MaterialButton btBatchSend;

  @NonNull
  public final MaterialButton btHis;

  @NonNull
  public final ImageButton btnCenter;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final MaterialButton btnStoreAll;

  @NonNull
  public final MaterialButton btnStoreCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final CardView cvBtView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSelectAllItem;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout llBtnMore;

  @NonNull
  public final LinearLayoutCompat llExceptionTip;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayoutCompat llOverTimeOrder;

  @NonNull
  public final LinearLayout llViewFilter;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View redPoint;

  @NonNull
  public final RelativeLayout rlSelectStore;

  @NonNull
  public final MaxHeightRecyclerView rvStore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TagSingleSelectView tagSelectView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCreateImageOrder;

  @NonNull
  public final TextView tvCreateNormalOrder;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvExceptionDesc;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewCloseSelectStore;

  @NonNull
  public final View viewImageOrder;

  /**
   * The view arguments are stored exactly as given, so a subclass must pass them in this parameter
   * order. _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected HomeDefaultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btBatchCancel, MaterialButton btBatchSend, MaterialButton btHis,
      ImageButton btnCenter, ImageButton btnMore, ImageButton btnSearch, MaterialButton btnStoreAll,
      MaterialButton btnStoreCancel, ConstraintLayout clContent, ConstraintLayout clStore,
      CardView cvBtView, View divider, Guideline guideline, ImageView ivFilter,
      ImageView ivSelectAllItem, ImageView ivStoreArrow, LinearLayout llAllLayout,
      LinearLayout llBtnMore, LinearLayoutCompat llExceptionTip, LinearLayout llFilter,
      LinearLayoutCompat llOverTimeOrder, LinearLayout llViewFilter, ViewPager pager,
      View redPoint, RelativeLayout rlSelectStore, MaxHeightRecyclerView rvStore,
      SlidingTabLayout tabLayout, TagSingleSelectView tagSelectView, TextView tvAll,
      TextView tvCreateImageOrder, TextView tvCreateNormalOrder, TextView tvExceptionCount,
      TextView tvExceptionDesc, TextView tvFilter, TextView tvQuit, TextView tvStoreName,
      View viewCloseSelectStore, View viewImageOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBatchCancel = btBatchCancel;
    this.btBatchSend = btBatchSend;
    this.btHis = btHis;
    this.btnCenter = btnCenter;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.btnStoreAll = btnStoreAll;
    this.btnStoreCancel = btnStoreCancel;
    this.clContent = clContent;
    this.clStore = clStore;
    this.cvBtView = cvBtView;
    this.divider = divider;
    this.guideline = guideline;
    this.ivFilter = ivFilter;
    this.ivSelectAllItem = ivSelectAllItem;
    this.ivStoreArrow = ivStoreArrow;
    this.llAllLayout = llAllLayout;
    this.llBtnMore = llBtnMore;
    this.llExceptionTip = llExceptionTip;
    this.llFilter = llFilter;
    this.llOverTimeOrder = llOverTimeOrder;
    this.llViewFilter = llViewFilter;
    this.pager = pager;
    this.redPoint = redPoint;
    this.rlSelectStore = rlSelectStore;
    this.rvStore = rvStore;
    this.tabLayout = tabLayout;
    this.tagSelectView = tagSelectView;
    this.tvAll = tvAll;
    this.tvCreateImageOrder = tvCreateImageOrder;
    this.tvCreateNormalOrder = tvCreateNormalOrder;
    this.tvExceptionCount = tvExceptionCount;
    this.tvExceptionDesc = tvExceptionDesc;
    this.tvFilter = tvFilter;
    this.tvQuit = tvQuit;
    this.tvStoreName = tvStoreName;
    this.viewCloseSelectStore = viewCloseSelectStore;
    this.viewImageOrder = viewImageOrder;
  }

  @NonNull
  public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_default_fragment and binds the result, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<HomeDefaultFragmentBinding>inflateInternal(inflater, R.layout.home_default_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, as in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDefaultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree, so the caller must add it to a container.
    return ViewDataBinding.<HomeDefaultFragmentBinding>inflateInternal(inflater, R.layout.home_default_fragment, null, false, component);
  }

  @NonNull
  public static HomeDefaultFragmentBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from home_default_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDefaultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the generated binding class for this layout id and creates it.
    // The cast holds because that class extends HomeDefaultFragmentBinding, as
    // HomeDefaultFragmentBindingImpl does.
    return (HomeDefaultFragmentBinding)bind(component, view, R.layout.home_default_fragment);
  }
}
