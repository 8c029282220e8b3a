package com.rk.szhk.intro.agreement;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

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
        setTitle(title == null ? "" : title);
        showText(mBindingView.tvContent, getIntent().getStringExtra("content"));
    }

    /**
     * Text holding a tag is read as HTML, anything else is shown as it is; null shows nothing.
     */
    public static void showText(TextView textView, String content) {
        if (content == null) {
            textView.setText("");
        } else if (content.contains("<")) {
            textView.setText(Html.fromHtml(content));
        } else {
            textView.setText(content);
        }
    }
}
