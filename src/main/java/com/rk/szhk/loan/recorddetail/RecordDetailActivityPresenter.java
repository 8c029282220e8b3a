/*
 * Runs the order-detail screen's network calls through Retrofit and reports back to the view or
 * with toasts. getOrderDetail stores the order id and contract id in shared preferences before
 * handing the order to the view, where the click handlers later read them. For a renewal,
 * getRenewalMoney fetches the server total, adds the assess money and passes the sum to rentMoney;
 * stopping rent calls rentMoney directly. rentMoney asks the server to send a verification code
 * and, on success, opens the confirm-code screen with the type, amount and business number. In
 * every call, a response not marked success shows the server's message.
 */
package com.rk.szhk.loan.recorddetail;

import android.content.Intent;
import android.util.Log;

import com.rk.szhk.activity.RentConfirmCodeActivity;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.network.response.GetRenewalMoney;
import com.rk.szhk.util.network.response.RentOrderShellResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.utils.UIHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecordDetailActivityPresenter extends RecordDetailActivityContract.Presenter {


    private String protocolId;
    @Override
    public void getOrderDetail(String orderId) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getOrderDetail(orderId)
                .enqueue(new BaseCallBack<BaseResponse<RentOrderShellResponse>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<RentOrderShellResponse>> call, Response<BaseResponse<RentOrderShellResponse>> response) {
                        if (response.body().isSuccess()) {

                            // Saved for the pay button, which reads "detailID" as the order id for
                            // getRenewalMoney.
                            SharedPreUtil.saveString("detailID",""+response.body().getData().getId());
                            // Saved before setOrderDetail runs, so the first agreement link reads
                            // this order's contract id.
                            SharedPreUtil.saveString("xieyiUrl",response.body().getData().getEvaluation().getContractId());
                            // The evaluation price goes to the view as the second string.
                            mView.setOrderDetail(response.body().getData(),""+response.body().getData().getEvaluation().getEvaluationPrice());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }

                });
    }

    @Override
    public void getAgreement(String title) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getAgreement("2",title)
                .enqueue(new BaseCallBack<BaseResponse<List<AgreementResponse>>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<List<AgreementResponse>>> call, Response<BaseResponse<List<AgreementResponse>>> response) {
                        if (response.body().isSuccess() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                            // Only the first agreement in the list is shown; none found is said so.
                            UIHelper.gotoAgreementActivity(mContext, title, response.body().getData().get(0).getText());
                        } else {
                            // A success with a null or empty list shows a fixed no-content
                            // message; a failure shows the server's message.
                            CommonUtil.showToast(response.body().isSuccess() ? "暂无协议内容" : response.body().getMsg());

                        }
                    }

                });
    }

    @Override
    public void submitRepay(String orderId) {
        RetrofitHelper.getRetrofit().create(LoanApi.class)
                .submitRepay(orderId)
                .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {
                            // On success the flow moves on to the renewal debit screen.
                            UIHelper.gotoRenewalDebitActivity(mContext);

                        } else {
                            CommonUtil.showToast(response.body().getMsg());

                        }
                    }

                });
    }

    /**
     * From this screen, type is RentStop or the renewal type; needPayMoney is sent as the amount
     * and passed unchanged to the next screen.
     */
    public void rentMoney(String type,String needPayMoney) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .rentMoney1(type, needPayMoney)
                .enqueue(new BaseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {

                            CommonUtil.showToast("验证码已发送请注意查收！");
                            Intent intent = new Intent(mContext, RentConfirmCodeActivity.class);
                            intent.putExtra("type",type);
                            intent.putExtra("needPayMoney",needPayMoney);
                            // The response data becomes the "bizNo" extra as text.
                            intent.putExtra("bizNo",""+response.body().getData());
                            mContext.startActivity(intent);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }

                });
    }

    public void getRenewalMoney(String orderId,String  renewalTime,String assessMoney){

        Log.e("sssssssss11",assessMoney);
        // The quote is requested with RentContinue, while renewalTime is what reaches rentMoney.
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getRenewalMoney(orderId,RecordDetailActivity.RentContinue)
                .enqueue(new BaseCallBack<BaseResponse<GetRenewalMoney>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<GetRenewalMoney>> call, Response<BaseResponse<GetRenewalMoney>> response) {
                        if (response.body().isSuccess()) {
                            // The total is the assess money plus the server's total, cut to 2
                            // decimals; e.g. 50 + 70.129 = 120.12.
                            BigDecimal totalMoney = new BigDecimal(assessMoney).add(new BigDecimal(response.body().getData().getTotalMoney())).setScale( 2, RoundingMode.DOWN);

                            // renewalTime is passed on as the type, so from the pay button the
                            // confirm-code screen gets RentContinue.
                            rentMoney(renewalTime,totalMoney.toString());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());

                        }
                    }

                });


    }

}
