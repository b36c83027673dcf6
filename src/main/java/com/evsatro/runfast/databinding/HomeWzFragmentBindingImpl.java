/*
 * Binds the views of one fragment layout to typed fields, with no layout variables or expressions
 * to evaluate. The public constructor walks the inflated view tree once through mapBindings, which
 * uses the static id table to put each found view into a fixed array slot. The private constructor
 * then casts those slots into the superclass fields. A single dirty bit, guarded by the instance
 * lock, records whether a rebind is pending, and executeBindings only clears it.
 */
package com.evsatro.runfast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public class HomeWzFragmentBindingImpl  extends HomeWzFragmentBinding   {

    /**
     * Stays null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 through 40.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id cl_store lands in bindings[1], which the private
        // constructor casts to ConstraintLayout and passes as the twelfth view argument.
        sViewsWithIds.put(R.id.cl_store, 1);
        sViewsWithIds.put(R.id.clCenter, 2);
        sViewsWithIds.put(R.id.btn_center, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.red_point, 5);
        sViewsWithIds.put(R.id.btnScan, 6);
        sViewsWithIds.put(R.id.iv_store_arrow, 7);
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.btn_search, 9);
        sViewsWithIds.put(R.id.ll_over_time_order, 10);
        sViewsWithIds.put(R.id.llTablayout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.btHis, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.cvBtView, 15);
        sViewsWithIds.put(R.id.llBtView, 16);
        sViewsWithIds.put(R.id.tv_create_normal_order, 17);
        sViewsWithIds.put(R.id.viewImageOrderLine, 18);
        sViewsWithIds.put(R.id.tv_create_image_order, 19);
        sViewsWithIds.put(R.id.btBatch, 20);
        sViewsWithIds.put(R.id.llAllLayout, 21);
        sViewsWithIds.put(R.id.ivSelectAllItem, 22);
        sViewsWithIds.put(R.id.tv_all, 23);
        sViewsWithIds.put(R.id.btBatchSend, 24);
        sViewsWithIds.put(R.id.btBatchCancel, 25);
        sViewsWithIds.put(R.id.tvExit, 26);
        sViewsWithIds.put(R.id.ll_filter, 27);
        sViewsWithIds.put(R.id.tag_select_view, 28);
        sViewsWithIds.put(R.id.ll_view_filter, 29);
        sViewsWithIds.put(R.id.tv_filter, 30);
        sViewsWithIds.put(R.id.iv_filter, 31);
        sViewsWithIds.put(R.id.ll_exception_tip, 32);
        sViewsWithIds.put(R.id.tv_exception_count, 33);
        sViewsWithIds.put(R.id.tv_exception_desc, 34);
        sViewsWithIds.put(R.id.rl_select_store, 35);
        sViewsWithIds.put(R.id.view_close_select_store, 36);
        sViewsWithIds.put(R.id.cl_content, 37);
        sViewsWithIds.put(R.id.rv_store, 38);
        sViewsWithIds.put(R.id.btn_store_cancel, 39);
        sViewsWithIds.put(R.id.btn_store_all, 40);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * An array size of 41 is the root slot plus the 40 mapped ids; a view whose id is not in the
     * table gets no slot.
     */
    public HomeWzFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is tracked, then casts each slot to the
     * view type the superclass expects. The argument order is positional, so each slot index here
     * must match the id number in the static table.
     */
    private HomeWzFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.evsatro.runfast.views.MaxHeightRecyclerView) bindings[38]
            , (com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout) bindings[12]
            , (com.evsatro.runfast.views.selectView.TagSingleSelectView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[18]
        );
        // Slot 0 holds the root LinearLayoutCompat; its tag is cleared because mapping is done
        // with it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which has nothing to apply.
        invalidateAll();
    }

    /**
     * Replaces every flag with bit 0, the only flag this binding uses, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until executeBindings clears the flag; the check runs under
     * the same lock as the writers.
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
     * Returns true for any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so a bind pass only resets the dirty flag to 0.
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
