/*
 * Screen where the user enters an SMS code to confirm a lease stop or continue request. The lease
 * type, amount due and business number come from intent extras. The commit button hands them, with
 * the typed code, to the presenter, which closes this screen through finishActivity once the
 * deduction succeeds.
 */
package com.rk.szhk.activity;

import android.os.Bundle;
import android.view.View;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityRentConfirmCodeBinding;
import com.rk.szhk.loan.recorddetail.RecordDetailActivityContract;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.network.response.RentOrderShellResponse;

public class RentConfirmCodeActivity extends BaseActivity<RentComfirmCodePresenter, ActivityRentConfirmCodeBinding> implements RecordDetailActivityContract.View {
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");
        String needPayMoney = getIntent().getStringExtra("needPayMoney");
        String bizNo = getIntent().getStringExtra("bizNo");
        // Type "-1" titles the screen as stopping the lease and "7" as continuing it; any other or
        // missing type leaves the title unset here.
        if ("-1".equals(type)) {
            setTitle("停止租赁");
        } else if ("7".equals(type)) {
            setTitle("继续租赁");
        }
        mBindingView.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.initWaitDialog();
                mPresenter.rentMoney2(type, needPayMoney, mBindingView.edRentCode.getText().toString(), bizNo);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_confirm_code);
    }

    @Override
    public void setOrderDetail(RentOrderShellResponse data, String alpayMoney) {

    }


    /**
     * 关闭当前界面
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
