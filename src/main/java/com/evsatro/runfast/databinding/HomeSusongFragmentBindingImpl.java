/*
 * Concrete binding for home_susong_fragment that finds each view by id and hands it to the
 * abstract parent. A static table maps every view id to a slot from 1 to 36. The public
 * constructor walks the root with mapBindings into a 37-slot array, with slot 0 for the root
 * LinearLayoutCompat, and the private constructor passes the slots to the parent in parameter
 * order. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.evsatro.runfast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public class HomeSusongFragmentBindingImpl extends HomeSusongFragmentBinding  {

    /**
     * Null because the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the array size of 37 given to mapBindings,
        // because the private constructor reads these exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 1);
        sViewsWithIds.put(R.id.llstore, 2);
        sViewsWithIds.put(R.id.tv_store_name, 3);
        sViewsWithIds.put(R.id.iv_store_arrow, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.btnLayout, 6);
        sViewsWithIds.put(R.id.btn_center, 7);
        sViewsWithIds.put(R.id.red_point, 8);
        sViewsWithIds.put(R.id.llBtnMore, 9);
        sViewsWithIds.put(R.id.btnMore, 10);
        sViewsWithIds.put(R.id.ll_over_time_order, 11);
        sViewsWithIds.put(R.id.llTablayout, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.btBatch, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.llAllLayout, 16);
        sViewsWithIds.put(R.id.ivSelectAllItem, 17);
        sViewsWithIds.put(R.id.tv_all, 18);
        sViewsWithIds.put(R.id.btBatchSend, 19);
        sViewsWithIds.put(R.id.btBatchCancel, 20);
        sViewsWithIds.put(R.id.tvExit, 21);
        sViewsWithIds.put(R.id.tablayoutLine, 22);
        sViewsWithIds.put(R.id.ll_filter, 23);
        sViewsWithIds.put(R.id.tag_select_view, 24);
        sViewsWithIds.put(R.id.ll_view_filter, 25);
        sViewsWithIds.put(R.id.tv_filter, 26);
        sViewsWithIds.put(R.id.iv_filter, 27);
        sViewsWithIds.put(R.id.ll_exception_tip, 28);
        sViewsWithIds.put(R.id.tv_exception_count, 29);
        sViewsWithIds.put(R.id.tv_exception_desc, 30);
        sViewsWithIds.put(R.id.rl_select_store, 31);
        sViewsWithIds.put(R.id.view_close_select_store, 32);
        sViewsWithIds.put(R.id.cl_content, 33);
        sViewsWithIds.put(R.id.rv_store, 34);
        sViewsWithIds.put(R.id.btn_store_cancel, 35);
        sViewsWithIds.put(R.id.btn_store_all, 36);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 37 slots are the 36 id-mapped views plus the root in slot 0; if a view is added to the
     * table, this size and the private constructor must change with it.
     */
    public HomeSusongFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects at that position. For example R.id.btBatch
     * maps to 14, so bindings[14] is the first argument and becomes btBatch. A slot whose view has
     * a different class in the layout fails here with a ClassCastException.
     */
    private HomeSusongFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.evsatro.runfast.views.MaxHeightRecyclerView) bindings[34]
            , (com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout) bindings[13]
            , (android.view.View) bindings[22]
            , (com.evsatro.runfast.views.selectView.TagSingleSelectView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[32]
            );
        // The root view is the only unnamed entry and lives in slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it again.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag can be read and written from different threads; the flag is
        // overwritten with 1, not combined, since there is only one thing to rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
