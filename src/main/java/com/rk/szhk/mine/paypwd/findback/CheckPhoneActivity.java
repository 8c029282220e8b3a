package com.rk.szhk.mine.paypwd.findback;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityCheckPhoneBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;

/**
 * First step of finding back the pay password. UIHelper sends no extras and nothing is requested
 * here.
 */
public class CheckPhoneActivity extends BaseActivity<BasePresenter, ActivityCheckPhoneBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_phone);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setTitle("找回支付密码");
    }
}
