/*
 * Shows the payment-success screen and sends the user to the main activity from both its button
 * and the back key. initView sets the title and wires the button through initListener, and
 * initPresenter only attaches this view to a presenter that adds no behaviour.
 */
package com.rk.szhk.loan.repaysuccess;

import android.os.Bundle;
import android.view.KeyEvent;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityRepaySuccessBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.UIHelper;

public class RepaySuccessActivity extends BaseActivity<RepaySuccessActivityPresenter, ActivityRepaySuccessBinding>
        implements RepaySuccessActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_success);
    }

    @Override
    protected void initView() {
        setTitle("付款成功");
        initListener();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void initListener() {
        mBindingView.clHuanSuccess.btnLoanAgain.setOnClickListener(v -> {
            UIHelper.gotoMainActivity(mContext);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the main activity instead of going back into the payment flow.
        // super.onKeyDown is not called for this key, so the activity's own back handling does not
        // run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.gotoMainActivity(mContext);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
