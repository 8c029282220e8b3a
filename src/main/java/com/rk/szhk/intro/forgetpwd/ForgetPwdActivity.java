/*
 * Screen for resetting a forgotten password by phone. It fetches a captcha image on start and lets
 * the user request an SMS code or submit a new password, passing each action to the presenter. It
 * then shows what the presenter reports back: the captcha bitmap, and a countdown that locks the
 * code button.
 */
package com.rk.szhk.intro.forgetpwd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityForgetPwdBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.pay.Base64;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

/**
  * 忘记密码
  */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdActivityPresenter, ActivityForgetPwdBinding> implements ForgetPwdActivityContract.View {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
    }

    @Override
    protected void initView() {
        setTitle("忘记密码");
        // The captcha is fetched at once, since requesting an SMS code needs the text typed from
        // it.
        mPresenter.getVerificationCode();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @OnClick({R.id.btn_forget_code, R.id.btn_find_pwd, R.id.iv_verification_code})
    public void onClink(View view) {
        // All five fields are read on every click, even for a captcha refresh, so each branch
        // below can use them.
        String forgetPhone = mBindingView.edForgetPhone.getText().toString();
        String forgetCode = mBindingView.edForgetCode.getText().toString();
        String forgetNewPwd = mBindingView.edForgetNewPwd.getText().toString();
        String forgetOkPwd = mBindingView.edForgetOkPwd.getText().toString();
        String verCode = mBindingView.edVerificationCode.getText().toString();
        switch (view.getId()) {
            // Tapping the image asks for a fresh captcha, which also replaces the session id the
            // presenter stores.
            case R.id.iv_verification_code:
                mPresenter.getVerificationCode();
                break;
            case R.id.btn_forget_code:
                // Only the phone and captcha text are checked here, in that order, and the first
                // empty one is reported.
                if (CommonUtils.isEmpty(forgetPhone)) {
                    CommonUtils.showToast(mContext, "手机号码不能为空！");
                } else if (CommonUtils.isEmpty(verCode)) {
                    CommonUtils.showToast(mContext, "图片验证码不能为空");
                } else {
                    mPresenter.senCode(forgetPhone, verCode);
                }
                break;
            case R.id.btn_find_pwd:
                // No checks are made here; the presenter validates all four values and shows any
                // error.
                mPresenter.postData(forgetPhone, forgetCode, forgetNewPwd, forgetOkPwd);
                break;
        }
    }

    @Override
    public void countDownStart(int time) {
        // The button stays disabled until countDownFinish, so a code cannot be requested again
        // while the timer runs; for example, 60 shows the 60-second label.
        mBindingView.btnForgetCode.setEnabled(false);
        mBindingView.btnForgetCode.setText(String.format("%d秒后重新获取", time));
    }

    @Override
    public void countDownChange(int time) {
        mBindingView.btnForgetCode.setText(String.format("%d秒后重新获取", time));
    }

    @Override
    public void countDownFinish() {
        mBindingView.btnForgetCode.setEnabled(true);
        mBindingView.btnForgetCode.setText("获取验证码");
    }

    @Override
    public void setVerificationCode(String base64) {
        // The text is decoded to image bytes; if BitmapFactory cannot read them it returns null
        // and the image view is cleared.
        byte[] decode = Base64.decode(base64);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode,0,decode.length);
        mBindingView.ivVerificationCode.setImageBitmap(bitmap);
    }
}
