/*
 * Shows the price offered for this device and lets the user continue to the loan detail screen.
 * initView asks the presenter for the price. When setPhonePrice delivers it, the text is shown and
 * only then is the commit button's click handler installed, so taps made before a price arrives do
 * nothing.
 */
package com.rk.szhk.loan.offer;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityPhoneOfferBinding;
import com.rk.szhk.util.base.BaseActivity;

public class PhoneOfferActivity extends BaseActivity<PhoneOfferPresenter, ActivityPhoneOfferBinding> implements PhoneOfferConstract.View {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_offer);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("价值");
        mPresenter.getPhonePrice();
    }

    @Override
    public void setPhonePrice(String phonePrice) {
        mBindingView.tvPrice.setText(phonePrice);

        mBindingView.btnCommit.setOnClickListener(view -> {
            mPresenter.checkAuthStatus();
        });
    }

    @Override
    public void nextBtnEnable(boolean enable) {
        mBindingView.btnCommit.setEnabled(enable);
    }
}
