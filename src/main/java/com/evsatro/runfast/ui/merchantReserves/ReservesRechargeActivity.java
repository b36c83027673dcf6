/*
 * Lets a merchant top up a reserve fund, either by picking one of the server's recharge plans or
 * by typing an amount, once the recharge agreement is ticked. fetchData loads the plans into
 * fundCases, which the inner Adapter renders, and onResume reloads the balance and the minimum
 * amount. The plan cards and the custom amount box share one selection field, selectedCase, so
 * choosing one clears the other. recharge checks the choice and opens the online payment screen
 * for a result. A successful result from that screen or from the plan detail screen triggers a
 * balance refresh.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ReservesRechargeActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.FundCase;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.agreement.AgreementActivity;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.ToastUtils;
import com.evsatro.runfast.utils.ViewKt;
import com.evsatro.runfast.utils.ViewUtilsKt;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener so that onClick can dispatch on the view id for every view registered
 * in initView.
 */
public class ReservesRechargeActivity extends BaseActivityNoP<ReservesRechargeActivityBinding> implements View.OnClickListener {

    private Adapter adapter;

    /**
     * Minimum top-up amount taken from the balance response. It stays 0 until that response
     * arrives, so before then recharge lets any amount that is not negative through.
     */
    private float min_fund_money = 0f;
    /**
     * Plans rendered by the adapter; selectedCase indexes into this list when it is 0 or more.
     */
    private List<FundCase> fundCases = new ArrayList<>();
    /**
     * Selection state: -2 means nothing is chosen, -1 means the custom amount box and 0 or more is
     * a plan's position in fundCases. It starts at -2 so recharge refuses until the user picks
     * something.
     */
    private int selectedCase = -2;

    /**
     * Flipped by the agreement row; recharge stops while it is false.
     */
    private boolean isAgree = false;

