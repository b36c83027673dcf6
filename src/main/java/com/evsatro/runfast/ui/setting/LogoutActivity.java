/*
 * Presents the account-cancellation screen and sends the cancellation request. initVariables
 * builds the agreement sentence with a tappable link to the cancellation agreement, and shows the
 * bound phone number with its middle digits masked. Tapping the cancel button first asks for
 * confirmation; only the confirm button calls cancelAccount. That method posts to the cancel
 * endpoint behind a progress dialog. On code 200 it toasts success, calls CommonUtils.reLogin and
 * closes the screen; otherwise it shows an error dialog.
 */
package com.evsatro.runfast.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.LogoutActivityBinding;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.agreement.AgreementActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class LogoutActivity extends BaseActivityNoP<LogoutActivityBinding> implements View.OnClickListener {
    @Override
    protected LogoutActivityBinding getViewBinding() {
        return LogoutActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnLogout.setOnClickListener(this);
        binding.rlHead.btnBack.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("注销账号");
    }

    @Override
    protected void initVariables() {
        SpannableString string = new SpannableString("点击【注销账号】即代表你已经同意《用户注销协议》");
        // The span covers indexes 16 to 24 of the 24-character sentence, which is exactly the
        // bracketed agreement name 《用户注销协议》 at its end; changing the sentence text means
        // recomputing these offsets.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LogoutActivity.this, AgreementActivity.class);
                // The title depends on the oem string resource: any value other than "0" gets the
                // plain title, "0" gets the longer one; both pass type "10" to AgreementActivity.
                if (!getResources().getString(R.string.oem).equals("0")) {
                    intent.putExtra("title", "用户注销协议");
                } else {
                    intent.putExtra("title", "快跑者用户注销协议");
                }
                intent.putExtra("type", "10");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(Color.parseColor("#0A8FFF"));
                tp.setUnderlineText(false);
                tp.clearShadowLayer();
            }
        }, 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the press colour.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.tvAgreement.setText(string);
        // Keeps the first three characters and everything from index 7, so 13812345678 becomes
        // 138****5678; the stored number needs at least seven characters or substring throws.
        binding.tvTel.setText(String.format("将%s所绑定的账户注销", String.format("%s****%s", GlobalVariables.INSTANCE.getMerchant().getTel().substring(0, 3), GlobalVariables.INSTANCE.getMerchant().getTel().substring(7))));
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_logout:
                new AlertDialog.Builder(this)
                        .setTitle("注销账号")
                        .setMessage("注销后无法恢复，请确认是否注销？")
                        .setPositiveButton("确认", (dialog, which) -> {
                            cancelAccount();
                            dialog.dismiss();
                        }).setNegativeButton("取消",
                        (dialog, which) ->
                        {
                            dialog.dismiss();
                        }).show();
                break;
        }
    }

    private void cancelAccount() {
        showProgressDialog();
        // Built before the request so either callback below can show its dialog against this
        // activity.
        AlertDialog.Builder alertDialogBuilder =  new AlertDialog.Builder(this);
        OkHttpUtils.post().url(UrlConstants.CANCEL_ACCOUNT).tag(LogoutActivity.class)
                .build().execute(new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                alertDialogBuilder.setMessage("网络异常")
                        .setPositiveButton("知道了", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }

            @Override
            public void onResponse(JSONObject data, int id) {
                dismissProgressDialog();
                if (data != null) {
                    // Success is judged only by code 200 in the body; any other code shows the
                    // server's message field, and a null body is handled like a network error.
                    if (data.getIntValue("code") == 200) {
                        CommonUtils.toast("注销成功");
                        CommonUtils.reLogin();
                        finish();
                    } else {
                        alertDialogBuilder.setTitle("注销失败！")
                                .setMessage(data.getString("message"))
                                .setPositiveButton("知道了", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                    }
                } else {
                    alertDialogBuilder.setMessage("网络异常")
                            .setPositiveButton("知道了", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
            }
        });
    }
}
