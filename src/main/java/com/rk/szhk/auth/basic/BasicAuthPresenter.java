/*
 * Sends the twelve basic information fields to the LoanApi endpoint through Retrofit and reports
 * the result. On success it shows a toast and finishes the activity. Otherwise it shows the
 * server's message and leaves the form open for correction.
 */
package com.rk.szhk.auth.basic;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Posts the basic information; the screen closes once the server accepts it.
 */
public class BasicAuthPresenter extends BasePresenter<BasicAuthActivity> {

    public void submitBasicInfo(String marry, String education, String province, String city, String county,
                                String address, String contact1, String contact1Phone, String relation1,
                                String contact2, String contact2Phone, String relation2) {
        // The API proxy comes from the shared Retrofit instance. enqueue sends the request
        // asynchronously, so this method returns at once.
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .submitBasicInfo(marry, education, province, city, county, address,
                        contact1, contact1Phone, relation1, contact2, contact2Phone, relation2)
                .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // The body's success flag decides the outcome. The failure toast text
                        // comes from the server's msg field.
                        if (response.body().isSuccess()) {
                            CommonUtil.showToast("基本信息提交成功");
                            mView.finish();
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }
}
