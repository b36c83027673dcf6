/*
 * Binds the item_upload_pic layout, whose root is a SquareLayout holding an ImageButton, an
 * RCImageView and a TextView. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind finds each child by ID and throws, naming the first missing one. getRoot
 * returns the SquareLayout type rather than a plain View, so callers can use it without a cast.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.RCLayout.RCImageView;
import com.evsatro.runfast.views.SquareLayout;

public final class ItemUploadPicBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvState;

  private ItemUploadPicBinding(@NonNull SquareLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull RCImageView ivPic, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivPic = ivPic;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; a caller that adds it
    // somewhere must supply them or accept the defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true adds the root through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing ID in id for the message
    // below.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a SquareLayout; any other type throws ClassCastException here, after all
      // three children were found.
      return new ItemUploadPicBinding((SquareLayout) rootView, btnDelete, ivPic, tvState);
    }
    // For example, a layout without iv_pic gives a message ending in
    // com.evsatro.runfast:id/iv_pic, and tvState is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
