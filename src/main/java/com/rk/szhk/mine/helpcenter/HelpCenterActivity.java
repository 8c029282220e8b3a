/*
 * Shows the help-center screen: initView sets the title, has the presenter attach its adapter to
 * the recycler view, then asks it to load the entries, which are added to that adapter.
 */
package com.rk.szhk.mine.helpcenter;

import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityHelpCenterBinding;
import com.rk.szhk.util.base.BaseActivity;

public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter, ActivityHelpCenterBinding> implements HelpCenterConstract.View {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("帮助中心");
        // Must come before getHelpList, because the loaded entries are written into the adapter
        // created here.
        mPresenter.initRecyclerView(mBindingView.recyclerView);
        mPresenter.getHelpList();
    }
}
