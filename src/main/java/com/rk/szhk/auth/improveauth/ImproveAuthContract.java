/*
 * Contract linking the improve-auth screen and its presenter: the view receives six status values,
 * and the presenter sets up the list and fetches the status.
 */
package com.rk.szhk.auth.improveauth;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface ImproveAuthContract {
    interface View extends BaseView {
        /**
         * Order is overall status, basic, identity, phone, bank card, then taobao, matching the
         * presenter's call.
         */
        void getAuthStatus(int authStu,int baseAuth, int identityAuth, int phoneAuth, int bankAuth, int taobao);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void checkAuthStatus();

        abstract void initRecyclerView(XRecyclerView recyclerView);
    }
}
