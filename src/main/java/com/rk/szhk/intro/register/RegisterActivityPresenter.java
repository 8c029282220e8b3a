/*
 * Runs the registration flow against the user API. Each picture captcha fetch stores a fresh
 * random id under registerUuid, and the SMS code request and the registration read and send that
 * same key. A successful SMS request starts a 60-second timer that reports whole seconds to the
 * view. A successful registration immediately logs in with the same phone and password, then saves
 * the user's fields to shared preferences, opens the main screen and closes the view. Server
 * failures surface as toasts of the returned message.
 */
package com.rk.szhk.intro.register;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.network.response.LoginResponse;
import com.rk.szhk.util.network.response.VerificationCodeResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivityPresenter extends RegisterActivityContract.Presenter {
    /**
     * Timer for the latest successful SMS request. It is replaced on each success and cancelled in
     * onDestroy, so it stops calling the view after teardown.
     */
    private MyCountDownTimer mc;
    private String picMark;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mc stays null until a first SMS request succeeds.
        if (mc != null) {
            mc.cancel();
        }
    }

    @Override
    public void senCode(final String sPhone,String picCode) {//获取验证码（包含发送至手机）

        // registerUuid is read when this call is made, so it carries the id of the most recently
        // fetched captcha.
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .sendPhoneCode(sPhone,picCode,SharedPreUtil.getString("registerUuid",""))
                .enqueue(new BaseCallBack<BaseResponse<String>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                        if (response.body().isSuccess()){
                            // Runs for 60,000 ms in total with 1,000 ms ticks, and the constructor
                            // already pushes 60 to the view as the starting count.
                            mc = new MyCountDownTimer(1000 * 60, 1000);
                            mc.start();
                            CommonUtil.showToast("验证码已发送，请注意查收");
                        }else {
                            CommonUtil.showToast(response.body().getMsg());
                        }

                    }
                });
    }


    @Override
    public void postData(final String sPhone, final String sCode, final String sPwd, String sPwdok) {//提交注册
        if (checkInput(sPhone, sCode, sPwd, sPwdok)) {
            RetrofitHelper.getRetrofit().create(UserApi.class)
                    .submitRegister(sPhone, sCode, sPwd,SharedPreUtil.getString("registerUuid",""))
                    .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (response.body().isSuccess()) {
                                CommonUtil.showToast("注册成功");
                                // Logs in with the phone and password that were just registered,
                                // without asking the user for them again.
                                doLogin(sPhone,sPwd);//执行登录
                            } else {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
        }


    }

    /**
     * Follows the same sequence as the login screen's presenter. On success the phone is saved,
     * then loginSuccess stores the user data and navigates.
     */
    public void doLogin(final String phone, String psw) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .phoneLogin(phone, psw, "")
                .enqueue(new BaseCallBack<BaseResponse<LoginResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                        if (response.body().isSuccess()) {
                            SharedPreUtil.saveString("phone",phone);
                            loginSuccess(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    private void loginSuccess(LoginResponse data) {
        SharedPreUtil.saveData("uuid", data.getUuid());
        SharedPreUtil.saveData("id", data.getId());
        SharedPreUtil.saveData("userName", data.getUserName());
        SharedPreUtil.saveData("money", data.getMoney());
        SharedPreUtil.saveData("userType", data.getUserType());
        SharedPreUtil.saveData("authStatus", data.getAuthStatus());
        SharedPreUtil.saveData("token", data.getToken());
        SharedPreUtil.saveData("isLogin",true);
        UIHelper.gotoMainActivity(mContext);
        // The view's finishActivity closes both the login and the registration screens.
        mView.finishActivity();
    }

    /**
     * Checks run in order, and only the first failure is shown: empty phone, code, password or
     * confirmation, then a mismatch, a space in either password, then length. For example, "abc12"
     * passes every earlier check but fails on length 5, while 6 to 12 characters pass. Length is
     * counted in Java chars.
     */
    private boolean checkInput(String sPhone, String sCode, String sPwd, String sPwdok) {

        if (CommonUtil.isEmpty(sPhone)) {
            CommonUtil.showToast("手机号码不能为空！");
        } else if (TextUtils.isEmpty(sCode)) {
            CommonUtil.showToast("验证码不能为空！");
        } else if (TextUtils.isEmpty(sPwd)) {
            CommonUtil.showToast("密码不能为空！");
        } else if (TextUtils.isEmpty(sPwdok)) {
            CommonUtil.showToast("确认密码不能为空！");
        } else if (!sPwd.equals(sPwdok)) {
            CommonUtil.showToast("前后两次密码不一致！");
        }else if (sPwd.contains(" ")){
            CommonUtil.showToast("密码包含非法字符");
        }else if (sPwdok.contains(" ")){
            CommonUtil.showToast("密码包含非法字符");
        }else if (sPwd.length() <6 || sPwd.length() >12){
            CommonUtil.showToast("密码长度为6-12位");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void getRegisterAgreement() {
        // Requests the agreement with fixed type and title arguments and opens the first returned
        // entry's text. A success with null or empty data shows a no-content toast, and a failure
        // shows the server message.
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getAgreement("2","注册服务协议")
                .enqueue(new BaseCallBack<BaseResponse<List<AgreementResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<AgreementResponse>>> call, Response<BaseResponse<List<AgreementResponse>>> response) {
                        if (response.body().isSuccess() && response.body().getData() != null && !response.body().getData().isEmpty()){
                            UIHelper.gotoAgreementActivity(mContext,"注册协议",response.body().getData().get(0).getText());
                        }else {
                            CommonUtil.showToast(response.body().isSuccess() ? "暂无协议内容" : response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * A new id is generated on every captcha fetch, including tap-to-refresh, and it overwrites
     * the previous one before the request is sent with it.
     */
    @Override
    public void getVerificationCode() {
        //生成网络请求的唯一标示
        SharedPreUtil.saveString("registerUuid",UUID.randomUUID().toString());
        //访问接口
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getVerificationCode(SharedPreUtil.getString("registerUuid",""))
                .enqueue(new BaseCallBack<BaseResponse<VerificationCodeResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<VerificationCodeResponse>> call, Response<BaseResponse<VerificationCodeResponse>> response) {
                        if (response.body().isSuccess()){
                            VerificationCodeResponse data = response.body().getData();

                            mView.setVerificationCode(data.getBase64());
                        }else {
                            CommonUtil.showToast(response.body().getMsg());
                        }

                    }
                });

    }


    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Disables the button and shows the starting count from the constructor, before
            // start() is called.
            mView.countDownStart((int) (millisInFuture / 1000));
        }

        @Override
        public void onFinish() {
            mView.countDownFinish();
            mc.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,500 ms left is shown as 59.
            mView.countDownChange((int) (millisUntilFinished / 1000));
        }

    }
}
