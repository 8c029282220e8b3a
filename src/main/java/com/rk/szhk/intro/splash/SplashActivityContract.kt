/*
 * Pairs a splash view that can close itself with a presenter that starts the countdown.
 */
package com.rk.szhk.intro.splash

import com.rk.szhk.util.base.BasePresenter
import com.rk.szhk.util.base.BaseView

interface SplashActivityContract {

    interface View : BaseView {
        fun finishActivity()
    }

    abstract class Presenter : BasePresenter<SplashActivityContract.View>() {
        abstract internal fun startCountDown()
    }
}
