/*
 * Maps an inflated view tree into the typed fields of its abstract parent and keeps the dirty-flag
 * bookkeeping a binding needs, though it binds no variables. mapBindings fills a 38-slot array
 * once using the static id table, and the private constructor casts each slot into its position in
 * the parent constructor. invalidateAll then schedules a bind pass that only clears the flag. The
 * flag is read and written only under the instance lock.
 */
package com.evsatro.runfast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public class HomeXiuxiuFragmentBindingImpl  extends HomeXiuxiuFragmentBinding   {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: 37 ids take slots 1 to 37, with slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.iv_store_arrow, 4);
        sViewsWithIds.put(R.id.tv_store_name, 5);
        // mapBindings stores each view whose id appears in this table at the given slot; the view
        // with id btn_search goes to bindings[6], which becomes the fifth constructor argument.
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.btn_mine, 7);
        sViewsWithIds.put(R.id.btHis, 8);
        sViewsWithIds.put(R.id.lineMenu, 9);
        sViewsWithIds.put(R.id.ll_over_time_order, 10);
        sViewsWithIds.put(R.id.llTablayout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.cvBtView, 14);
        sViewsWithIds.put(R.id.llBtView, 15);
        sViewsWithIds.put(R.id.tv_create_normal_order, 16);
        sViewsWithIds.put(R.id.tv_create_image_order, 17);
        sViewsWithIds.put(R.id.llAllLayout, 18);
        sViewsWithIds.put(R.id.ivSelectAllItem, 19);
        sViewsWithIds.put(R.id.tv_all, 20);
        sViewsWithIds.put(R.id.btBatchSend, 21);
        sViewsWithIds.put(R.id.btBatchCancel, 22);
        sViewsWithIds.put(R.id.tvExit, 23);
        sViewsWithIds.put(R.id.ll_filter, 24);
        sViewsWithIds.put(R.id.tag_select_view, 25);
        sViewsWithIds.put(R.id.ll_view_filter, 26);
        sViewsWithIds.put(R.id.tv_filter, 27);
        sViewsWithIds.put(R.id.iv_filter, 28);
        sViewsWithIds.put(R.id.ll_exception_tip, 29);
        sViewsWithIds.put(R.id.tv_exception_count, 30);
        sViewsWithIds.put(R.id.tv_exception_desc, 31);
        sViewsWithIds.put(R.id.rl_select_store, 32);
        sViewsWithIds.put(R.id.view_close_select_store, 33);
        sViewsWithIds.put(R.id.cl_content, 34);
        sViewsWithIds.put(R.id.rv_store, 35);
        sViewsWithIds.put(R.id.btn_store_cancel, 36);
        sViewsWithIds.put(R.id.btn_store_all, 37);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * There are 38 slots, the root plus the 37 table entries; a table entry at 38 or above would
     * index past the end of the array.
     */
    public HomeXiuxiuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The cast list follows the parent constructor's parameter order; btBatchCancel, for example,
     * gets bindings[22] because its id maps to 22 above. The 0 means no observed local fields.
     */
    private HomeXiuxiuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.evsatro.runfast.views.MaxHeightRecyclerView) bindings[35]
            , (com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout) bindings[12]
            , (com.evsatro.runfast.views.selectView.TagSingleSelectView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[33]
        );
        // The root view sits in slot 0; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups from the view find it.
        setRootTag(root);
        // Sets the dirty flag after the field initializer has run, so the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays nonzero from invalidateAll until executeBindings resets it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, returning true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, so a pending rebind has nothing to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
