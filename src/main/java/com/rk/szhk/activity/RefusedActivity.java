/*
 * Shows a failure screen: initView sets the title and a customer-service line, and the commit
 * button opens a fixed web address in whatever app handles ACTION_VIEW. Presenter setup does
 * nothing.
 */
package com.rk.szhk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityRefusedBinding;
import com.rk.szhk.util.base.BaseActivity;

public class RefusedActivity extends BaseActivity<RefusedActivityPresenter, ActivityRefusedBinding> {
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setTitle("失败");
        // Html.fromHtml turns the font tag into a colored span, so only the text inside it takes
        // the highlight color.
        mBindingView.textview.setText(Html.fromHtml("</font>QQ客服：<font color='#FFC42A'>4000000000  </font>沟通"));
        mBindingView.btnCommit.setOnClickListener(v -> {
            String url="http://q.url.cn/XXXXXX?_type=wpa&qidian=true";
            Uri uri=Uri.parse(url);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refused);
    }
}
