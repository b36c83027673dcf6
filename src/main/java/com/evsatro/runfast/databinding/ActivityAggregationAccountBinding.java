/*
 * Binds the activity_aggregation_account layout, a ConstraintLayout that holds a TabLayout, an
 * included header and a ViewPager2, to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds the three children in order, wraps the header in a
 * HeadBarLayoutBinding, and throws naming the first ID it cannot find.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evsatro.runfast.R;

public final class ActivityAggregationAccountBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout. bind casts the root view to this type, so a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout vTab;

  /**
   * Nested binding for the header under v_top, not the header view itself.
   */
  @NonNull
  public final HeadBarLayoutBinding vTop;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityAggregationAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout vTab, @NonNull HeadBarLayoutBinding vTop,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.vTab = vTab;
    this.vTop = vTop;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggregationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if any, only supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_aggregation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregationAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookup order is v_tab, v_top, then viewpager2. A break leaves id on the first view that is
    // missing.
    missingId: {
      id = R.id.v_tab;
      TabLayout vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // The header binding is built before viewpager2 is checked, so the header's own bind has
      // already run even when viewpager2 turns out to be missing.
      HeadBarLayoutBinding binding_vTop = HeadBarLayoutBinding.bind(vTop);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityAggregationAccountBinding((ConstraintLayout) rootView, vTab, binding_vTop,
          viewpager2);
    }
    // Converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
