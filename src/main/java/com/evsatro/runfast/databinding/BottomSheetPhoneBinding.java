/*
 * Binds the bottom_sheet_phone layout, a LinearLayout root with two TextViews, btnCancel and
 * tvPhoneNumber. inflate builds the tree and passes it to bind. bind finds both children by ID and
 * throws, naming the first missing one, so a constructed binding always has both fields set.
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

public final class BottomSheetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel is typed as a TextView: if the view at btn_cancel is not a TextView or a subclass of
   * it, assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPhoneNumber;

  private BottomSheetPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path after the block reports btn_cancel or
    // tv_phone_number, whichever was checked and failed first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new BottomSheetPhoneBinding((LinearLayout) rootView, btnCancel, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
