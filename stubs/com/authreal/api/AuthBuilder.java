// Stands in for the face identity SDK (com.authreal.api; not served). The real SDK films the
// user's face, checks it against the identity service, has the vendor notify the app's server at
// notifyUrl and then reports to the app. Neither a camera nor the service is to be had here, so
// every check passes.
package com.authreal.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

public class AuthBuilder {
    private final String orderId;
    private final String notifyUrl;
    private final OnResultListener listener;

    public AuthBuilder(String orderId, String key, String notifyUrl, OnResultListener listener) {
        this.orderId = orderId;
        this.notifyUrl = notifyUrl;
        this.listener = listener;
    }

    /**
     * On a background thread, sends the vendor's notify (failures ignored), then reports
     * {"result_auth":"T","order_id":orderId} to the listener on the main thread. The notify is a
     * GET of notifyUrl's path on the local server stand-in (system property "szhk.server", as
     * the app's own requests; default http://localhost:8089/) with the query
     * order_id=orderId&result_auth=T.
     */
    public void faceAuth(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String base = System.getProperty("szhk.server", "http://localhost:8089/");
                String url = base.replaceAll("/+$", "") + Uri.parse(notifyUrl).getPath()
                        + "?order_id=" + Uri.encode(orderId) + "&result_auth=T";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                conn.getResponseCode();
                conn.disconnect();
            } catch (Exception ignored) {
            }
            main.post(() -> listener.onResult(
                    "{\"result_auth\":\"T\",\"order_id\":\"" + orderId + "\"}"));
        }).start();
    }
}
