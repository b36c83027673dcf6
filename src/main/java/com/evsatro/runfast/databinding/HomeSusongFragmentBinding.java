/*
 * Holds typed, non-null references to the 36 views of the home_susong_fragment layout, so callers
 * reach them as fields instead of looking each one up by id. The static inflate and bind methods
 * either inflate that layout or wrap a view tree that already exists. Both routes go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass finds each view and
 * passes it to the protected constructor. Each field is assigned once in that constructor and
 * never changes afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.MaxHeightRecyclerView;
import com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout;
import com.evsatro.runfast.views.selectView.TagSingleSelectView;

/**
 * Abstract because instances are only made by the binding library through inflate or bind; callers
 * get this type back and use its fields directly.
 */
public abstract class HomeSusongFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btBatch;

    @NonNull
    public final TextView btBatchCancel;

    @NonNull
    public final TextView btBatchSend;

    @NonNull
    public final ImageView btnCenter;

    @NonNull
    public final ConstraintLayout btnLayout;

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final MaterialButton btnStoreAll;

    @NonNull
    public final MaterialButton btnStoreCancel;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clStore;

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
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTablayout;

    @NonNull
    public final LinearLayout llViewFilter;

    @NonNull
    public final LinearLayout llstore;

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
    public final View tablayoutLine;

    @NonNull
    public final TagSingleSelectView tagSelectView;

    @NonNull
    public final TextView tvAll;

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
     * The view parameters are matched by position, not by name, and several share a type. Swapping
     * two TextView arguments here or in the subclass call still compiles, but the wrong view ends
     * up in each field.
     */
    protected HomeSusongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btBatch, TextView btBatchCancel, TextView btBatchSend, ImageView btnCenter,
        ConstraintLayout btnLayout, ImageButton btnMore, MaterialButton btnStoreAll,
        MaterialButton btnStoreCancel, ConstraintLayout clContent, ConstraintLayout clStore,
        ImageView ivFilter, ImageView ivSelectAllItem, ImageView ivStoreArrow,
        LinearLayout llAllLayout, LinearLayout llBtnMore, LinearLayoutCompat llExceptionTip,
        LinearLayout llFilter, LinearLayoutCompat llOverTimeOrder, LinearLayout llSearch,
        LinearLayout llTablayout, LinearLayout llViewFilter, LinearLayout llstore, ViewPager pager,
        View redPoint, RelativeLayout rlSelectStore, MaxHeightRecyclerView rvStore,
        SlidingTabLayout tabLayout, View tablayoutLine, TagSingleSelectView tagSelectView,
        TextView tvAll, TextView tvExceptionCount, TextView tvExceptionDesc, TextView tvExit,
        TextView tvFilter, TextView tvStoreName, View viewCloseSelectStore) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // callbacks; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBatch = btBatch;
        this.btBatchCancel = btBatchCancel;
        this.btBatchSend = btBatchSend;
        this.btnCenter = btnCenter;
        this.btnLayout = btnLayout;
        this.btnMore = btnMore;
        this.btnStoreAll = btnStoreAll;
        this.btnStoreCancel = btnStoreCancel;
        this.clContent = clContent;
        this.clStore = clStore;
        this.ivFilter = ivFilter;
        this.ivSelectAllItem = ivSelectAllItem;
        this.ivStoreArrow = ivStoreArrow;
        this.llAllLayout = llAllLayout;
        this.llBtnMore = llBtnMore;
        this.llExceptionTip = llExceptionTip;
        this.llFilter = llFilter;
        this.llOverTimeOrder = llOverTimeOrder;
        this.llSearch = llSearch;
        this.llTablayout = llTablayout;
        this.llViewFilter = llViewFilter;
        this.llstore = llstore;
        this.pager = pager;
        this.redPoint = redPoint;
        this.rlSelectStore = rlSelectStore;
        this.rvStore = rvStore;
        this.tabLayout = tabLayout;
        this.tablayoutLine = tablayoutLine;
        this.tagSelectView = tagSelectView;
        this.tvAll = tvAll;
        this.tvExceptionCount = tvExceptionCount;
        this.tvExceptionDesc = tvExceptionDesc;
        this.tvExit = tvExit;
        this.tvFilter = tvFilter;
        this.tvStoreName = tvStoreName;
        this.viewCloseSelectStore = viewCloseSelectStore;
    }

    /**
     * Uses the default binding component, so custom binding adapters registered through
     * DataBindingUtil still apply.
     */
    @NonNull
    public static HomeSusongFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSusongFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_susong_fragment under the given parent and, when
        // attachToRoot is true, also adds it to that parent; the result is typed to this class.
        return ViewDataBinding.<HomeSusongFragmentBinding>inflateInternal(inflater, R.layout.home_susong_fragment, root, attachToRoot, component);
    }

    /**
     * With no parent ViewGroup, the layout_ attributes on the layout's root are not turned into
     * layout params, so the caller must set them when it adds the view.
     */
    @NonNull
    public static HomeSusongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSusongFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attach flag return a detached view tree that the caller places
        // itself.
        return ViewDataBinding.<HomeSusongFragmentBinding>inflateInternal(inflater, R.layout.home_susong_fragment, null, false, component);
    }

    /**
     * For a view that was already inflated from home_susong_fragment; the default component is
     * supplied as in the inflate variants.
     */
    public static HomeSusongFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSusongFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library knows which binding to build for the view; the cast
        // relies on that lookup returning this type for this layout.
        return (HomeSusongFragmentBinding)bind(component, view, R.layout.home_susong_fragment);
    }
}
