/*
 * Presenter for the improve-auth screen. checkAuthStatus calls the user API, stores the returned
 * user id under "userId" and passes six status values to the view; every request ends the list
 * refresh, so initRecyclerView must run first. getAuthBuilder builds an identity check whose order
 * id embeds that stored id, and a "T" result shows a wait dialog for four seconds before the
 * status is fetched again. showTobao opens the Octopus flow and reports a successful task id to
 * the server.
 */
package com.rk.szhk.auth.improveauth;

import android.app.Activity;
import android.os.CountDownTimer;

import cn.fraudmetrix.octopus.aspirit.main.OctopusManager;
import cn.fraudmetrix.octopus.aspirit.main.OctopusTaskCallBack;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultListener;
import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.MyApplication;
import com.rk.szhk.R;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.AuthStateResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.view.WaitDialog;
import com.zyf.fwms.commonlibrary.base.baseadapter.AutoLayoutManager;
import com.zyf.fwms.commonlibrary.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ImproveAuthPresenter extends ImproveAuthContract.Presenter {

    private XRecyclerView recyclerView;
    /**
     * Shared by the identity result callback, the timer's onFinish and onDestroy.
     */
    WaitDialog dialog;
    /**
     * Set only after an identity result of "T", together with the dialog.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    public void initRecyclerView(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new AutoLayoutManager(mContext, 1));
        recyclerView.setAdapter(new EmptyAdapter());
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down re-runs the same status request.
                checkAuthStatus();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void checkAuthStatus() {
        RetrofitHelper.getRetrofit().create(UserApi.class).getAuthStatus().enqueue(new BaseCallBack<BaseResponse<AuthStateResponse>>(mContext) {
            @Override
            public void onSuccess(Call<BaseResponse<AuthStateResponse>> call, Response<BaseResponse<AuthStateResponse>> response) {
                if (response.body().isSuccess()) {
                    int baseAuth = response.body().getData().getBaiscAuth();
                    int identityAuth = response.body().getData().getIdentityAuth();
                    int phoneAuth = response.body().getData().getPhoneAuth();
                    int bankAuth = response.body().getData().getBankAuth();
                    int taobaoAuth = response.body().getData().getTaobaoAuth();
                    int authStu = response.body().getData().getAuthStatus();

                    //保存userid
                    int userId = response.body().getData().getUserId();
                    // Saved so getAuthBuilder can build the order id; before any save the default
                    // 0 is used.
                    MyApplication.saveInt("userId",userId);

                    mView.getAuthStatus(authStu,baseAuth, identityAuth, phoneAuth, bankAuth, taobaoAuth);
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-refresh state once the request is over.
                recyclerView.justrefreshComplete();
            }
        });
    }

    public AuthBuilder getAuthBuilder() {
//        获取当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
//format：格式化
        String sign_time = sdf.format(new Date());

        // The order id is a 14-digit "yyyyMMddHHmmss" timestamp, "_", then the user id, so user 57
        // gives "<timestamp>_57" and no saved id gives "<timestamp>_0".
        String orderid = sign_time + "_" + MyApplication.getInt("userId",0);
        AuthBuilder mAuthBuidler = new AuthBuilder(orderid, "YOUR_AUTH_KEY", "http://app.example/api/userAuthDetails/userIdentity/back", new OnResultListener() {
            @Override
            public void onResult(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Only "result_auth" equal to "T" counts as passed; any other value, a missing
                    // key or bad JSON shows the failure toast.
                    String  resultType = jsonObject.getString("result_auth");
                    if (resultType.equals("T")) {
                        dialog = new WaitDialog(mContext, "正在加载中...");
                        dialog.show();
                        // Runs 4000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish
                        // acts.
                        countDownTimer = new MyCountDownTimer(4*1000,1000);
                        countDownTimer.start();
                    } else {
                        CommonUtils.showToast(mContext, "认证失败！");
                    }
                } catch (Exception e) {
                    CommonUtils.showToast(mContext, "认证失败！");
                }
            }
        });
        return mAuthBuidler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A non-null timer means the dialog was created with it, so both are cleaned up together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Delays the status refresh after an identity pass: on finish it hides the dialog, shows
     * success and fetches the status again.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            CommonUtils.showToast(mContext, "认证成功！");
            checkAuthStatus();
        }
    }

    /**
     * Octopus style settings go on the shared instance before getChannel, so they apply to the
     * flow it opens; the channel code is passed as given.
     */
    public void showTobao(Activity context){
        OctopusManager.getInstance().setNavImgResId(R.mipmap.icon_back);
        OctopusManager.getInstance().setPrimaryColorResId(R.color.color_font_primary); // 导航栏背景色
        OctopusManager.getInstance().setTitleColorResId(R.color.color_white);     // 导航栏显示文字颜色
        OctopusManager.getInstance().setTitleSize(16);
        OctopusManager.getInstance().setShowWarnDialog(true);
        OctopusManager.getInstance().setStatusBarBg(R.color.color_font_primary); // 状态栏背景色
       OctopusManager.getInstance().getChannel(context, "005003", octopusTaskCallBack);
    }

    private OctopusTaskCallBack octopusTaskCallBack = new OctopusTaskCallBack() {
        @Override
        public void onCallBack(int code, String taskId) {
            // Code 0 is treated as success and the task id is sent on; any other code shows the
            // failure toast.
            if (code == 0) {
                setTaobaoAuth(taskId);
            } else {
                CommonUtil.showToast("认证失败！");
            }
        }
    };

    private void setTaobaoAuth(String taskId) {
        // The task id is reported to the server, and the result is shown only as a toast; the
        // status is not fetched again here.
        RetrofitHelper.getRetrofit().create(UserApi.class).setTaobaoAuth(taskId).enqueue(new BaseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body().isSuccess()) {
                    CommonUtil.showToast("认证成功！");
                } else {
                    CommonUtil.showToast(response.body().getMsg());
                }
            }
        });
    }

}
