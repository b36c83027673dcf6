/*
 * Binds the dialog_order_products layout to typed fields. inflate builds the view tree from the
 * layout and hands it to bind. bind looks up five child views by id and stores them, with the
 * root, in final fields. Callers then reach the views through the public fields, and getRoot
 * returns the LinearLayout that must be the layout's root view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class DialogOrderProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTableHead;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvTotal;

  private DialogOrderProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTableHead, @NonNull RecyclerView recyclerViewProducts,
      @NonNull TextView tvGoodsContent, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTableHead = llTableHead;
    this.recyclerViewProducts = recyclerViewProducts;
    this.tvGoodsContent = tvGoodsContent;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root is inflated detached, and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always gets false for attaching, and the view is added afterwards, so parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id holding the first view
    // that was not found. That id is then used for the error message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTableHead;
      LinearLayout llTableHead = ViewBindings.findChildViewById(rootView, id);
      if (llTableHead == null) {
        break missingId;
      }

      id = R.id.recyclerViewProducts;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.tvGoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogOrderProductsBinding((LinearLayout) rootView, ivClose, llTableHead,
          recyclerViewProducts, tvGoodsContent, tvTotal);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
