/*
 * Shows one recharge plan, fetched by the case_id from the launching intent: its amount on the pay
 * button, an optional bonus value and the coupons that come with it. The pay button is only wired
 * up after the plan loads, and it opens the online payment screen for a result. When payment
 * succeeds, this screen passes RESULT_OK back to its caller and closes.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ReservesRechargeDetailActivityBinding;
import com.evsatro.runfast.model.Coupon;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ReservesRechargeDetailActivity extends BaseActivityNoP<ReservesRechargeDetailActivityBinding> {

    private Adapter adapter;

    /**
     * Plan id read from the caller's case_id extra and sent as the request's case_id parameter.
     */
    private String case_id;
    /**
     * Coupons rendered by the adapter; the list is filled only when the plan has at least one.
     */
    private List<Coupon> coupons = new ArrayList<>();

    @Override
    protected ReservesRechargeDetailActivityBinding getViewBinding() {
        return ReservesRechargeDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.rlHead.tvTitle.setText("充值详情");

    }

    @Override
    protected void initVariables() {
        case_id = getIntent().getStringExtra("case_id");
        adapter = new Adapter();
        binding.rvCoupon.setAdapter(adapter);
    }

    @Override
    protected void fetchData() {
        getFundCase();
    }

    private void getFundCase() {
        OkHttpUtils.get().url(UrlConstants.GET_FUND_CASE)
                .addParams("case_id", case_id)
                .tag(ReservesRechargeActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    // The progress dialog opens before the request and closes in onAfter, after
                    // either success or error.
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
                            binding.llContent.setVisibility(View.VISIBLE);
                            // Unlike the list screen, the data field is read directly as a JSON
                            // object here.
                            JSONObject obj = response.getJSONObject("data");
                            String money = obj.getString("money");
                            String value = obj.getString("value");
                            List<Coupon> list = JSON.parseArray(obj.getString("coupon_temps"), Coupon.class);

                            // The pay button gets its label and click handler only from a
                            // successful response; this code sets no handler before then.
                            binding.btnRecharge.setText("充值￥" + money);
                            // The lambda captures this plan's money string unchanged, so "100" is
                            // sent on as the money extra "100".
                            binding.btnRecharge.setOnClickListener(v -> recharge(money));

                            // As on the list screen, only a value of exactly "0" hides the bonus
                            // title and row.
                            if (value.equals("0")) {
                                binding.tvValueTitle.setVisibility(View.GONE);
                                binding.llValue.setVisibility(View.GONE);
                            } else {
                                binding.tvValueTitle.setVisibility(View.VISIBLE);
                                binding.llValue.setVisibility(View.VISIBLE);
                                binding.tvValue.setText("￥" + value);
                            }

                            // An empty coupon list hides both the heading and the list; otherwise
                            // the coupons are appended and the adapter is refreshed.
                            if (list.isEmpty()) {
                                binding.tvCoupon.setVisibility(View.GONE);
                                binding.rvCoupon.setVisibility(View.GONE);
                            } else {
                                binding.tvCoupon.setVisibility(View.VISIBLE);
                                binding.rvCoupon.setVisibility(View.VISIBLE);
                                coupons.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same PAY request code as the list screen so that onActivityResult below can
     * recognise the result.
     */
    private void recharge(String money) {
        Intent intent = new Intent(this, ReservesPayOnlineActivity.class);
        intent.putExtra("money", money);
        startActivityForResult(intent, PaySuccessActivity.PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful payment this screen reports RESULT_OK and closes, so the list screen,
        // which started it with PAY, refreshes its balance.
        if (resultCode == RESULT_OK) {
            if (requestCode == PaySuccessActivity.PAY) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Renders the coupons read-only; unlike the plan list, it has no selection.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Coupon coupon = coupons.get(position);
            holder.tvTitle.setText(coupon.getTitle());
            holder.tvAmount.setText(coupon.getAmount());
            holder.tvMaxAmountDesc.setText(coupon.getMax_amount_desc());
            holder.tvTimeDesc.setText(coupon.getTime_desc());
            holder.tvExpireDesc.setText(coupon.getExpire_desc());
            // The count gets an x prefix, so 3 is shown as "x3".
            holder.tvNum.setText("x" + coupon.getNum());
            // A null type is mapped to an empty string before the switch, because switching on a
            // null string throws. Type "1" shows 折, "2" shows 元, and any other value clears the
            // label.
            switch (coupon.getType() == null ? "" : coupon.getType()) {
                case "1":
                    holder.tvCouponType.setText("折");
                    break;

                case "2":
                    holder.tvCouponType.setText("元");
                    break;

                default:
                    holder.tvCouponType.setText("");
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        /**
         * Resolves each text view once per holder so that onBindViewHolder only has to set text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;
            TextView tvAmount;
            TextView tvMaxAmountDesc;
            TextView tvTimeDesc;
            TextView tvExpireDesc;
            TextView tvNum;
            TextView tvCouponType;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvMaxAmountDesc = itemView.findViewById(R.id.tv_max_amount_desc);
                tvTimeDesc = itemView.findViewById(R.id.tv_time_desc);
                tvExpireDesc = itemView.findViewById(R.id.tv_expire_desc);
                tvNum = itemView.findViewById(R.id.tv_num);
                tvCouponType = itemView.findViewById(R.id.tv_coupon_type);
            }
        }
    }
}
