/*
 * Declares typed public handles to the views of the home_xiuxiu_fragment layout, plus the static
 * entry points that inflate or bind that layout. Callers get an instance from inflate or bind,
 * which route through ViewDataBinding and return the concrete subclass cast to this abstract type.
 * The subclass fills every field exactly once through the protected constructor. The fields are
 * final, so the view references stay fixed for the binding's lifetime, while the views themselves
 * remain mutable.
 */
package com.evsatro.runfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Being abstract with a protected constructor, it can only be created through a subclass; code
 * reads the public fields directly instead of calling findViewById.
 */
@SuppressWarnings("unchecked")
public abstract class HomeXiuxiuFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btBatchCancel;
    @NonNull
    public final android.widget.TextView btBatchSend;
    @NonNull
    public final android.widget.TextView btHis;
    @NonNull
    public final android.widget.TextView btnMine;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStoreAll;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnStoreCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStore;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cvBtView;
    /**
     * Typed as CircleImageView from the hdodenhof library, so its circle-specific setters are
     * available without a cast.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivFilter;
    /**
     * Declared as a TextView, not an ImageView, so only TextView methods apply to it.
     */
    @NonNull
    public final android.widget.TextView ivMenu;
    @NonNull
    public final android.widget.ImageView ivSelectAllItem;
    @NonNull
    public final android.widget.ImageView ivStoreArrow;
    /**
     * A plain View with no widget-specific API.
     */
    @NonNull
    public final android.view.View lineMenu;
    @NonNull
    public final android.widget.LinearLayout llAllLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBtView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llExceptionTip;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llOverTimeOrder;
    @NonNull
    public final android.widget.LinearLayout llTablayout;
    @NonNull
    public final android.widget.LinearLayout llViewFilter;
    /**
     * Uses the androidx ViewPager class, which takes a PagerAdapter.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.RelativeLayout rlSelectStore;
    /**
     * Typed as the app's MaxHeightRecyclerView, so any extra API it adds is reachable without a
     * cast.
     */
    @NonNull
    public final com.evsatro.runfast.views.MaxHeightRecyclerView rvStore;
    @NonNull
    public final com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout tabLayout;
    @NonNull
    public final com.evsatro.runfast.views.selectView.TagSingleSelectView tagSelectView;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvCreateImageOrder;
    @NonNull
    public final android.widget.TextView tvCreateNormalOrder;
    @NonNull
    public final android.widget.TextView tvExceptionCount;
    @NonNull
    public final android.widget.TextView tvExceptionDesc;
    @NonNull
    public final android.widget.TextView tvExit;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.view.View viewCloseSelectStore;

    /**
     * The arguments are positional and several share a type; there are fourteen TextViews, for
     * instance. Swapping two TextView arguments in a caller still compiles but binds the wrong
     * views, so the subclass call must follow this order exactly. _localFieldCount is handed to
     * the base class as the number of observed fields.
     */
    protected HomeXiuxiuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btBatchCancel
        , android.widget.TextView btBatchSend
        , android.widget.TextView btHis
        , android.widget.TextView btnMine
        , android.widget.TextView btnSearch
        , com.google.android.material.button.MaterialButton btnStoreAll
        , com.google.android.material.button.MaterialButton btnStoreCancel
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clStore
        , androidx.appcompat.widget.LinearLayoutCompat cvBtView
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivFilter
        , android.widget.TextView ivMenu
        , android.widget.ImageView ivSelectAllItem
        , android.widget.ImageView ivStoreArrow
        , android.view.View lineMenu
        , android.widget.LinearLayout llAllLayout
        , androidx.appcompat.widget.LinearLayoutCompat llBtView
        , androidx.appcompat.widget.LinearLayoutCompat llExceptionTip
        , android.widget.LinearLayout llFilter
        , androidx.appcompat.widget.LinearLayoutCompat llOverTimeOrder
        , android.widget.LinearLayout llTablayout
        , android.widget.LinearLayout llViewFilter
        , androidx.viewpager.widget.ViewPager pager
        , android.widget.RelativeLayout rlSelectStore
        , com.evsatro.runfast.views.MaxHeightRecyclerView rvStore
        , com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout tabLayout
        , com.evsatro.runfast.views.selectView.TagSingleSelectView tagSelectView
        , android.widget.TextView tvAll
        , android.widget.TextView tvCreateImageOrder
        , android.widget.TextView tvCreateNormalOrder
        , android.widget.TextView tvExceptionCount
        , android.widget.TextView tvExceptionDesc
        , android.widget.TextView tvExit
        , android.widget.TextView tvFilter
        , android.widget.TextView tvStoreName
        , android.view.View viewCloseSelectStore
    ) {
        // The base constructor must run first, because it records the component and the root
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies with no null checks; each field takes whatever view the
        // subclass passes.
        this.btBatchCancel = btBatchCancel;
        this.btBatchSend = btBatchSend;
        this.btHis = btHis;
        this.btnMine = btnMine;
        this.btnSearch = btnSearch;
        this.btnStoreAll = btnStoreAll;
        this.btnStoreCancel = btnStoreCancel;
        this.clContent = clContent;
        this.clStore = clStore;
        this.cvBtView = cvBtView;
        this.ivAvatar = ivAvatar;
        this.ivFilter = ivFilter;
        this.ivMenu = ivMenu;
        this.ivSelectAllItem = ivSelectAllItem;
        this.ivStoreArrow = ivStoreArrow;
        this.lineMenu = lineMenu;
        this.llAllLayout = llAllLayout;
        this.llBtView = llBtView;
        this.llExceptionTip = llExceptionTip;
        this.llFilter = llFilter;
        this.llOverTimeOrder = llOverTimeOrder;
        this.llTablayout = llTablayout;
        this.llViewFilter = llViewFilter;
        this.pager = pager;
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
    }

    /**
     * Inflates with the process-wide default component from DataBindingUtil; root and attachToRoot
     * behave as in LayoutInflater, with root supplying the layout params.
     */
    @Nullable
    public static HomeXiuxiuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; passes bindingComponent straight to inflateInternal, which inflates
     * home_xiuxiu_fragment and returns its binding, cast here to this type.
     */
    @Nullable
    @Deprecated
    public static HomeXiuxiuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (HomeXiuxiuFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evsatro.runfast.R.layout.home_xiuxiu_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout's root-level layout_ attributes have no parent to
     * apply to and the result is not attached.
     */
    @Nullable
    public static HomeXiuxiuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the four-argument version with root null and attachToRoot false.
     */
    @Nullable
    @Deprecated
    public static HomeXiuxiuFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (HomeXiuxiuFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evsatro.runfast.R.layout.home_xiuxiu_fragment, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    @Nullable
    public static HomeXiuxiuFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binder for home_xiuxiu_fragment and applies it to view; the result is cast to
     * this type.
     */
    @Nullable
    @Deprecated
    public static HomeXiuxiuFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (HomeXiuxiuFragmentBinding)bind(bindingComponent, view, com.evsatro.runfast.R.layout.home_xiuxiu_fragment);
    }
}
