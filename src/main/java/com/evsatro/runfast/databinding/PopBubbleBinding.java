/*
 * Holds four required children of a RelativeLayout root: two LinearLayout buttons, a content
 * LinearLayout and a triangle ImageView. Callers either inflate the layout or pass an already
 * inflated root to bind. Both paths end in the same four ordered lookups. The holder is built only
 * when all four succeed, which is why every field can be declared @NonNull.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PopBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBatch;

  @NonNull
  public final LinearLayout btScan;

  @NonNull
  public final LinearLayout llPopContent;

  @NonNull
  public final ImageView triangle;

  private PopBubbleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btBatch,
      @NonNull LinearLayout btScan, @NonNull LinearLayout llPopContent,
      @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.btBatch = btBatch;
    this.btScan = btScan;
    this.llPopContent = llPopContent;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so the
    // returned view is the layout root that bind expects. The parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.pop_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleBinding bind(@NonNull View rootView) {


    int id;
    missingId: {
      // Lookup order is btBatch, btScan, llPopContent, triangle. If btScan and triangle were both
      // absent, the exception would name btScan, since the chain stops at the first null.
      id = R.id.btBatch;
      LinearLayout btBatch = ViewBindings.findChildViewById(rootView, id);
      if (btBatch == null) {
        break missingId;
      }

      id = R.id.btScan;
      LinearLayout btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }

      id = R.id.llPopContent;
      LinearLayout llPopContent = ViewBindings.findChildViewById(rootView, id);
      if (llPopContent == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // RelativeLayout must match the root element of the layout, since bind casts the root
      // without checking its type.
      return new PopBubbleBinding((RelativeLayout) rootView, btBatch, btScan, llPopContent,
          triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
