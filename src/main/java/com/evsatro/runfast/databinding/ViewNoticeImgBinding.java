/*
 * Binds a ConstraintLayout with two required ImageViews, ivIcon and ivPicture. The ctImgs field is
 * not looked up as a child; bind takes it from the root itself, so ctImgs and getRoot return the
 * same object. Children are found by id in order, and the first absent one ends bind with a
 * NullPointerException naming its id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ViewNoticeImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctImgs;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPicture;

  private ViewNoticeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctImgs, @NonNull ImageView ivIcon, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ctImgs = ctImgs;
    this.ivIcon = ivIcon;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notice_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeImgBinding bind(@NonNull View rootView) {

    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view checks are reached.
    ConstraintLayout ctImgs = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // ivIcon comes before ivPicture in the lookup order.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ctImgs, and both are already the
      // same ConstraintLayout.
      return new ViewNoticeImgBinding((ConstraintLayout) rootView, ctImgs, ivIcon, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
