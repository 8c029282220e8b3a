/*
 * Login screen: the button hands the phone and password to the presenter, the links open
 * registration and password reset, and the saved phone is filled in. It keeps itself in a static
 * field so another screen can finish it.
 */
package com.rk.szhk.intro.login;

import android.os.Bundle;
import android.view.View;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityLoginBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;

/**
 * Phone and password login; the presenter checks the input, saves the session and opens the main
 * screen.
 */
public class LoginActivity extends BaseActivity<LoginActivityPresenter, ActivityLoginBinding> implements LoginActivityContract.View {
    /** The latest login screen, which RegisterActivity finishes once it has registered. */
    public static LoginActivity loginAc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout, so the field points at this instance from the start; a newer
        // login screen replaces it.
        loginAc = this;
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("登录");
        // Hidden but still taking its space, so the title does not shift.
        mBaseBinding.commonTitle.llLiftBack.setVisibility(View.INVISIBLE);
        mBindingView.etPhone.setText(SharedPreUtil.getString("phone", ""));
        // Only the phone is trimmed; spaces in the password are kept as typed.
        mBindingView.btnLogin.setOnClickListener(v -> mPresenter.doLogin(
                mBindingView.etPhone.getText().toString().trim(), mBindingView.etPassword.getText().toString()));
        mBindingView.tvRegister.setOnClickListener(v -> UIHelper.gotoRegisterActivity(mContext));
        mBindingView.tvForgetPwd.setOnClickListener(v -> UIHelper.gotoForgetPwdActivity(mContext));
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
