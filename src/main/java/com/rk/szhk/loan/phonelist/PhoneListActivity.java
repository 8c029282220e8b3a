/*
 * Titles the empty layout with the phone type from the intent, or with the pick-a-model title when
 * none is given.
 */
package com.rk.szhk.loan.phonelist;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.LayoutEmptyBinding;
import com.rk.szhk.util.base.BaseActivity;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.utils.CommonUtil;

public class PhoneListActivity extends BaseActivity<BasePresenter, LayoutEmptyBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_empty);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        // UIHelper.gotoPhoneListActivity sends the phone type to pick from as "phoneType".
        String phoneType = getIntent().getStringExtra("phoneType");
        // A phone type that CommonUtil.isEmpty rejects falls back to the default title.
        setTitle(CommonUtil.isEmpty(phoneType) ? "选择机型" : phoneType);
    }
}
