/*
 * Builds the mine tab on the shared fragment base: it keeps the common title bar visible, hides
 * its back control, sets a title and wires four rows so that each click starts another screen
 * through UIHelper with the hosting activity.
 */
package com.rk.szhk.mainhome.mine;

import com.rk.szhk.R;
import com.rk.szhk.databinding.FragmentMineBinding;
import com.rk.szhk.util.base.BaseFragment;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.utils.UIHelper;

/**
 * The mine tab: rows that open the user's own screens.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, BasePresenter> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    /**
     * The presenter is a plain BasePresenter made by the base class, so there is nothing to wire.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        hideTitleBar(false);
        // The back control would call the activity's onBackPressed; here it is made invisible but
        // keeps its space.
        hideBackImg();
        setTitle("我的");
        mBindingView.svMineMyInfo.setOnClickListener(v -> UIHelper.gotoEvaluateActivity(getActivity()));
        mBindingView.svMineHelp.setOnClickListener(v -> UIHelper.gotoHelpCenterActivity(getActivity()));
        mBindingView.svMineInvite.setOnClickListener(v -> UIHelper.gotoInviteFriendActivity(getActivity()));
        mBindingView.svMineFeedback.setOnClickListener(v -> UIHelper.gotoFeedbackActivity(getActivity()));
    }
}
