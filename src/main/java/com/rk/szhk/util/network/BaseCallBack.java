package com.rk.szhk.util.network;

import android.content.Context;

import com.rk.szhk.util.utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server answer to onSuccess, or shows a toast when the request fails or the answer has
 * no body; onFinish runs after either.
 */
public abstract class BaseCallBack<T> implements Callback<T> {

    public BaseCallBack() {
    }

    /** The toasts use the application's context, so the caller's is not kept. */
    public BaseCallBack(Context mContext) {
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public void onFinish() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            CommonUtil.showToast("服务器错误：" + response.code());
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CommonUtil.showToast("网络连接失败，请稍后重试");
        onFinish();
    }
}
