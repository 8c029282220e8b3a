/*
 * Reads both strings from the starting intent in initView, and links the presenter to this screen
 * in initPresenter.
 */
package com.rk.szhk.intro.agreement;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityAgreementBinding;
import com.rk.szhk.util.base.BaseActivity;

/**
 * Shows an agreement: extra "title" in the title bar and extra "content" below.
 */
public class AgreementActivity extends BaseActivity<AgreementActivityPresenter, ActivityAgreementBinding> implements AgreementActivityContract.View {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra becomes an empty title rather than null.
        setTitle(title == null ? "" : title);
        // A missing content extra gives null, which TextView.setText shows as empty text.
        mBindingView.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
