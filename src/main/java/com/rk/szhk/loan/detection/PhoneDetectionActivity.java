/*
 * Needs no server data: initView reads Build.MODEL from the system, and the next button opens the
 * offer screen through UIHelper, with no presenter linked.
 */
package com.rk.szhk.loan.detection;

import android.os.Build;
import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityPhoneDetectionBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.utils.UIHelper;

/**
 * Shows the model of this phone; the button goes on to its price.
 */
public class PhoneDetectionActivity extends BaseActivity<BasePresenter, ActivityPhoneDetectionBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_detection);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setTitle("手机检测");
        // Build.MODEL is the model name the device reports about itself, read each time the screen
        // starts.
        mBindingView.tvModel.setText(Build.MODEL);
        mBindingView.btnNext.setOnClickListener(v -> UIHelper.gotoPhoneOfferActivity(mContext));
    }
}
