/*
 * Shows a web page in the activity_web layout's WebView. The title and address come from the
 * starting intent's extras, and no presenter is involved.
 */
package com.rk.szhk.common.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityWebBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;

/**
 * Loads extra "url" under the title extra "title"; links open in the same page.
 */
public class WebActivity extends BaseActivity<BasePresenter, ActivityWebBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra gives a blank title rather than a null.
        setTitle(title == null ? "" : title);
        // Without a WebViewClient, a WebView hands link taps to another app such as the browser.
        mBindingView.webView.setWebViewClient(new WebViewClient());
        mBindingView.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
