/*
 * Binds a LoginDeviceBean to the item_login_device row, putting its device name, device model and
 * time into three TextViews. Setting the bean or calling invalidateAll marks bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, if either bit is set, copies the three strings into the views. Nothing inside the bean is
 * observed, so changes to it show only after the bean is set again or invalidateAll runs.
 */
package com.evsatro.runfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.BR;
import com.evsatro.runfast.R;
import com.evsatro.runfast.ui.setting.LoginDeviceBean;

public class ItemLoginDeviceBindingImpl extends ItemLoginDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only v_line is looked up by id, into slot 4, which the parent constructor receives as
        // vLine; slots 0 to 3 are read as the root and the three text views.
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemLoginDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoginDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observed
        // fields are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the rebind it requests can write to every one of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bean bit is dropped; bit 0x2 alone still
                // passes the 0x3 check in executeBindings, so all three texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the bean or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the loginDeviceBean id; a value of another type fails the cast
        // with ClassCastException.
        if (BR.loginDeviceBean == variableId) {
            setLoginDeviceBean((LoginDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginDeviceBean(@Nullable LoginDeviceBean LoginDeviceBean) {
        // The field is written before the flag, so executeBindings, which reads it after taking
        // the flags, sees the new bean.
        this.mLoginDeviceBean = LoginDeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before the rebind is requested.
        notifyPropertyChanged(BR.loginDeviceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set that arrives during a pass raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginDeviceBean loginDeviceBean = mLoginDeviceBean;
        String loginDeviceBeanDeviceName = null;
        String loginDeviceBeanDeviceModel = null;
        String loginDeviceBeanTime = null;

        // 0x3 covers both bits: flags of 0x1 after setLoginDeviceBean or 0x2 after invalidateAll
        // both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the three strings stay null and the views are given null text.
                if (loginDeviceBean != null) {
                    // read loginDeviceBean.device_name
                    loginDeviceBeanDeviceName = loginDeviceBean.getDevice_name();
                    // read loginDeviceBean.device_model
                    loginDeviceBeanDeviceModel = loginDeviceBean.getDevice_model();
                    // read loginDeviceBean.time
                    loginDeviceBeanTime = loginDeviceBean.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setText(loginDeviceBeanDeviceName);
            this.mboundView2.setText(loginDeviceBeanDeviceModel);
            this.mboundView3.setText(loginDeviceBeanTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginDeviceBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
