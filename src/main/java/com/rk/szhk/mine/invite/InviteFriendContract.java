/*
 * Declares the invite-friend view and presenter types; neither adds members to its base type.
 */
package com.rk.szhk.mine.invite;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

public interface InviteFriendContract {


    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {


    }
}
