package com.rk.szhk.util.network;

import android.os.Handler;
import android.os.Looper;

import com.rk.szhk.util.utils.SharedPreUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app. The server is read from the system property "szhk.server"
 * (default: this machine), and every request carries the saved login token.
 */
public class RetrofitHelper {
    public static final String BASE_URL = System.getProperty("szhk.server", "http://localhost:8089/");
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", SharedPreUtil.getString("token", ""))
                            .build()))
                    .build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