    @Override
    protected ReservesRechargeActivityBinding getViewBinding() {
        return ReservesRechargeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // All six of these views route to onClick, which switches on the view id.
        binding.btnInfo.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.cvInput.setOnClickListener(this);
        binding.etInput.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
        binding.llReservesDetail.setOnClickListener(this);

        binding.tvTitle.setText("充值");
        // The team name and phone are only filled in when a merchant is cached; otherwise the
        // labels keep their layout text.
        Merchant merchant = GlobalVariables.INSTANCE.getMerchant();
        if (merchant != null) {
            binding.tvTeamName.setText("充值团队：" + merchant.getTeam().getTeam_name());
            binding.tvTel.setText(merchant.getTeam().getTeam_tel());
        }

        // Taps within 500 ms are throttled so a quick double tap cannot flip the flag straight
        // back, and the checkbox image follows the new value.
        ViewKt.throttleClicks(binding.llAgreement, 500L, view -> {
            isAgree = !isAgree;
            binding.ivAgreement.setImageResource(isAgree ? R.drawable.select_on : R.drawable.select_off);
            return null;
        });

        // Only the bracketed agreement title is made clickable; tapping it opens AgreementActivity
        // with a type and a title extra.
        ViewUtilsKt.createSpannerString(binding.tvAgreement, "我已阅读并同意《商户充值协议》", "《商户充值协议》", true, R.color.color_45adf6, v -> {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "8");
            intent.putExtra("title", "充值协议");
            startActivity(intent);
        });
    }

    @Override
    protected void initVariables() {
        // The adapter reads fundCases and selectedCase straight from the activity, so it keeps no
        // list of its own.
        adapter = new Adapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void fetchData() {
        // Plans are loaded here, while the balance is loaded in onResume so it is reloaded each
        // time the screen comes back to the front.
        getFundCases();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
    }

    // 获取余额
    private void getBalance() {
        // The GET_BALANCE event is posted before the request, so EventBus subscribers receive it
        // even if this request later fails.
        EventBus.getDefault().post(new MessageEvent<>(EventAction.GET_BALANCE));
        // Requests are tagged with this activity's class, grouping them under one tag in
        // OkHttpUtils.
        OkHttpUtils.get().url(UrlConstants.GET_BALANCE)
                .tag(ReservesRechargeActivity.class)
                .build()
                .execute(new JSONCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }

                        // Any code other than 200 shows the server's message and leaves the
                        // balance and minimum unchanged.
                        if (response.getIntValue("code") != 200) {
                            CommonUtils.toast(response.getString("message"));

                        } else {
                            // The data field is read as a string and parsed again into an object
                            // before balance and min_fund_money are read from it.
                            JSONObject json = JSON.parseObject(response.getString("data"));
                            binding.tvBalance.setText(json.getString("balance"));
                            // getFloatValue yields 0 when the field is absent, which sets the
                            // minimum check back to accepting any non-negative amount.
                            min_fund_money = json.getFloatValue("min_fund_money");
                        }
                    }
                });
    }

    // 充值方案列表
    private void getFundCases() {
        OkHttpUtils.get().url(UrlConstants.GET_FUND_CASES)
                .tag(ReservesRechargeActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    // The progress dialog opens before the request and closes in onAfter, which
                    // runs after both success and error, so a failed request does not leave it
                    // open.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }

                        if (response.getIntValue("code") != 200) {
                            CommonUtils.toast(response.getString("message"));

                        } else {
                            // The scroll view is made visible only after a successful plan load.
                            binding.scrollView.setVisibility(View.VISIBLE);
                            List<FundCase> list = JSON.parseArray(response.getString("data"), FundCase.class);
                            // Plans are appended to whatever fundCases already holds.
                            fundCases.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Moves the selection to the custom amount box: a full adapter refresh drops any plan
     * highlight, the box border is highlighted and the text field is made focusable so the
     * keyboard can open. It returns early when the box is already selected, so repeated taps do
     * not repeat this.
     */
    private void selectInput() {
        if (selectedCase == -1) {
            return;
        }

        selectedCase = -1;
        adapter.notifyDataSetChanged();
        binding.cvInput.setStrokeColor(0xff338eff);
        binding.cvInput.invalidate();
        // cancelInput leaves the field non-focusable while a plan is selected, so focusability
        // must be restored before requestFocus can take effect.
        binding.etInput.setFocusable(true);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.etInput, 1);
    }

    /**
     * Runs when a plan card is tapped: it empties the typed amount, resets the box border and
     * hides the keyboard. Focusability is switched off so that a later tap on the field reaches
     * its click listener, which calls selectInput.
     */
    private void cancelInput() {
        binding.etInput.setText("");
        binding.cvInput.setStrokeColor(0xffeeeeee);
        binding.cvInput.invalidate();
        binding.etInput.clearFocus();
        binding.etInput.setFocusable(false);
        binding.etInput.setFocusableInTouchMode(false);
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
    }

    /**
     * Checks run in this order: agreement accepted, something selected, team allows online
     * payment, amount present and numeric, amount at least the minimum. The first check that fails
     * shows a toast and stops the flow.
     */
    private void recharge() {
        if (!isAgree) {
            ToastUtils.INSTANCE.toast("需阅读并同意《商户充值协议》");
            return;
        }

        if (selectedCase == -2) {
            toast("请选择充值方案");
            return;
        }

        // Only the exact value "0" blocks payment; any other value lets the flow continue.
        if (GlobalVariables.INSTANCE.getMerchant().getTeam().getSystem_pay().equals("0")) {
            CommonUtils.toast("团队未开启在线支付");
            return;
        }

        // A custom amount comes from the text box, and a plan's amount comes from fundCases at the
        // selected position.
        String money;
        if (selectedCase == -1) {
            money = binding.etInput.getText().toString();
        } else {
            money = fundCases.get(selectedCase).getMoney();
        }
        if (TextUtils.isEmpty(money)) {
            CommonUtils.toast("请输入充值金额");
            return;
        }
        // Text typed into the box that is not a number gets the same message as an empty amount.
        // With a minimum of 10.0, an input of "9.5" is rejected and "10" passes.
        float amount;
        try {
            amount = Float.parseFloat(money);
        } catch (NumberFormatException e) {
            CommonUtils.toast("请输入充值金额");
            return;
        }
        if (amount < min_fund_money) {
            CommonUtils.toast("充值金额不可低于" + min_fund_money + "元");
            return;
        }
        // The original string is passed on, not the parsed float, so "10.00" reaches the payment
        // screen exactly as typed.
        Intent intent = new Intent(this, ReservesPayOnlineActivity.class);
        intent.putExtra("money", money);
        // PAY is the request code that onActivityResult checks before refreshing the balance.
        startActivityForResult(intent, PaySuccessActivity.PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the payment screen and the plan detail screen are started with PAY, so a RESULT_OK
        // from either one arrives here.
        if (resultCode == RESULT_OK) {
            if (requestCode == PaySuccessActivity.PAY) {
                getBalance();
                EventBus.getDefault().post(new MessageEvent<>(EventAction.GET_BALANCE));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_info:
                // The rule text embeds the current min_fund_money, so before the balance response
                // arrives it reads 0.0.
                new SimpleDialog.Builder()
                        .setTitle("规则说明")
                        .setMessage("1.充值金额不得低于" + min_fund_money + "元" +
                                "\n2、订单发往团队配送消耗储备金，请留意储备金余额" +
                                "\n3.追加小费不使用优惠券计算，计入券后价。")
                        .setPositiveButton("我知道了", DialogFragment::dismiss)
                        .show(this);
                break;

            case R.id.ll_contact:
                CommonUtils.call(this, GlobalVariables.INSTANCE.getMerchant().getTeam().getTeam_tel());
                break;

            // Tapping either the card or the field inside it selects the custom amount box.
            case R.id.cv_input:
            case R.id.et_input:
                selectInput();
                break;

            case R.id.ll_reserves_detail:
                startActivity(new Intent(this, ReservesDetailActivity.class));
                break;

            case R.id.btn_recharge:
                recharge();
                break;
        }
    }

    /**
     * Binds each FundCase to a card and drives selection through the outer selectedCase field.
     * Each change calls notifyDataSetChanged, so every card redraws its highlight.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FundCase fundCase = fundCases.get(position);

            holder.tvMoney.setText(fundCase.getMoney());
            // A gift value of exactly "0" hides the bonus row; any other string is shown after the
            // 送￥ prefix.
            if (fundCase.getValue().equals("0")) {
                holder.llValue.setVisibility(View.GONE);
            } else {
                holder.llValue.setVisibility(View.VISIBLE);
                holder.tvValue.setText("送￥" + fundCase.getValue());
            }

            // The coupon row and the detail link always appear together, and only when the plan
            // has a coupon description.
            if (TextUtils.isEmpty(fundCase.getCoupon_desc())) {
                holder.llCoupon.setVisibility(View.GONE);
                holder.llDetail.setVisibility(View.GONE);
            } else {
                holder.llCoupon.setVisibility(View.VISIBLE);
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.tvCoupon.setText(fundCase.getCoupon_desc());
            }

            // The detail screen is started with the PAY request code, so a payment finished there
            // also refreshes the balance here.
            holder.llDetail.setOnClickListener(v -> {
                Intent intent = new Intent(ReservesRechargeActivity.this, ReservesRechargeDetailActivity.class);
                intent.putExtra("case_id", fundCase.getCase_id());
                startActivityForResult(intent, PaySuccessActivity.PAY);
            });

            // getAdapterPosition is compared here and read again in the click listener, so a tap
            // stores the card's position at the moment of the tap.
            if (selectedCase == holder.getAdapterPosition()) {
                holder.cvContent.setStrokeColor(0xff338eff);
                holder.ivSelect.setImageResource(R.drawable.select_on);
            } else {
                holder.cvContent.setStrokeColor(0xffeeeeee);
                holder.ivSelect.setImageResource(R.drawable.select_off);
            }

            // Tapping a card selects it and resets the custom box; cancelInput runs even when the
            // box was not selected.
            holder.cvContent.setOnClickListener(v -> {
                selectedCase = holder.getAdapterPosition();
                cancelInput();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return fundCases.size();
        }

        /**
         * Looks up the item views once per holder so that binding only has to set values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            MaterialCardView cvContent;
            TextView tvMoney;
            LinearLayoutCompat llValue;
            TextView tvValue;
            LinearLayoutCompat llCoupon;
            TextView tvCoupon;
            LinearLayoutCompat llDetail;
            RelativeLayout rlSelect;
            ImageView ivSelect;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cvContent = itemView.findViewById(R.id.cv_content);
                tvMoney = itemView.findViewById(R.id.tv_money);
                llValue = itemView.findViewById(R.id.ll_value);
                tvValue = itemView.findViewById(R.id.tv_value);
                llCoupon = itemView.findViewById(R.id.ll_coupon);
                tvCoupon = itemView.findViewById(R.id.tv_coupon);
                llDetail = itemView.findViewById(R.id.ll_detail);
                rlSelect = itemView.findViewById(R.id.rl_select);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
