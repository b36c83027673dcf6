/*
 * Serves as the account-and-security menu screen. initView wires the back button and four menu
 * rows to this activity as one click listener. onClick then routes each view id either to finish
 * or to a separate activity for changing the password, changing the phone number, cancelling the
 * account or listing login devices.
 */
package com.evsatro.runfast.ui.setting;

import android.content.Intent;
import android.view.View;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.AccountAndSecurityActivityBinding;

public class AccountAndSecurityActivity extends BaseActivityNoP<AccountAndSecurityActivityBinding> implements View.OnClickListener {
    @Override
    protected AccountAndSecurityActivityBinding getViewBinding() {
        return AccountAndSecurityActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.llChangePassword.setOnClickListener(this);
        binding.llChangeTel.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.llLoginDevice.setOnClickListener(this);
        binding.rlHead.btnBack.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("账号与安全");
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a new row needs both a listener in initView and a matching
        // case here; clicks on ids with no case do nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_change_tel:
                startActivity(new Intent(this, ChangeTelActivity.class));
                break;
            case R.id.ll_logout:
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            case R.id.ll_login_device:
                startActivity(new Intent(this, LoginDeviceActivity.class));
                break;

        }
    }
}
