/*
 * Shows an HTML page passed in through the intent inside a WebView, then on back sends the user to
 * one of two screens. onCreate sets the layout and calls initWebview, which reads the URL-encoded
 * "strHtml" extra and the "backActivity" extra, decodes the markup as UTF-8, loads it and then
 * applies the WebView settings. onBackPressed uses the backActivity value stored there to choose
 * the next screen.
 */
package com.rk.szhk.auth.bindcardwebview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.rk.szhk.R;
import com.rk.szhk.auth.bankcard.BankCardAuthActivity;
import com.rk.szhk.databinding.ActivityBindcardwebviewBinding;
import com.rk.szhk.loan.loanapply.LoanDetailActivity;
import com.rk.szhk.util.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 绑卡加载账号页面
 */
public class BindCardWebviewAcitivity extends BaseActivity<BindCardWebPresenter,ActivityBindcardwebviewBinding>{
    /**
     * Target named by the caller; only the exact text "LoanDetailActivity" picks the loan detail
     * screen, and any other value, including null, picks the bank card auth screen.
     */
    private String backActivity;
    /**
     * Decoded markup, filled by initWebview before it is loaded.
     */
    private String htmlStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcardwebview);
        initWebview();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);

    }

    @Override
    protected void initView() {
        // The title bar back button goes through onBackPressed so it gets the same redirect as the
        // system back key.
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 加载页面
     */
    private void initWebview() {
        String html = getIntent().getStringExtra("strHtml");
        backActivity = getIntent().getStringExtra("backActivity");
        try {
            // The extra is expected URL-encoded: "%XX" sequences and '+' become characters, so
            // "a%3Cb+c" decodes to "a<b c".
            htmlStr = URLDecoder.decode(html,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //加载html数据
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // Passing null as base URL and history URL loads the decoded string directly as UTF-8
        // text/html.
        mBindingView.webview.loadDataWithBaseURL(null, htmlStr, mimeType, encoding, null);
        WebSettings webSettings = mBindingView.webview.getSettings();

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        mBindingView.webview.setWebViewClient(new MyWebViewClient());
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 是否可以缩放，默认true
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 是否显示原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //开启DOM storage功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
    }

    private class MyWebViewClient extends WebViewClient {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The constant is on the left so a null backActivity falls through to the else branch.
        if (("LoanDetailActivity").equals(backActivity)) {
            Intent intent = new Intent(this, LoanDetailActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BankCardAuthActivity.class);
            startActivity(intent);
        }
        finish();
    }

}
