/*
 * Gives typed access to the holder_exception_tip layout: a LinearLayout root with four TextViews.
 * Both inflate overloads end in bind, which resolves tv_desc, tv_main_button, tv_small_button and
 * tv_title by id in that order. bind either returns an instance holding them or throws
 * NullPointerException naming the first one missing.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class HolderExceptionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMainButton;

  @NonNull
  public final TextView tvSmallButton;

  @NonNull
  public final TextView tvTitle;

  private HolderExceptionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvMainButton, @NonNull TextView tvSmallButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMainButton = tvMainButton;
    this.tvSmallButton = tvSmallButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExceptionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderExceptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so parent only lends layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_exception_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExceptionTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup makes the error name the first gap. With tv_main_button and
    // tv_title both absent, the message names tv_main_button, which is checked second.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_main_button;
      TextView tvMainButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMainButton == null) {
        break missingId;
      }

      id = R.id.tv_small_button;
      TextView tvSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new HolderExceptionTipBinding((LinearLayout) rootView, tvDesc, tvMainButton, tvSmallButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
