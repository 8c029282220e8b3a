/*
 * Third-party agreement screen that only shows the empty layout under the title 三方协议. It sets no
 * presenter view and makes no requests.
 */
package com.rk.szhk.common.contract;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.LayoutEmptyBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;

public class ThirdContractActivity extends BaseActivity<BasePresenter, LayoutEmptyBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty);
    }

    /**
     * Left empty: the screen has no presenter callbacks to hook up.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        setTitle("三方协议");
    }
}
