/*
 * Concrete binding for item_main_view_top_pop with no bound variables: it locates the three
 * id-bearing views, keeps a dirty-flag word, and treats a rebind as nothing more than clearing
 * that word. The public constructor walks the view tree once through mapBindings. The private
 * constructor casts the resulting array slots into the base-class fields. Its final call,
 * invalidateAll, schedules the first, empty pass of executeBindings.
 */
package com.evsatro.runfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.R;

public class ItemMainViewTopPopBindingImpl extends ItemMainViewTopPopBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the array slot the id lands in after mapBindings; slot 0 is taken by the
    // root, so ivImg, tvText and v_line fill slots 1, 2 and 3 of a 4-slot array.
    sViewsWithIds.put(R.id.ivImg, 1);
    sViewsWithIds.put(R.id.tvText, 2);
    sViewsWithIds.put(R.id.v_line, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ItemMainViewTopPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the slot count: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMainViewTopPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the layout's own tag from the root, and setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks the binding dirty; hasPendingBindings reports true until
        // executeBindings resets the word to 0.
        mDirtyFlags = 1L;
    }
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
      // Accepts any variable id and value without storing anything, since executeBindings has no
      // expressions to evaluate.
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
