/*
 * Gives typed access to the login_activity_style1 layout: a LinearLayout root with twenty-four
 * child views. They are one Button, five EditTexts, six TextViews, three ImageViews, three
 * LinearLayouts, four RelativeLayouts and two plain Views. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves every child by id in a fixed order and
 * either returns an instance holding all of them or throws NullPointerException for the first one
 * absent. The instance keeps nothing but these final references, so all state lives in the views.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class LoginActivityStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as TextView, so only TextView methods are available on it; the layout's view under
   * btn_reset_password must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPassword;

  /**
   * A RelativeLayout container, not an EditText; the password text itself is read through
   * etPassword.
   */
  @NonNull
  public final RelativeLayout etPasswordLayout;

  @NonNull
  public final EditText etTeamTel;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVerifyImage;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPwdLogin;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlImageCode;

  @NonNull
  public final RelativeLayout rlTeamTel;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvReadAgreement;

  @NonNull
  public final TextView tvSendCode;

  /**
   * viewCodeLogin and viewPwdLogin are typed as plain View, so no subclass-specific calls are
   * available on them.
   */
  @NonNull
  public final View viewCodeLogin;

  @NonNull
  public final View viewPwdLogin;

  /**
   * Argument order follows the field order, and bind passes all twenty-four children in exactly
   * this order, so adding a view means changing the fields, this signature and bind together.
   */
  private LoginActivityStyle1Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull TextView btnResetPassword, @NonNull EditText etCode, @NonNull EditText etImageCode, @NonNull EditText etPassword, @NonNull RelativeLayout etPasswordLayout, @NonNull EditText etTeamTel, @NonNull EditText etTel, @NonNull ImageView ivAgreement, @NonNull ImageView ivLogo, @NonNull ImageView ivVerifyImage, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCodeLogin, @NonNull LinearLayout llPwdLogin, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlImageCode, @NonNull RelativeLayout rlTeamTel, @NonNull TextView tvAgreement, @NonNull TextView tvCodeLogin, @NonNull TextView tvPwdLogin, @NonNull TextView tvReadAgreement, @NonNull TextView tvSendCode, @NonNull View viewCodeLogin, @NonNull View viewPwdLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etTeamTel = etTeamTel;
    this.etTel = etTel;
    this.ivAgreement = ivAgreement;
    this.ivLogo = ivLogo;
    this.ivVerifyImage = ivVerifyImage;
    this.llAgreement = llAgreement;
    this.llCodeLogin = llCodeLogin;
    this.llPwdLogin = llPwdLogin;
    this.rlCode = rlCode;
    this.rlImageCode = rlImageCode;
    this.rlTeamTel = rlTeamTel;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvPwdLogin = tvPwdLogin;
    this.tvReadAgreement = tvReadAgreement;
    this.tvSendCode = tvSendCode;
    this.viewCodeLogin = viewCodeLogin;
    this.viewPwdLogin = viewPwdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so parent only lends layout params. With attachToParent true, parent
    // must be non-null, and the root is added before bind, so a bind failure leaves it in parent.
    View root = inflater.inflate(R.layout.login_activity_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before every lookup, so a break leaves the first absent id in it. If et_tel
    // and tv_send_code are both missing, et_tel, checked eighth, is reported and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so a view under btn_login that is not a Button throws
      // ClassCastException at this assignment instead of breaking out.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_layout;
      // Typed as RelativeLayout to match the field; both must change together if the layout's
      // element type changes.
      RelativeLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_team_tel;
      EditText etTeamTel = ViewBindings.findChildViewById(rootView, id);
      if (etTeamTel == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_verify_image;
      ImageView ivVerifyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyImage == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_pwd_login;
      LinearLayout llPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPwdLogin == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_image_code;
      RelativeLayout rlImageCode = ViewBindings.findChildViewById(rootView, id);
      if (rlImageCode == null) {
        break missingId;
      }

      id = R.id.rl_team_tel;
      RelativeLayout rlTeamTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamTel == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_read_agreement;
      TextView tvReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgreement == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_code_login;
      // Accepts any View subclass, so this lookup fails only when the id is absent.
      View viewCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLogin == null) {
        break missingId;
      }

      id = R.id.view_pwd_login;
      View viewPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPwdLogin == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException in this cast.
      return new LoginActivityStyle1Binding((LinearLayout) rootView, btnLogin, btnResetPassword, etCode, etImageCode, etPassword, etPasswordLayout, etTeamTel, etTel, ivAgreement, ivLogo, ivVerifyImage, llAgreement, llCodeLogin, llPwdLogin, rlCode, rlImageCode, rlTeamTel, tvAgreement, tvCodeLogin, tvPwdLogin, tvReadAgreement, tvSendCode, viewCodeLogin, viewPwdLogin);
    }
    // Converts the numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, one ending in :id/et_tel when that view is the first
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
