/*
 * Fetches the offered price for the device brand, passes it to the view, and keeps the brand and
 * price in fields for later calls. checkAuthStatus forwards that price to the loan detail screen.
 * getUserOrderState enables the commit button when the server reports success. getEvaluateDetail
 * sends the stored name and price for evaluation and logs the user out when the server returns
 * OVERTIME.
 */
package com.rk.szhk.loan.offer;

import android.os.Build;
import android.widget.Toast;

import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.request.EvaluateDetailRequest;
import com.rk.szhk.util.network.response.EvaluateResponse;
import com.rk.szhk.util.network.response.InitialPriceResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneOfferPresenter extends PhoneOfferConstract.Presenter {
    /**
     * Both fields stay null until getPhonePrice succeeds; checkAuthStatus and getEvaluateDetail
     * read them.
     */
    private String phoneName;
    private String phonePrice;

    @Override
    public void getPhonePrice() {
        String name = Build.BRAND;
        RetrofitHelper.getRetrofit()
                .create(LoanApi.class)
                .getPrice(name)
                .enqueue(new BaseCallBack<BaseResponse<InitialPriceResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<InitialPriceResponse>> call, Response<BaseResponse<InitialPriceResponse>> response) {
                        if (response.body().isSuccess()) {
                            if (CommonUtil.isNotEmpty(response.body().getData().getInitialPrice())) {
                                mView.setPhonePrice(response.body().getData().getInitialPrice());
                            } else {
                                // An empty initial price falls back to "1000". The stored field
                                // below applies the same fallback, so the view and the field
                                // always hold the same value.
                                mView.setPhonePrice("1000");
                            }
                            phoneName = name;

                            phonePrice = CommonUtil.isNotEmpty(response.body().getData().getInitialPrice()) ? response.body().getData().getInitialPrice() : "1000";
                        } else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void checkAuthStatus() {
        // Makes no request and only opens the loan detail screen with the stored price. The
        // activity installs its click handler inside setPhonePrice, so the price field is already
        // set by the time this runs.
        UIHelper.gotoLoanDetailActivity(mContext, phonePrice);
    }

    @Override
    public void getUserOrderState() {
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getUserOrderState()
                .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {
                            mView.nextBtnEnable(true);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    public static final int AUTH_WAITING = 1;
    public static final int AUTH_SUCCESS = 2;
    public static final int AUTH_REFUSE = 3;
    public static final int AUTH_VERIFY = 4;

    private void getEvaluateDetail(final int authState) {
        EvaluateDetailRequest evaluateDetailRequest = new EvaluateDetailRequest();
        evaluateDetailRequest.setName(phoneName);
        evaluateDetailRequest.setEvaluationPrice(phonePrice);
        RetrofitHelper.getRetrofit()
                .create(UserApi.class)
                .getEvaluateDetail(evaluateDetailRequest)
                .enqueue(new BaseCallBack<BaseResponse<EvaluateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<EvaluateResponse>> call, Response<BaseResponse<EvaluateResponse>> response) {
                        // The OVERTIME code is checked before the success flag and sends the user
                        // to the login screen after logging out. Other failures toast the message,
                        // and a success does nothing further.
                        if ("OVERTIME".equals(response.body().getCode())) {
                            UIHelper.gotoLoginActivityWithLogOut(mContext);
                        } else if (!response.body().isSuccess()) {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });

    }
}
