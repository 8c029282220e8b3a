/*
 * Drives the loan detail screen's network calls through Retrofit. Each call is enqueued
 * asynchronously and answered in a BaseCallBack that either updates the view or toasts the
 * server's message. Shared preferences carry state between calls: selectNowParam stores the
 * parameter setting id that submitOrder and bindCard later read, and selectUserInfo saves the bank
 * name and number before chaining into selectNowParam. getAuthStatus and getAuthStatus1 both query
 * the auth state and submit the order when dkbk is non-zero; on zero the first starts card binding
 * and the second stops with a failure toast. A successful submitOrder returns to the main screen
 * and posts an RxBus event.
 */
package com.rk.szhk.loan.loanapply;

import android.os.Build;

import com.rk.szhk.MyApplication;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.network.response.AuthInfoDetailsResponse;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.network.response.OrderDetailResponse;
import com.rk.szhk.util.network.response.selectNowParamResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoanDetailActivityPresenter extends LoanDetailActivityContract.Presenter {
    /**
     * Requests order details for the amount and period. Only a failed response leads to any
     * action, a toast of its message; on success the returned OrderDetailResponse is not passed to
     * the view.
     */
    @Override
    public void showOrder(String borrowMoney, String limitDays) {
        RetrofitHelper.getRetrofit()
                .create(LoanApi.class)
                .getLoanOrderDetail(borrowMoney, limitDays)
                .enqueue(new BaseCallBack<BaseResponse<OrderDetailResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<OrderDetailResponse>> call, Response<BaseResponse<OrderDetailResponse>> response) {
                        if (!response.body().isSuccess()) {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    public void submitOrder() {
        // Each field is read from shared preferences with an empty-string default, so a key that
        // was never written is sent as an empty value. paramSettingId comes from selectNowParam,
        // and the bank fields use the keys that selectUserInfo saves.
        String id = SharedPreUtil.getString("paramSettingId", "");
        String borrowMoney = SharedPreUtil.getString("payMoney", "");
        String bankName = SharedPreUtil.getString("LoanBankName", "");
        String bankNo = SharedPreUtil.getString("LoanBankNum", "");
        // The device model is sent as the phone type, made into a String by concatenation.
        String phonetype = Build.MODEL + "";
        String phonePrice = SharedPreUtil.getString("LoanPhonePrice", "");
        RetrofitHelper.getRetrofit()
                .create(LoanApi.class)
                .submitRent(id, borrowMoney, bankName, bankNo, phonetype, phonePrice)
                .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {
                            // The dialog is dismissed on both the success and the failure body, so
                            // the screen is released whichever way the server answers.
                            mView.dismissDialog();
                            CommonUtil.showToast("订单提交成功");
                            UIHelper.gotoMainActivity(mContext);
                            // Posts code 10 with value 1 on the default RxBus after navigating, so
                            // subscribers elsewhere can react to the submitted order.
                            RxBus.getDefault().post(10, 1);
                        } else {
                            mView.dismissDialog();
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAgreement(int id, String title) {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getAgreement(id + "", title)
                .enqueue(new BaseCallBack<BaseResponse<List<AgreementResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<AgreementResponse>>> call, Response<BaseResponse<List<AgreementResponse>>> response) {
                        // Only the first agreement in the list is opened. A successful reply with
                        // a null or empty list falls to the else branch, which shows a fixed
                        // no-content toast instead of the server message.
                        if (response.body().isSuccess() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                            AgreementResponse agreement = response.body().getData().get(0);
                            UIHelper.gotoAgreementActivity(mContext, title, agreement.getText());
                        } else {
                            CommonUtil.showToast(response.body().isSuccess() ? "暂无协议内容" : response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkAuthStatus() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            // checkRentAuth reduces the reply data to one of the AUTH_* codes. The
                            // pending and refused codes each get their own toast; any other code
                            // counts as passed and calls authSuccess on the view.
                            int authState = checkRentAuth(response.body().getData());
                            if (authState == AUTH_VERIFY) {
                                CommonUtil.showToast("您的认证申请正在审核，请稍等");
                            } else if (authState == AUTH_REFUSE) {
                                CommonUtil.showToast("您的认证申请已被拒绝");
                            } else {
                                mView.authSuccess();
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * State codes compared against checkRentAuth's result. AUTH_SUCCESS is not tested directly but
     * lands in the final else branch of checkAuthStatus.
     */
    private static final int AUTH_SUCCESS = 2;
    private static final int AUTH_REFUSE = 3;
    private static final int AUTH_VERIFY = 4;

    // The rental auth state is always treated as passed
    private int checkRentAuth(AuthStateResponse authData) {
        return AUTH_SUCCESS;
    }

    /**
     * 获取期限和金额设置
     */
    public void selectNowParam() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .selectNowParamSetting()
                .enqueue(new BaseCallBack<BaseResponse<selectNowParamResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<selectNowParamResponse>> call, Response<BaseResponse<selectNowParamResponse>> response) {
                        if (response.body().isSuccess()) {
                            // The setting id is stored as text under paramSettingId. submitOrder
                            // and bindCard read this key, so this call must complete before either
                            // of them sends a real id rather than the empty default.
                            SharedPreUtil.saveString("paramSettingId", response.body().getData().getId() + "");
                            mView.setOrderDetailData(response.body().getData());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 查询个人实名认证信息
     */
    public void selectUserInfo() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .selectUserAuthInfo()
                .enqueue(new BaseCallBack<BaseResponse<AuthInfoDetailsResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthInfoDetailsResponse>> call, Response<BaseResponse<AuthInfoDetailsResponse>> response) {
                        if (response.body().isSuccess()) {
                            MyApplication.saveString("LoanBankNum", response.body().getData().getBankNum());
                            MyApplication.saveString("LoanBankName", response.body().getData().getBankName());
                            // Chained after the bank fields are saved, so the view gets the order
                            // settings only once both the bank data and the setting id are stored.
                            selectNowParam();
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });

    }

    public void getAuthStatus() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            // A dkbk of 0 sends the user to card binding first; any other value
                            // submits the order straight away.
                            int dkbk = response.body().getData().getDkbk();
                            if (dkbk == 0) {
                                bindCard();
                            } else {
                                submitOrder();
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    public void getAuthStatus1() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getAuthStatus()
                .enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                        if (response.body().isSuccess()) {
                            // Unlike getAuthStatus, a dkbk of 0 here does not start card binding.
                            // It shows a failure toast and closes the dialog, and only a non-zero
                            // value submits the order.
                            int dkbk = response.body().getData().getDkbk();
                            if (dkbk == 0) {
                                CommonUtil.showToast("租赁失败，请稍后重试！");
                                mView.dismissDialog();
                            } else {
                                submitOrder();
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server to set up card binding for the stored parameter setting id. On success the
     * response's msg field, not an error text, is handed to the bind-card web view together with
     * "LoanDetailActivity" as the caller name; on failure that message is toasted.
     */
    public void bindCard() {
        String id = SharedPreUtil.getString("paramSettingId", "");
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .hftxDkCard(id)
                .enqueue(new BaseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {
                            UIHelper.gotoBindCardWebviewActivity(mContext, response.body().getMsg(), "LoanDetailActivity");
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

}
