/*
 * Implements the home_default_fragment binding for a layout that has no variables and no
 * expressions. A static table maps each view id to a slot from 1 to 38. The public constructor has
 * mapBindings walk the tree into a 39-slot array, with slot 0 for the root, and then casts each
 * slot into the parent constructor. The only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.evsatro.runfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsatro.runfast.R;

public class HomeDefaultFragmentBindingImpl extends HomeDefaultFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings tracks no included layouts for this tree.
        sIncludes = null;
        // Each put maps a view's resource id to its slot in the bindings array. Slots 1 through 38
        // are used, and slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 1);
        sViewsWithIds.put(R.id.btn_center, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.red_point, 4);
        sViewsWithIds.put(R.id.iv_store_arrow, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.llBtnMore, 8);
        sViewsWithIds.put(R.id.btnMore, 9);
        sViewsWithIds.put(R.id.ll_over_time_order, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.btHis, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.cvBtView, 15);
        sViewsWithIds.put(R.id.view_image_order, 16);
        sViewsWithIds.put(R.id.tv_create_normal_order, 17);
        sViewsWithIds.put(R.id.tv_create_image_order, 18);
        sViewsWithIds.put(R.id.llAllLayout, 19);
        sViewsWithIds.put(R.id.ivSelectAllItem, 20);
        sViewsWithIds.put(R.id.tv_all, 21);
        sViewsWithIds.put(R.id.btBatchCancel, 22);
        sViewsWithIds.put(R.id.btBatchSend, 23);
        sViewsWithIds.put(R.id.tvQuit, 24);
        sViewsWithIds.put(R.id.ll_filter, 25);
        sViewsWithIds.put(R.id.ll_view_filter, 26);
        sViewsWithIds.put(R.id.tv_filter, 27);
        sViewsWithIds.put(R.id.iv_filter, 28);
        sViewsWithIds.put(R.id.tag_select_view, 29);
        sViewsWithIds.put(R.id.ll_exception_tip, 30);
        sViewsWithIds.put(R.id.tv_exception_count, 31);
        sViewsWithIds.put(R.id.tv_exception_desc, 32);
        sViewsWithIds.put(R.id.rl_select_store, 33);
        sViewsWithIds.put(R.id.view_close_select_store, 34);
        sViewsWithIds.put(R.id.cl_content, 35);
        sViewsWithIds.put(R.id.rv_store, 36);
        sViewsWithIds.put(R.id.btn_store_cancel, 37);
        sViewsWithIds.put(R.id.btn_store_all, 38);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HomeDefaultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: 38 id slots plus slot 0 for the root. If a view id is added to the
        // table, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HomeDefaultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each argument is cast
        // from the slot given in the static table and must line up with the parent's parameter
        // order. For example, btBatchCancel comes first and is read from slot 22, because
        // R.id.btBatchCancel was put with 22.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.evsatro.runfast.views.MaxHeightRecyclerView) bindings[36]
            , (com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout) bindings[11]
            , (com.evsatro.runfast.views.selectView.TagSingleSelectView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root. The cast requires the layout's root element to be a
        // LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapBindings has used the tags to locate views.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and replaces that value with
        // 0x1 before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because the layout has no variables or observed
                // fields that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a binding pass, which ends in executeBindings below.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId; the layout declares no variables, so there is nothing
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
