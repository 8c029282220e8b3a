/*
 * A fragment, despite its name, that shows the user's orders: initView sets up the title bar, has
 * the presenter attach its recycler view and then load it, and orders are requested again each
 * time the fragment becomes visible. showEmptyView swaps the list for an empty-state text and
 * back.
 */
package com.rk.szhk.mine.loanrecord;

import android.support.v4.app.Fragment;
import android.view.View;

import com.rk.szhk.R;
import com.rk.szhk.databinding.FragmentLoanRecordBinding;
import com.rk.szhk.mine.loanrecord.fragment.LoanRecordFragmentContract;
import com.rk.szhk.mine.loanrecord.fragment.LoanRecordFragmentPresenter;
import com.rk.szhk.util.base.BaseFragment;

import java.util.ArrayList;

public class LoanRecordActivity extends BaseFragment<FragmentLoanRecordBinding, LoanRecordFragmentPresenter> implements LoanRecordFragmentContract.View {
    private ArrayList<Fragment> list_fragment = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();

    public static LoanRecordActivity newInstance() {
        return new LoanRecordActivity();
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_loan_record;
    }

    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        setTitle("我的订单");
        mPresenter.initRecyclerView(mBindingView.xRecyclerView);
        mPresenter.getOrderList();
    }

    /**
     * The tab bar shows this tab again: its orders may have changed meanwhile.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getOrderList();
        }
    }

    @Override
    public void showEmptyView(boolean isShow) {
        mBindingView.xRecyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBindingView.tvEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
