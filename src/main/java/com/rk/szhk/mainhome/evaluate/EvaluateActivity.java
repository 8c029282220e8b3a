/*
 * Shows a list whose header holds five verification rows and a commit button, and lets the user
 * open each verification step only in a fixed order. getAuthStatus stores five int flags, marks
 * each row's state and shows or hides the button. Taps on the rows read only those stored flags.
 * mPresenter.checkAuthStatus runs from initView and again from onResume, so the flags and rows are
 * refreshed each time the screen returns to the front. The order is basic, identity, phone, bank
 * card, then the taobao row, and a row opens its own step only when every earlier flag differs
 * from AUTH_NOT.
 */
package com.rk.szhk.mainhome.evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.R;
import com.rk.szhk.auth.improveauth.ImproveAuthContract;
import com.rk.szhk.auth.improveauth.ImproveAuthPresenter;
import com.rk.szhk.databinding.FragmentEvaluateBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.SettingActionView;
import com.zyf.fwms.commonlibrary.utils.AutoUtils;
import com.zyf.fwms.commonlibrary.utils.RxBus;

public class EvaluateActivity extends BaseActivity<ImproveAuthPresenter, FragmentEvaluateBinding> implements ImproveAuthContract.View, View.OnClickListener {

    /**
     * Only AUTH_NOT is ever tested, so any status other than 0, including values other than
     * AUTH_OK, counts as done.
     */
    static final int AUTH_NOT = 0;
    static final int AUTH_OK = 1;
    private SettingActionView showAuthStu;
    private SettingActionView showAuthText;
    private boolean hidden;
    private String selectProblem;
    private String name;
    private String brand;
    private Button btn;
    private SettingActionView tvAuthBasic;
    private SettingActionView tvAuthIdentity;
    private SettingActionView tvPhoneAuth;
    /**
     * These hold the statuses from the last getAuthStatus call and start at 0. Until the first
     * callback, every row therefore counts as not done: the basic row opens its step and every
     * other row shows the toast asking for the basic step first.
     */
    private int intBasic;
    private int intIdentity;
    private int intPhone;
    private int intBankCard;
    private int intTaobao;
    private SettingActionView tvBankCardAuth;
    private SettingActionView tvtaobao;

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment_evaluate is the layout that FragmentEvaluateBinding is generated from, and that
        // binding is the type of the mBindingView read in initView.
        setContentView(R.layout.fragment_evaluate);
    }

    @Override
    protected void initView() {
        setTitle("我的资料");
        XRecyclerView xRecyclerView = mBindingView.xRecyclerView;
        xRecyclerView.setLoadMoreGone();
        mPresenter.initRecyclerView(xRecyclerView);
        // The verification rows and the button live in this header layout, not in the screen
        // layout, so they are looked up on inflate. Inflating with no parent leaves the header
        // unattached until addHeaderView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_improve_auth, null, false);
        AutoUtils.auto(inflate);
        xRecyclerView.addHeaderView(inflate);

        tvAuthBasic = (SettingActionView) inflate.findViewById(R.id.ll_auth_basic);
        tvAuthIdentity = (SettingActionView) inflate.findViewById(R.id.ll_auth_identity);
        tvPhoneAuth = (SettingActionView) inflate.findViewById(R.id.ll_auth_phone);
        tvBankCardAuth = (SettingActionView) inflate.findViewById(R.id.ll_auth_bankCard);
        tvtaobao = (SettingActionView) inflate.findViewById(R.id.ll_auth_taobao);
        btn = (Button) inflate.findViewById(R.id.btn_commit);

        tvAuthBasic.setOnClickListener(this);
        tvAuthIdentity.setOnClickListener(this);
        tvPhoneAuth.setOnClickListener(this);
        tvBankCardAuth.setOnClickListener(this);
        tvtaobao.setOnClickListener(this);
        btn.setOnClickListener(this);


        // This is the first status load. onResume repeats it, so the check can run twice when the
        // screen opens.
        mPresenter.checkAuthStatus();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void getAuthStatus(int authStu, int baseAuth, int identityAuth, int phoneAuth, int bankAuth, int taobao) {

        // Any nonzero authStu shows the commit button, and 0 hides it.
        if (authStu == 0){
            btn.setVisibility(View.GONE);
        }else{
            btn.setVisibility(View.VISIBLE);
        }

        /**
         * 调用公用的自定义标题，根据认证状态是否认证设置是否显示
         */

        if (baseAuth == AUTH_NOT) {
            tvAuthBasic.setAuthSuccess(false);
        } else {
            tvAuthBasic.setAuthSuccess(true);
        }

        if (identityAuth == AUTH_NOT) {
            tvAuthIdentity.setAuthSuccess(false);
        } else {
            tvAuthIdentity.setAuthSuccess(true);
        }

        if (phoneAuth == AUTH_NOT) {
            tvPhoneAuth.setAuthSuccess(false);
        } else {
            tvPhoneAuth.setAuthSuccess(true);
        }

        if (bankAuth == AUTH_NOT) {
            tvBankCardAuth.setAuthSuccess(false);
        } else {
            tvBankCardAuth.setAuthSuccess(true);
        }
        if (taobao == AUTH_NOT) {
            tvtaobao.setAuthSuccess(false);
        } else {
            tvtaobao.setAuthSuccess(true);

        }

        // The flags are saved after the rows are marked. onClick reads only these copies, so a tap
        // before the first callback sees the zero defaults.
        intBasic = baseAuth;
        intIdentity = identityAuth;
        intPhone = phoneAuth;
        intBankCard = bankAuth;
        intTaobao = taobao;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_auth_basic://基本信息认证
                if (intBasic == AUTH_NOT) {
                    UIHelper.gotoBasicAuthActivity(mContext);

                } else {
                    CommonUtil.showToast("已认证！");
                }
                break;

            case R.id.ll_auth_identity://身份认证
                // Each later row repeats the earlier checks in order and toasts for the first step
                // still at AUTH_NOT. For example, with intBasic 1 and intIdentity 0, tapping the
                // phone row shows the identity toast and opens nothing.
                if (intBasic == AUTH_NOT) {
                    CommonUtil.showToast("请先完成基本信息认证！");
                } else if (intIdentity == AUTH_NOT) {
                    mPresenter.getAuthBuilder().faceAuth(mContext);
                } else {
                    CommonUtil.showToast("已认证！");
                }
                break;

            case R.id.ll_auth_phone://运营商网
                if (intBasic == AUTH_NOT) {
                    CommonUtil.showToast("请先完成基本信息认证！");
                } else if (intIdentity == AUTH_NOT) {
                    CommonUtil.showToast("请先完成身份证认证！");
                } else if (intPhone == AUTH_NOT) {
                    UIHelper.gotoPhoneAuthActivity(this);

                } else {
                    CommonUtil.showToast("已认证！");
                }
                break;

            case R.id.ll_auth_bankCard://银行卡
                if (intBasic == AUTH_NOT) {
                    CommonUtil.showToast("请先完成基本信息认证！");
                } else if (intIdentity == AUTH_NOT) {
                    CommonUtil.showToast("请先完成身份证认证！");
                } else if (intPhone == AUTH_NOT) {
                    CommonUtil.showToast("请先完成运营商认证！");
                } else if (intBankCard == AUTH_NOT) {
                    UIHelper.gotoBankCardAuthActivity(this);
                } else {
                    CommonUtil.showToast("已认证！");
                }
                break;

            case R.id.ll_auth_taobao://淘宝
                if (intBasic == AUTH_NOT) {
                    CommonUtil.showToast("请先认证基本信息认证！");
                } else if (intIdentity == AUTH_NOT) {
                    CommonUtil.showToast("请先认证身份证认证！");
                } else if (intPhone == AUTH_NOT) {
                    CommonUtil.showToast("请先认证运营商认证！");
                } else if (intBankCard == AUTH_NOT) {
                    CommonUtil.showToast("请先认证银行卡认证！");
                } else if (intTaobao == AUTH_NOT) {
                    // Unlike the other rows, this step goes through mPresenter.showTobao, which
                    // gets the activity as its argument.
                    mPresenter.showTobao(this);
                } else {
                    CommonUtil.showToast("已认证！");
                }
                break;
                
            case R.id.btn_commit:
                UIHelper.gotoMainActivity(mContext);
                // This runs after the navigation call and posts the pair 10 and 2 on the default
                // RxBus.
                RxBus.getDefault().post(10,2);
                
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This rechecks on every return, so the rows update after a verification screen opened
        // from onClick comes back.
        mPresenter.checkAuthStatus();
    }
}
