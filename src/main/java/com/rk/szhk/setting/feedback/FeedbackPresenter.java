/*
 * Posts the chosen type and content as a FeedBackRequest and reports the server's answer through
 * toasts.
 */
package com.rk.szhk.setting.feedback;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.request.FeedBackRequest;
import com.rk.szhk.util.utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the feedback (no picture) and closes the screen once the server has taken it.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {

    /**
     * mView must have been set by the activity's initPresenter before this runs, since a success
     * calls finish on it.
     */
    public void commitFeedback(String type, String text) {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .commitUserFeedback(new FeedBackRequest(type, text, ""))
                .enqueue(new BaseCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Only a success flag closes the screen; otherwise the server's message is
                        // shown and the form keeps its input for another try.
                        if (response.body().isSuccess()) {
                            CommonUtil.showToast("提交成功，感谢您的反馈");
                            mView.finish();
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }
}
