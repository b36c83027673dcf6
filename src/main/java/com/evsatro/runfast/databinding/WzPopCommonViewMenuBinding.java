/*
 * Binds wz_pop_common_view_menu, a LinearLayout root that contains one TagSingleSelectView.
 * inflate builds the tree, and bind locates that child by id. bind returns the binding only when
 * the child is present and otherwise throws a NullPointerException naming the id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.selectView.TagSingleSelectView;

public final class WzPopCommonViewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagSingleSelectView tagSelectView;

  private WzPopCommonViewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TagSingleSelectView tagSelectView) {
    this.rootView = rootView;
    this.tagSelectView = tagSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzPopCommonViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzPopCommonViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields matching layout parameters, while false defers attaching to the
    // check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wz_pop_common_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WzPopCommonViewMenuBinding.bind(root);
  }

  @NonNull
  public static WzPopCommonViewMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after this block can name the missing view; with a
    // single lookup, that view is always tag_select_view.
    missingId: {
      id = R.id.tag_select_view;
      TagSingleSelectView tagSelectView = ViewBindings.findChildViewById(rootView, id);
      if (tagSelectView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new WzPopCommonViewMenuBinding((LinearLayout) rootView, tagSelectView);
    }
    // Reached only after the break: the id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
