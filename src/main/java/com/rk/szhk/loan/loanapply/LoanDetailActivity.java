package com.rk.szhk.loan.loanapply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityLoanDetailBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.network.response.selectNowParamResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.view.WaitDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The rent offer for the evaluated phone: amounts computed from the current parameter settings,
 * the agreements, and the submit that binds a card when needed and places the order.
 */
public class LoanDetailActivity extends BaseActivity<LoanDetailActivityPresenter, ActivityLoanDetailBinding> implements LoanDetailActivityContract.View {
    private WaitDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("租赁详情");
        // The bind-card page reopens this screen without the extra; keep the saved price then.
        String phonePrice = getIntent().getStringExtra("phonePrice");
        if (phonePrice != null) {
            SharedPreUtil.saveString("LoanPhonePrice", phonePrice);
        }
        mBindingView.layXieyi.llNeedPay.setVisibility(View.GONE);
        mBindingView.layXieyi.txtAgreement1.setOnClickListener(v -> mPresenter.getAgreement(2, "租赁服务协议"));
        mBindingView.layXieyi.txtAgreement2.setOnClickListener(v -> mPresenter.getAgreement(2, "租赁服务协议"));
        mBindingView.btnSubmit.setOnClickListener(v -> mPresenter.checkAuthStatus());
        mPresenter.selectUserInfo();
    }

    /**
     * Only the bind-card web page starts this singleTask screen again (its back key) while the
     * submit waits: check the card and go on.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.getAuthStatus1();
    }

    /**
     * Same formulas as RecordDetailActivity.setBaseData, with the saved phone price as the price.
     */
    @Override
    public void setOrderDetailData(selectNowParamResponse datas) {
        BigDecimal price = number(SharedPreUtil.getString("LoanPhonePrice", ""));
        BigDecimal weekRent = number(datas.getRentDayMoney()).multiply(new BigDecimal(7));
        BigDecimal earnestMoney = price.multiply(number(datas.getCashPledge())).setScale(2, RoundingMode.DOWN);
        BigDecimal rentMoney = weekRent.multiply(price).setScale(2, RoundingMode.DOWN);
        BigDecimal deductMoney = number(datas.getAssessMoney()).add(earnestMoney).add(rentMoney);
        BigDecimal endMoney = price.subtract(deductMoney).setScale(2, RoundingMode.DOWN);

        mBindingView.txtPhonePrice.setText(String.format("%s元", price));
        mBindingView.txtAssessMoney.setText(String.format("%s元", datas.getAssessMoney()));
        mBindingView.txtEarnestMoney.setText(String.format("%s元", earnestMoney));
        mBindingView.txtRentMoney.setText(String.format("%s元/周", rentMoney));
        mBindingView.txtDatedAmount.setText(String.format("%s元", endMoney));
        SharedPreUtil.saveString("payMoney", endMoney.toString());
    }

    private static BigDecimal number(String text) {
        return CommonUtil.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    @Override
    public void authSuccess() {
        dismissDialog();
        waitDialog = new WaitDialog(mContext, "订单提交中...");
        waitDialog.show();
        mPresenter.getAuthStatus();
    }

    @Override
    public void dismissDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
}
