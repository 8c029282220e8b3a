/*
 * Validates the phone and password, sends an asynchronous phone login request, and on success
 * stores the phone and the returned user fields in shared preferences. It then opens the main
 * screen and asks the view to finish. A failure reported by the server becomes a toast of its
 * message. Empty input stops before any request is made.
 */
package com.rk.szhk.intro.login;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.LoginResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivityPresenter extends LoginActivityContract.Presenter {


    @Override
    public void doLogin(final String phone, String psw) {

        if (checkInput(phone, psw)) {
            RetrofitHelper.getRetrofit().create(UserApi.class)
                    .phoneLogin(phone, psw, "")
                    .enqueue(new BaseCallBack<BaseResponse<LoginResponse>>(mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse<LoginResponse>> call, Response<BaseResponse<LoginResponse>> response) {
                            // The body's own success flag decides the outcome here. When it is
                            // false, the server's message is shown instead.
                            if (response.body().isSuccess()) {
                                SharedPreUtil.saveString("phone",phone);
                                loginSuccess(response.body().getData());
                            } else {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
        }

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
        // The login screen is finished only after the main screen has been started.
        mView.finishActivity();
    }

    /**
     * Returns true only when both fields are non-empty. Otherwise it shows a toast for the first
     * empty field, checking the phone before the password.
     */
    private boolean checkInput(String phone, String psw) {
        if (CommonUtil.isEmpty(phone)) {
            CommonUtil.showToast("请输入手机号码");
        } else if (CommonUtil.isEmpty(psw)) {
            CommonUtil.showToast("请输入密码");
        } else {
            return true;
        }
        return false;
    }
}
