/*
 * Binds a layout whose only element is a TagSingleSelectView, so no child lookups are needed. bind
 * casts the root itself and exposes it both through getRoot and as tagSelectView, which refer to
 * the same object.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.selectView.TagSingleSelectView;

public final class PopCommonViewMenuBinding implements ViewBinding {
  @NonNull
  private final TagSingleSelectView rootView;

  @NonNull
  public final TagSingleSelectView tagSelectView;

  private PopCommonViewMenuBinding(@NonNull TagSingleSelectView rootView,
      @NonNull TagSingleSelectView tagSelectView) {
    this.rootView = rootView;
    this.tagSelectView = tagSelectView;
  }

  @Override
  @NonNull
  public TagSingleSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_common_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonViewMenuBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, there is no missing-id path here; the only checks are this
    // null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TagSingleSelectView tagSelectView = (TagSingleSelectView) rootView;

    return new PopCommonViewMenuBinding((TagSingleSelectView) rootView, tagSelectView);
  }
}
