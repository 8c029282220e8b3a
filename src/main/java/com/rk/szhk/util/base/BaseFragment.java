/*
 * Gives each tab the same frame as BaseActivity: onCreateView wraps the setContent layout in
 * activity_base, and onActivityCreated makes the presenter through BaseActivity.createPresenter
 * and then calls initPresenter and initView. The back control calls the activity's onBackPressed.
 */
package com.rk.szhk.util.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityBaseBinding;

/**
 * A tab: the layout from setContent is bound under the common title bar, which a tab hides or
 * shows with hideTitleBar.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected B mBindingView;
    protected ActivityBaseBinding mBaseBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned and the fragment framework adds it to
        // the container.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        mBindingView = DataBindingUtil.inflate(inflater, setContent(), mBaseBinding.container, false);
        mBaseBinding.container.addView(mBindingView.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(v -> getActivity().onBackPressed());
        return mBaseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets the hosting activity as its context before initPresenter runs.
        mPresenter = BaseActivity.createPresenter(getClass());
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        // initView runs after the views exist, so title helpers called there can use mBaseBinding.
        initView();
    }

    public abstract int setContent();

    protected abstract void initPresenter();

    protected abstract void initView();

    public void hideTitleBar(boolean hide) {
        mBaseBinding.commonTitle.getRoot().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void hideBackImg() {
        // INVISIBLE keeps the control's space in the title bar, unlike GONE.
        mBaseBinding.commonTitle.llLiftBack.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        mBaseBinding.commonTitle.tvTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told when the fragment itself is destroyed, not when only its view
        // goes.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
