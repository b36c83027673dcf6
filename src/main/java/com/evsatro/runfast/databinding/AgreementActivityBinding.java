/*
 * Binds the agreement_activity layout: a header from an included layout and a WebView. bind finds
 * the header's root by id and wraps it in HeadBarLayoutBinding before looking for the WebView. It
 * then returns an instance rooted at the LinearLayout. A child missing by id aborts with a
 * NullPointerException that names it.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AgreementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included header layout, not a plain view, so the header's own
   * children are reached through this field.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final WebView webview;

  private AgreementActivityBinding(@NonNull LinearLayout rootView, @NonNull HeadBarLayoutBinding rlHead, @NonNull WebView webview) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_activity, parent, false);
    // Attaching is a separate step after unattached inflation. A true flag with no parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup. A header missing one of its own children
      // therefore fails inside HeadBarLayoutBinding, even when webview is also absent.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new AgreementActivityBinding((LinearLayout) rootView, binding_rlHead, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
