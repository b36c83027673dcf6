/*
 * Holds typed, non-null references to the 40 views of the home_wz_fragment layout, with the same
 * inflate and bind entry points and the same constructor rule as the other home binding. Some
 * names are shared with that binding but differ in type here: btnCenter is an ImageButton instead
 * of an ImageView, and views such as btnScan, btnSearch, btHis, clCenter, guideline and the two
 * create-order text views exist only in this layout. Code moved between the two fragments has to
 * be checked against these types. Every field is assigned once in the constructor, which the
 * concrete subclass calls with views it found by id.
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

/**
 * Abstract because the binding library creates the concrete instance when inflate or bind is
 * called.
 */
public abstract class HomeWzFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBatch;

    @NonNull
    public final TextView btBatchCancel;

    @NonNull
    public final TextView btBatchSend;

    @NonNull
    public final TextView btHis;

    /**
     * Declared as ImageButton, unlike the field with the same name in the other home binding, so
     * code that assumes ImageView from one fragment will not compile against this one.
     */
    @NonNull
    public final ImageButton btnCenter;

    @NonNull
    public final ImageButton btnScan;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final MaterialButton btnStoreAll;

    @NonNull
    public final MaterialButton btnStoreCancel;

    @NonNull
    public final ConstraintLayout clCenter;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clStore;

    @NonNull
    public final LinearLayoutCompat cvBtView;

    /**
     * A ConstraintLayout Guideline is a positioning aid with no drawn content; its reference is
     * mainly useful for moving it at runtime, for example with its guide-begin or guide-percent
     * setters.
     */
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
    public final LinearLayoutCompat llBtView;

    @NonNull
    public final LinearLayoutCompat llExceptionTip;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayoutCompat llOverTimeOrder;

    @NonNull
    public final LinearLayout llTablayout;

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
    public final TextView tvExit;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final View viewCloseSelectStore;

    /**
     * Typed as TextView despite its name, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView viewImageOrderLine;

    /**
     * Arguments are matched to fields by position; several share a type (TextView, LinearLayout,
     * LinearLayoutCompat), so reordering them compiles but silently swaps the views.
     */
    protected HomeWzFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btBatch, TextView btBatchCancel, TextView btBatchSend, TextView btHis,
        ImageButton btnCenter, ImageButton btnScan, TextView btnSearch, MaterialButton btnStoreAll,
        MaterialButton btnStoreCancel, ConstraintLayout clCenter, ConstraintLayout clContent,
        ConstraintLayout clStore, LinearLayoutCompat cvBtView, Guideline guideline,
        ImageView ivFilter, ImageView ivSelectAllItem, ImageView ivStoreArrow,
        LinearLayout llAllLayout, LinearLayoutCompat llBtView, LinearLayoutCompat llExceptionTip,
        LinearLayout llFilter, LinearLayoutCompat llOverTimeOrder, LinearLayout llTablayout,
        LinearLayout llViewFilter, ViewPager pager, View redPoint, RelativeLayout rlSelectStore,
        MaxHeightRecyclerView rvStore, SlidingTabLayout tabLayout,
        TagSingleSelectView tagSelectView, TextView tvAll, TextView tvCreateImageOrder,
        TextView tvCreateNormalOrder, TextView tvExceptionCount, TextView tvExceptionDesc,
        TextView tvExit, TextView tvFilter, TextView tvStoreName, View viewCloseSelectStore,
        TextView viewImageOrderLine) {
        // The local field count comes from the concrete subclass and tells the base class how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBatch = btBatch;
        this.btBatchCancel = btBatchCancel;
        this.btBatchSend = btBatchSend;
        this.btHis = btHis;
        this.btnCenter = btnCenter;
        this.btnScan = btnScan;
        this.btnSearch = btnSearch;
        this.btnStoreAll = btnStoreAll;
        this.btnStoreCancel = btnStoreCancel;
        this.clCenter = clCenter;
        this.clContent = clContent;
        this.clStore = clStore;
        this.cvBtView = cvBtView;
        this.guideline = guideline;
        this.ivFilter = ivFilter;
        this.ivSelectAllItem = ivSelectAllItem;
        this.ivStoreArrow = ivStoreArrow;
        this.llAllLayout = llAllLayout;
        this.llBtView = llBtView;
        this.llExceptionTip = llExceptionTip;
        this.llFilter = llFilter;
        this.llOverTimeOrder = llOverTimeOrder;
        this.llTablayout = llTablayout;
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
        this.tvExit = tvExit;
        this.tvFilter = tvFilter;
        this.tvStoreName = tvStoreName;
        this.viewCloseSelectStore = viewCloseSelectStore;
        this.viewImageOrderLine = viewImageOrderLine;
    }

    /**
     * Uses the default binding component, so adapters registered globally through DataBindingUtil
     * stay in effect.
     */
    @NonNull
    public static HomeWzFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWzFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_wz_fragment under the given parent, adding it only when
        // attachToRoot is true, and returns the binding built for it.
        return ViewDataBinding.<HomeWzFragmentBinding>inflateInternal(inflater, R.layout.home_wz_fragment, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout_ attributes do not become layout params, so whoever adds
     * the view must supply them.
     */
    @NonNull
    public static HomeWzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWzFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always detached: null parent and no attach, so the caller decides where the view goes.
        return ViewDataBinding.<HomeWzFragmentBinding>inflateInternal(inflater, R.layout.home_wz_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from home_wz_fragment, using the default component.
     */
    public static HomeWzFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWzFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast only holds when that
        // lookup yields this type for the view.
        return (HomeWzFragmentBinding)bind(component, view, R.layout.home_wz_fragment);
    }
}
