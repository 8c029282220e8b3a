/*
 * Declares the pairing for the agreement screen: a presenter bound to its view type, with neither
 * adding members.
 */
package com.rk.szhk.intro.agreement;

import com.rk.szhk.util.base.BasePresenter;
import com.rk.szhk.util.base.BaseView;

/**
 * des : agreement的Contract
 */

public interface AgreementActivityContract {

    abstract class Presenter extends BasePresenter<AgreementActivityContract.View> {
    }

    interface View extends BaseView {

    }
}
