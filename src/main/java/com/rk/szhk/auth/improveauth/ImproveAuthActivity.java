/*
 * Screen for completing the user's information, built around a pull-to-refresh list with one
 * inflated header. initView hands the list to the presenter, which sets it up and re-checks auth
 * status on pull-down. onResume also asks the presenter for the status, so it is fetched again
 * each time the screen returns to the front; results come back through getAuthStatus.
 */
package com.rk.szhk.auth.improveauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityImproveAuthBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.view.SettingActionView;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;

public class ImproveAuthActivity extends BaseActivity<ImproveAuthPresenter, ActivityImproveAuthBinding> implements ImproveAuthContract.View {

    private SettingActionView tvCompleteAuth;

    /**
     * Status codes 1 to 4 for the unauthenticated, verifying, passed and refused states.
     */
    static final int AUTH_UNAUTH = 0X001;
    static final int AUTH_VERIFY = 0X002;
    static final int AUTH_SUCCESS = 0X003;
    static final int AUTH_REFUSE = 0X004;

    private SettingActionView tvAuthBasic, tvAuthIdentity, tvPhoneAuth, tvBankCardAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_auth);
    }


    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("完善信息");
        XRecyclerView xRecyclerView = mBindingView.xRecyclerView;
        // The presenter keeps this list so each status request can end its refresh indicator.
        mPresenter.initRecyclerView(xRecyclerView);
        // The header is inflated without a parent, then AutoUtils.auto scales it before it is
        // added as the list header.
        View header = LayoutInflater.from(mContext).inflate(R.layout.layout_improve_auth, null);
        AutoUtils.auto(header);
        xRecyclerView.addHeaderView(header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes the status after the user comes back from an auth
        // step.
        mPresenter.checkAuthStatus();
    }

    @Override
    public void getAuthStatus(int authStu,int baseAuth, int identityAuth, int phoneAuth, int bankAuth, int taobao) {
    }
}
