/*
 * Defines the main screen's contract: the view builds and swaps fragments and navigation tabs, and
 * the presenter must offer a check for a newer app version.
 */
package com.rk.szhk.mainhome;

import com.rk.szhk.util.base.BaseFragment;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;
import com.rk.szhk.util.view.NavigationView;

public interface MainActivityContract {
    interface View extends BaseView {
        void initFragment();

        void changeFragment(BaseFragment targetFragment);

        void changeTab(NavigationView targetTabView);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void checkUpdate();
    }
}
