package com.rk.szhk.activity;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityAgreementBinding;
import com.rk.szhk.util.base.BaseActivity;

/**
 * One help topic, opened from the help center list with extras "title" and "content"; it uses the
 * agreement page's layout.
 */
public class HelpDetailActivity extends BaseActivity<HelpDetailActivityPresenter, ActivityAgreementBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "帮助详情" : title);
        mBindingView.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
