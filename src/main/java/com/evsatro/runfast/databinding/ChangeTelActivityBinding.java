/*
 * Binds change_tel_activity: btnContact, the header and the tvTel text view. bind searches
 * btn_contact, then rl_head, then tv_tel, and wraps the header in HeadBarLayoutBinding between the
 * last two lookups. A null result at any step exits the labeled block with id still set. That id's
 * resource name goes into the thrown NullPointerException.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ChangeTelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvTel;

  private ChangeTelActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnContact,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.rlHead = rlHead;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_tel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The header's children are checked here, before tv_tel, so a fault inside the header
      // surfaces even when tv_tel is also absent.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new ChangeTelActivityBinding((LinearLayout) rootView, btnContact, binding_rlHead,
          tvTel);
    }
    // Reached only after a break, because a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
