/*
 * Binds the account_and_security_activity layout to typed fields: four LinearLayout rows and an
 * included header, which is wrapped in its own HeadBarLayoutBinding. inflate inflates the layout,
 * attaches it to the given parent if asked, and passes the root to bind. bind looks each view up
 * in order and returns a complete binding, or throws on the first view that is missing.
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

public final class AccountAndSecurityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangeTel;

  @NonNull
  public final LinearLayout llLoginDevice;

  @NonNull
  public final LinearLayout llLogout;

  /**
   * The header is exposed as a nested binding, so code reaches its inner views through this object
   * rather than through rootView.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  /**
   * Only called from bind after every lookup has succeeded, so no field is left null.
   */
  private AccountAndSecurityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llChangeTel,
      @NonNull LinearLayout llLoginDevice, @NonNull LinearLayout llLogout,
      @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.llChangePassword = llChangePassword;
    this.llChangeTel = llChangeTel;
    this.llLoginDevice = llLoginDevice;
    this.llLogout = llLogout;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAndSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAndSecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attachToRoot false, so the root is attached only by the
    // explicit addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.account_and_security_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAndSecurityActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A null from any lookup breaks out to the throw, with id still naming that view.
    missingId: {
      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_change_tel;
      LinearLayout llChangeTel = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTel == null) {
        break missingId;
      }

      id = R.id.ll_login_device;
      LinearLayout llLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDevice == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      // rl_head is looked up last, so in a layout missing both a row and the header, the row is
      // the one reported.
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The header's inner views are bound by the nested binding, starting from the rl_head view.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new AccountAndSecurityActivityBinding((LinearLayout) rootView, llChangePassword,
          llChangeTel, llLoginDevice, llLogout, binding_rlHead);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
