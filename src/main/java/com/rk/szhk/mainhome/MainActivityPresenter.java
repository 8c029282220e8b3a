/*
 * Runs the main screen's server calls: an update check that compares version strings and may show
 * an upgrade dialog, a profile fetch that detects an order in progress, and a lookup of that
 * order's id that opens its detail screen. Each call creates a UserApi client from RetrofitHelper
 * and handles the reply in a BaseCallBack onSuccess. When a reply is not a success, the server's
 * message is shown as a toast. getUserProfile1 chains into getOrderId only when the profile
 * reports a nonzero isPay.
 */
package com.rk.szhk.mainhome;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.network.BaseCallBack;
import com.rk.szhk.util.network.BaseResponse;
import com.rk.szhk.util.network.RetrofitHelper;
import com.rk.szhk.util.network.api.UserApi;
import com.rk.szhk.util.network.response.CheckUpdateResponse;
import com.rk.szhk.util.network.response.GetOrderIdResponse;
import com.rk.szhk.util.network.response.ProfileResponse;
import com.rk.szhk.util.utils.CommonUtil;
import com.rk.szhk.util.utils.UIHelper;
import com.rk.szhk.util.view.CommonDialog;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivityPresenter extends MainActivityContract.Presenter {

    @Override
    public void checkUpdate() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .checkUpdate("android")
                .enqueue(new BaseCallBack<BaseResponse<CheckUpdateResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<CheckUpdateResponse>> call, Response<BaseResponse<CheckUpdateResponse>> response) {
                        // The server's code is treated as a version string, and the dialog is
                        // shown only when needUpdate finds it newer than the installed one.
                        if (response.body().isSuccess()) {
                            if (needUpdate(response.body().getData().getCode()))
                                showUpdateDialog(response.body().getData().getLink());
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    // Compares the installed version with the given one segment by segment.
    private boolean needUpdate(String newVersion){
        // Compares numeric segments left to right and stops at the first one that differs. With
        // 1.0.6 against 1.1.0, 0 < 1 gives true. Against 1.0.5, 6 > 5 gives false. With an equal
        // prefix, more segments (1.0.6.1) is newer.
        boolean result = false;
        String oldVersion;
        try {
            // The installed versionName is the left side of the comparison; if the package lookup
            // fails, the answer is no update.
            oldVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // A debug suffix is stripped so debug builds compare by their plain number, e.g.
        // 1.0.6-debug becomes 1.0.6.
        if (oldVersion.contains("-debug")){
            oldVersion = oldVersion.replace("-debug","");
        }
        // The dot is a regex metacharacter, so it is wrapped in a character class; a bare "."
        // would match every character.
        String[] codes1 = oldVersion.split("[.]"),
                codes2 = newVersion.split("[.]");
        int i = 0;
        // Any exception leaves result false. This covers a differing segment that is not numeric,
        // and a server version with fewer segments whose array runs out (1.0.6 against 1.0 reads
        // codes2[2]).
        try{
            while (i < codes1.length){
                // Equal strings move on without parsing, so identical segments pass even if they
                // are not numbers.
                if(!codes1[i].equals(codes2[i])){
                    if(Integer.parseInt(codes1[i]) < Integer.parseInt(codes2[i])) {
                        result = true;
                    }
                    break;
                }
                i++;
            }
            // Only when every installed segment matched does i equal codes1.length; after a break
            // i is smaller and the loop's result stands.
            if (i == codes1.length) result = codes2.length > i;
        }catch (Exception ignored){

        }
        return result;
    }
    private void showUpdateDialog(String downloadUrl) {
        CommonDialog.Builder builder = new CommonDialog.Builder(mContext);
        builder.setTitle("升级提示");
        builder.setMessage("发现新版本，是否更新？");
        // The update button hands the download link to whatever app handles a VIEW intent for that
        // URL.
        builder.setPositiveButton("立即更新", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downloadUrl);
            intent.setData(content_url);
            mContext.startActivity(intent);
        });
        // Declining closes the hosting activity, so mContext must be a BaseActivity for this cast
        // to succeed.
        builder.setNegativeButton("退出应用", (dialog, which) -> ((BaseActivity)mContext).finish());
        builder.create().show();
    }

    /**
     * Fetches the profile. An OVERTIME code logs the user out to the login screen before isSuccess
     * is even checked.
     */
    public void getUserProfile1() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getUserProfile()
                .enqueue(new BaseCallBack<BaseResponse<ProfileResponse>>(mContext) {
                    @Override
                    public void onSuccess(Call<BaseResponse<ProfileResponse>> call, Response<BaseResponse<ProfileResponse>> response) {
                        if ("OVERTIME".equals(response.body().getCode())) {
                            UIHelper.gotoLoginActivityWithLogOut(mContext);
                        } else {
                            if (response.body().isSuccess()) {
                                //isPay(int)：<>0表示有正在进行的订单，0表示没有
                                if (response.body().getData().getIsPay() != 0) {
                                    CommonUtil.showToast("您有正在进行的订单！");
                                    // The ongoing order's id is fetched next so its detail screen
                                    // can be opened.
                                    getOrderId();
                                }
                            } else {
                                CommonUtil.showToast(response.body().getMsg());
                            }
                        }
                    }
                });
    }


    public void getOrderId() {
        RetrofitHelper.getRetrofit().create(UserApi.class)
                .getOrderId()
                .enqueue(new BaseCallBack<BaseResponse<GetOrderIdResponse>>() {
                    @Override
                    public void onSuccess(Call<BaseResponse<GetOrderIdResponse>> call, Response< BaseResponse<GetOrderIdResponse>> response) {
                        if (response.body().isSuccess()) {
                            // A success reply with no data means there is no order to open, so
                            // nothing happens.
                            if (response.body().getData() != null) {
                                UIHelper.gotoRecordDetailActivity(mContext, response.body().getData().getId());
                            }
                        } else {
                            CommonUtil.showToast(response.body().getMsg());
                        }
                    }
                });
    }
}
