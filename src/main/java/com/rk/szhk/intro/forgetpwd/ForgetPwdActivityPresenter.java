/*
 * Runs the forgot-password flow over Retrofit. getVerificationCode creates a random UUID, stores
 * it under "forgetUuid" in shared preferences and fetches the captcha image for it. senCode and
 * postData send that same stored value, so they must come after a captcha fetch and are tied to
 * the image last shown. senCode also starts a 60-second countdown that the view mirrors, and
 * onDestroy cancels it. Server replies whose isSuccess is false are shown to the user as their
 * message.
 */
package com.rk.szhk.intro.forgetpwd;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.VerificationCodeResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPwdActivityPresenter extends ForgetPwdActivityContract.Presenter {

    /**
     * The latest countdown, kept so that onFinish and onDestroy can cancel it.
     */
    private MyCountDownTimer mc;
    private String picMark;

    @Override
    public void senCode(String phone,String picCode) {
        if (CommonUtils.isEmpty(phone)) {
            CommonUtil.showToast("手机号码不能为空！");
        } else {
            // This is 60,000 ms in 1,000 ms steps: the constructor reports 60 to the view at once,
            // and the timer starts before the request is sent, so the button locks even if the
            // request then fails.
            mc = new MyCountDownTimer(60000, 1000);
            mc.start();
            RetrofitHelper.getRetrofit()
                    .create(UserApi.class)
                    .sendPhoneCode(phone,picCode,SharedPreUtil.getString("forgetUuid",""))
                    .enqueue(new BaseCallBack<BaseResponse<String>>(mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                            if(response.body().isSuccess())
                            {
                                CommonUtil.showToast("验证码已发送，请注意查收");
                            }else
                            {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void postData(String phone, String code, String psw, String pswOk) {
        // Nothing is sent unless checkInput passes, and checkInput has already shown the reason
        // when it does not.
        if (checkInput(phone, code, psw, pswOk)) {
            RetrofitHelper.getRetrofit()
                    .create(UserApi.class)
                    .submitForgetPwd(phone, code, psw,SharedPreUtil.getString("forgetUuid",""))
                    .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if(response.body().isSuccess())
                            {
                                CommonUtil.showToast("修改成功");
                                // On success the user is taken back to login to sign in with the
                                // new password.
                                UIHelper.gotoLoginActivity(mContext);
                            }else
                            {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void getVerificationCode() {
        // A new UUID is made on every call, including taps on the image, so any later SMS request
        // or reset uses the id of the newest captcha.
        SharedPreUtil.saveString("forgetUuid", UUID.randomUUID().toString());
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getVerificationCode(SharedPreUtil.getString("forgetUuid",""))
                .enqueue(new BaseCallBack<BaseResponse<VerificationCodeResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<VerificationCodeResponse>> call, Response<BaseResponse<VerificationCodeResponse>> response) {
                        if(response.body().isSuccess())
                        {
                            // The Base64 image text goes to the view as it is, and the view
                            // decodes it.
                            mView.setVerificationCode(response.body().getData().getBase64());
                        }else
                            CommonUtil.showToast(response.body().getMsg());
                    }
                });
    }

    /**
     * Checks run in order and only the first failure is shown. It returns true only when all
     * fields are filled, both passwords match, neither has a space, and each is 6 to 12 characters
     * long inclusive. For example, 'abc123' passes, 'abc12' fails on length and 'abc 123' fails on
     * the space.
     */
    private boolean checkInput(String phone, String code, String pwd, String pwodOk) {
        boolean result = false;
        if (CommonUtil.isEmpty(phone)) {
            CommonUtil.showToast("手机号码不能为空！");
        } else if (TextUtils.isEmpty(code)) {
            CommonUtil.showToast("验证码不能为空！");
        } else if (TextUtils.isEmpty(pwd)) {
            CommonUtil.showToast("密码不能为空！");
        } else if (TextUtils.isEmpty(pwodOk)) {
            CommonUtil.showToast("确认密码不能为空！");
        } else if (!pwd.equals(pwodOk)) {
            CommonUtil.showToast("前后两次密码不一致！");
        } else if (pwd.contains(" ")) {
            CommonUtil.showToast("密码包含非法字符");
        } else if (pwodOk.contains(" ")) {
            CommonUtil.showToast("密码包含非法字符");
        } else if (pwd.length() < 6 || pwd.length() > 12){
            CommonUtil.showToast("密码长度为6-12位");
        } else if(pwodOk.length() < 6 || pwodOk.length() > 12){
            CommonUtil.showToast("密码长度为6-12位");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Declared as an inner class so it can reach the presenter's mView and mc.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mView.countDownStart((int) (millisInFuture / 1000));
        }

        @Override
        public void onFinish() {
            mView.countDownFinish();
            mc.cancel(); // 计时结束，停止计时
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.i("MainActivity", String.format("%d", millisUntilFinished));
            // Integer division truncates, so 59,400 ms left shows as 59.
            mView.countDownChange((int) (millisUntilFinished / 1000));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mc is null if no code was ever requested; cancelling stops pending ticks so no callbacks
        // reach the view after the screen is gone.
        if (mc != null) {
            mc.cancel();
        }
    }
}
