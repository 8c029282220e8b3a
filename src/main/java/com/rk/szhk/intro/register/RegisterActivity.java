/*
 * Registration screen that inflates its layout and has the presenter fetch a picture captcha when
 * the view initializes. Button clicks become presenter calls after local checks. The presenter
 * calls back to run the resend countdown on the code button and to show the captcha image decoded
 * from Base64. It also calls back to close both this screen and the login screen once registration
 * and the follow-up login complete.
 */
package com.rk.szhk.intro.register;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityRegisterBinding;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.pay.Base64;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

public class RegisterActivity extends BaseActivity<RegisterActivityPresenter, ActivityRegisterBinding> implements RegisterActivityContract.View {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initView() {
        setTitle("注册");

        mPresenter.getVerificationCode();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }


    /**
     * Every form field is read on each click, even for buttons that use none of them, so every
     * edit field must be present in the binding.
     */
    @OnClick({R.id.btn_getcode, R.id.btn_register, R.id.txt_agreement,R.id.iv_verification_code})
    public void onClink(View view) {
        String sPhone = mBindingView.edRegisterPhone.getText().toString();
        String sCode = mBindingView.edRegisterCode.getText().toString();
        String sPwd = mBindingView.edRegisterPwd.getText().toString();
        String sPwdok = mBindingView.edRegisterPwdOk.getText().toString();
        String verificationCode = mBindingView.edVerificationCode.getText().toString();
        switch (view.getId()) {
            case R.id.btn_getcode://获取验证码
                // Requesting an SMS code needs both the phone and the picture captcha. Each empty
                // field stops with its own toast before any request is sent.
                if (CommonUtils.isEmpty(sPhone)){
                    CommonUtils.showToast(mContext, "手机号码不能为空！");
                    return;
                }
                if (CommonUtils.isEmpty(verificationCode)){
                    CommonUtils.showToast(mContext,"图片验证码不能为空");
                    return;
                }
                mPresenter.senCode(sPhone,verificationCode);
                break;
            case R.id.btn_register://注册
                // Registration is submitted only when the agreement checkbox is ticked. The
                // presenter performs the field validation.
                if (mBindingView.chXieyi.isChecked()) {
                    mPresenter.postData(sPhone, sCode, sPwd, sPwdok);
                } else {
                    CommonUtil.showToast("未同意协议");
                }
                break;
            case R.id.txt_agreement://注册协议
                mPresenter.getRegisterAgreement();
                break;
            case R.id.iv_verification_code://点击换一张
                mPresenter.getVerificationCode();
                break;

        }
    }

    @Override
    public void countDownStart(int countDownTime) {
        // Disabling the button blocks a new code request until countDownFinish enables it again.
        mBindingView.btnGetcode.setEnabled(false);
        mBindingView.btnGetcode.setText(String.format("%d秒后重新获取",countDownTime));
    }

    @Override
    public void countDownChange(int countDownTime) {
        mBindingView.btnGetcode.setText(String.format("%d秒后重新获取",countDownTime));
    }

    @Override
    public void countDownFinish() {
        mBindingView.btnGetcode.setEnabled(true);
        mBindingView.btnGetcode.setText("获取验证码");
    }

    @Override
    public void setVerificationCode(String base64) {
        // The Base64 text is decoded to image bytes. If they are not a decodable image,
        // BitmapFactory returns null and the image view is cleared.
        byte[] decode = Base64.decode(base64);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        mBindingView.ivVerificationCode.setImageBitmap(bitmap);
    }

    @Override
    public void finishActivity() {
        LoginActivity.loginAc.finish();
        finish();
    }
}
