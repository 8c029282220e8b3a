/*
 * Submits an SMS code for a lease stop or continue request, then polls the deduction status until
 * it resolves. rentMoney2 sends the code; on success it records the business number, resets the
 * poll counter, shows the wait dialog and queries status at once. rentMoneySelectStu either
 * reschedules itself through the handler with a 5-second delay, or closes the dialog and reports
 * the result, finishing the screen on success. initWaitDialog must run before a successful
 * rentMoney2 reply, since the dialog is used without a null check. The other methods fetch order
 * details or an agreement text, or submit a repayment.
 */
package com.rk.szhk.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rk.szhk.loan.recorddetail.RecordDetailActivityContract;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.LoanApi;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AgreementResponse;
import com.rk.szhk.util.network.response.RentMoneyTwoResponse;
import com.rk.szhk.util.network.response.RentOrderShellResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.WaitDialog;

import retrofit2.Call;
import retrofit2.Response;

public class RentComfirmCodePresenter extends RecordDetailActivityContract.Presenter{


    /**
     * Created afresh by each initWaitDialog call; shown when a submit is accepted and dismissed on
     * each final status or error reply.
     */
    private WaitDialog waitDialog;
    /**
     * Business number of the last accepted submit; the handler reads it for each delayed poll, so
     * a newer submit redirects any polls still queued.
     */
    private String BizNo;


    public void initWaitDialog() {
        waitDialog = new WaitDialog(mContext, "请勿关闭此界面,时间约为1-2分钟");
    }

    /**
     * Counts delayed re-polls of the current submit. With a limit of 8 at 5 s each, status is
     * queried at most 9 times, about 40 s after the first query.
     */
    private int pollCount = 0;
    /**
     * A message with what 0 triggers one status query for BizNo, and other values are ignored. The
     * no-argument Handler binds to the looper of the thread that creates the presenter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    rentMoneySelectStu(BizNo);
                    break;
            }
        }
    };

    private String protocolId;//协议id

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops pending polls from querying status after the presenter is
        // destroyed; a query already in flight can still reply.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getOrderDetail(String orderId) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getOrderDetail(orderId)
                .enqueue(new BaseCallBack<BaseResponse<RentOrderShellResponse>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<RentOrderShellResponse>> call, Response<BaseResponse<RentOrderShellResponse>> response) {
                        if (response.body().isSuccess()) {

                            // The evaluation price becomes a string by concatenation, e.g. 1500
                            // becomes "1500", and is passed along with the order data.
                            mView.setOrderDetail(response.body().getData(), "" + response.body().getData().getEvaluation().getEvaluationPrice());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }


    @Override
    public void getAgreement(final String title) {
        // Requests the agreement by the protocolId field; on success the given title and the
        // returned text go to the agreement screen.
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getLoanAgreement(protocolId)
                .enqueue(new BaseCallBack<BaseResponse<AgreementResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<AgreementResponse>> call, Response<BaseResponse<AgreementResponse>> response) {
                        if (response.body().isSuccess()) {
                            UIHelper.gotoAgreementActivity(mContext, title, response.body().getData().getText());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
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
                            // A successful repayment submit moves straight to the renewal debit
                            // screen; nothing is reported to the view.
                            UIHelper.gotoRenewalDebitActivity(mContext);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 租赁操作--第二步，提交短信验证码后轮询扣款状态
     */
    public void rentMoney2(String type, String needPayMoney, String smsCode, String bizNo) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .rentMoney2(type, needPayMoney, smsCode, bizNo)
                .enqueue(new BaseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body().isSuccess()) {
                            // Storing bizNo and zeroing pollCount before the first query gives
                            // each accepted submit its own full set of eight delayed re-polls.
                            BizNo = bizNo;
                            pollCount = 0;
                            waitDialog.show();
                            rentMoneySelectStu(bizNo);
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                            Log.e("eee", response.body().getMsg());
                        }
                    }
                });
    }

    public void rentMoneySelectStu(String bizNo) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .rentMoneySelectStu(bizNo)
                .enqueue(new BaseCallBack<BaseResponse<RentMoneyTwoResponse>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<RentMoneyTwoResponse>> call,
                                          Response<BaseResponse<RentMoneyTwoResponse>> response) {
                        if (response.body().isSuccess()) {
                            // Any status other than 0, 1 or 2 matches no case, so no re-poll is
                            // scheduled and the wait dialog stays shown.
                            switch (response.body().getData().getStatus()) {
                                case 0:
                                    // Trace: with pollCount at 0 through 7, each query schedules
                                    // another poll 5000 ms later; the query that sees pollCount 8
                                    // and status 0 gives up with the failure toast.
                                    if (pollCount < 8) {
                                        handler.sendEmptyMessageDelayed(0, 5000);
                                        pollCount++;
                                    } else {
                                        waitDialog.dismiss();
                                        CommonUtil.showToast("扣款失败！");
                                    }
                                    break;
                                case 1:
                                    CommonUtil.showToast("扣款成功！");
                                    waitDialog.dismiss();
                                    // The view closes itself; with RentConfirmCodeActivity this
                                    // calls finish.
                                    mView.finishActivity();
                                    break;
                                case 2:
                                    waitDialog.dismiss();
                                    CommonUtil.showToast("扣款失败！");
                                    break;

                            }
                        } else {
                            // A non-success reply ends polling and shows the server message.
                            waitDialog.dismiss();
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }
}
