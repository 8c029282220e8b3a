package com.rk.szhk.common.web;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityWebBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.utils.CommonUtil;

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
        setTitle(title == null ? "" : title);
        mBindingView.webView.getSettings().setJavaScriptEnabled(true);
        mBindingView.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (CommonUtil.isEmpty(url)) {
            CommonUtil.showToast("暂无内容");
        } else {
            mBindingView.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBindingView.webView.canGoBack()) {
            mBindingView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mBindingView.webView.destroy();
        super.onDestroy();
    }
}
