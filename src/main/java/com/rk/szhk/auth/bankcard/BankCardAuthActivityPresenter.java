/*
 * Drives the bank card authentication screen: it validates the form, binds a card or submits card
 * details, loads the bank list into a picker, fetches captcha images and bank info, and runs a
 * 60-second SMS resend countdown. Requests report back through the view callbacks and show the
 * server message as a toast when the reply is not a success. The bank picked in the picker is
 * saved to shared preferences rather than returned. The countdown timer lives in the mc field,
 * which onDestroy cancels.
 */
package com.rk.szhk.auth.bankcard;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AuthBankInfoResponse;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.network.response.BankAuthResponse;
import com.rk.szhk.util.network.response.HftxBankResponse;
import com.rk.szhk.util.network.response.VerificationCodeResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.zyf.fwms.commonlibrary.pickerview.PickCityUtil;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCardAuthActivityPresenter extends BankCardAuthActivityContract.Presenter {


    private String picMark;

    /**
     * Routes by the kjbk flag of the auth status: 1 opens bank authentication, and any other value
     * opens card binding.
     */
    public void getAuthStatus() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            if (response.body().getData().getKjbk() == 1) {//已绑银行卡跳银大
                                mView.bankAuth();
                            } else {
                                mView.bindCard();
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the same status check as getAuthStatus, but reports a kjbk other than 1 as a failed
     * binding instead of opening card binding.
     */
    public void getAuthStatus1() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            if (response.body().getData().getKjbk() == 1) {//已绑银行卡跳银大
                                mView.bankAuth();
                            } else {
                                CommonUtil.showToast("绑卡失败，请稍后重试！");
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }

                    // The view's dialog is dismissed in BaseCallBack's onFinish hook rather than
                    // in onSuccess, so dismissal does not depend on which kjbk branch ran.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mView.dismissDialog();
                    }
                });
    }

    public void bindCard(String name, String ID, String card, String phone, boolean isAgreeAgreement, String bankCode) {
        // All six inputs must pass checkInput even though only the phone, card number and bank
        // code are sent, so an empty name or ID still blocks binding.
        if (checkInput(name, ID, card, phone, isAgreeAgreement, bankCode)) {
            RetrofitHelper.getRetrofit().create(UserApi.class)
                    .hftxBindBankCard(phone, card, bankCode)
                    .enqueue(new BaseCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (response.body().isSuccess()) {
                                // The success reply's message text goes to the bind card web view
                                // together with this screen's name as the source tag.
                                UIHelper.gotoBindCardWebviewActivity(mContext, response.body().getMsg(), "BankCardAuthActivity");
                            } else {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
        }


    }


    /**
     * 提交数据
     *
     * @param code 所属银行
     */
    @Override
    public void postData(String name, String ID, String card, String phone, boolean isAgreeAgreement, String code) {
        // The code parameter is only validated, not sent, and bankcardAuth takes the card number
        // before the ID number, unlike this method's parameter order.
        if (checkInput(name, ID, card, phone, isAgreeAgreement, code))
            RetrofitHelper.getRetrofit().create(LoanApi.class)
                    .bankcardAuth(name, card, ID, phone)
                    .enqueue(new BaseCallBack<BaseResponse<BankAuthResponse>>(mContext) {
                        @Override
                        public void onSuccess(Call<BaseResponse<BankAuthResponse>> call, Response<BaseResponse<BankAuthResponse>> response) {
                            if (response.body().isSuccess()) {
                                mView.authSuccess();
                            } else {
                                // Only the failure path dismisses the dialog here; on success the
                                // view's authSuccess handles what follows.
                                mView.dismissDialog();
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    });
    }

    /**
     * Checks run in the order name, ID, card, bank, phone, agreement and stop at the first miss,
     * so one toast shows per call; e.g. an empty ID and an empty card show only the ID prompt.
     * Returns true only when all five strings are non-empty and the agreement is ticked.
     */
    private boolean checkInput(String name, String id, String card, String phone, boolean isAgreeAgreement, String code) {
        if (CommonUtil.isEmpty(name)) {
            CommonUtil.showToast("请输入姓名");
            return false;
        } else if (CommonUtil.isEmpty(id)) {
            CommonUtil.showToast("请输入身份证号码");
            return false;
        } else if (CommonUtil.isEmpty(card)) {
            CommonUtil.showToast("请输入银行卡号");
            return false;
        } else if (CommonUtil.isEmpty(code)) {
            CommonUtil.showToast("请选择所属银行");
            return false;
        } else if (CommonUtil.isEmpty(phone)) {
            CommonUtil.showToast("请输入预留手机号码");
            return false;
        } else {
            if (!isAgreeAgreement) {
                CommonUtil.showToast("未同意协议");
                return false;
            }
            return true;
        }
    }


    public void showBankTypeDialog(TextView type) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .seleHftxBank(0)
                .enqueue(new Callback<BaseResponse<List<HftxBankResponse>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<HftxBankResponse>>> call, Response<BaseResponse<List<HftxBankResponse>>> response) {
                        if (response.body().isSuccess()) {
                            showDialog(response.body().getData(), type);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                            mView.isEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<HftxBankResponse>>> call, Throwable t) {
                        CommonUtil.showToast("网络连接失败，请稍后重试");
                        mView.isEnabled(true);
                    }
                });
    }

    private void showDialog(List<HftxBankResponse> bean, TextView type) {
        // Names are added in list order, so the picker position indexes straight back into bean to
        // find the bank code.
        List<String> list = new ArrayList();
        for (int i = 0; i < bean.size(); i++) {

            list.add(bean.get(i).getBankName());
        }
        PickCityUtil.showSinglePickView(mContext, list, "请选择银行", (position, s) -> {
            type.setText(s);
            // The chosen bank code is stored under the hftxBankCode key instead of being returned;
            // the TextView only gets the bank name.
            SharedPreUtil.saveString("hftxBankCode", bean.get(position).getBankCode());

            type.setTextColor(Color.parseColor("#333333"));
        });
        // Runs as soon as the picker is shown, not after a bank is chosen.
        mView.isEnabled(true);
    }

    @Override
    public void getBankAuthInfo() {
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .getAuthBankInfo()
                .enqueue(new BaseCallBack<BaseResponse<AuthBankInfoResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthBankInfoResponse>> call, Response<BaseResponse<AuthBankInfoResponse>> response) {
                        if (response.body().isSuccess()) {
                            mView.setBankInfo(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * At most one countdown is kept: senCode cancels the previous timer before replacing it, and
     * onDestroy cancels the current one so no ticks reach the view afterwards.
     */
    private MyCountDownTimer mc;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mc != null) {
            mc.cancel();
        }
    }

    @Override
    public void senCode(String phone, String code) {
        // An empty phone returns before the countdown starts, so no timer runs and no request is
        // sent.
        if (CommonUtils.isEmpty(phone)) {
            CommonUtil.showToast("手机号码不能为空！");
            return;
        }
        // 60000 ms with 1000 ms ticks gives a 60 s resend countdown. It starts before the request,
        // so it runs even if sending fails; a running one is stopped first.
        if (mc != null) {
            mc.cancel();
        }
        mc = new MyCountDownTimer(60000, 1000);
        mc.start();


        RetrofitHelper.getRetrofit().create(UserApi.class)
                .sendPhoneCode(phone, code, "")
                .enqueue(new BaseCallBack<BaseResponse<String>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                        if (response.body().isSuccess()) {
                            CommonUtil.showToast("验证码已发送，请注意查收");
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });


    }


    @Override
    public void getVerificationCode() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getVerificationCode("")
                .enqueue(new BaseCallBack<BaseResponse<VerificationCodeResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<VerificationCodeResponse>> call, Response<BaseResponse<VerificationCodeResponse>> response) {
                        if (response.body().isSuccess()) {
                            // The captcha image arrives as a base64 string and is passed to the
                            // view unchanged.
                            mView.setVerificationCode(response.body().getData().getBase64());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });

    }


    /**
     * Reports whole seconds to the view: the constructor announces the starting value, and each
     * tick sends the remaining time truncated to seconds.
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 计时的时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Called at construction, before start, so with 60000 ms the view gets 60 immediately.
            mView.countDownStart((int) (millisInFuture / 1000));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mView.countDownFinish();
            // Cancels whichever timer the mc field holds at this point, which is this one unless
            // senCode has replaced it.
            mc.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59400 ms left shows as 59.
            mView.countDownChange(((int) (millisUntilFinished / 1000)));
        }

    }
}
