/*
 * Presenter that waits one second using CountDownTimer, then opens login and has the bound view
 * close the splash.
 */
package com.rk.szhk.intro.splash

import android.os.CountDownTimer
import com.rk.szhk.util.utils.UIHelper

class SplashActivityPresenter : SplashActivityContract.Presenter() {

    override fun startCountDown() {
        // Total and interval are both 1000 ms, so onTick is empty and onFinish runs after about
        // one second.
        object: CountDownTimer(1000, 1000) {
            // 这个 CountDownTimer 是一个抽象类，需要自己重写两个方法:onTick 和 onFinish
            // 在方法中填入每次计时之后需要做的业务逻辑即可
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                UIHelper.gotoLoginActivity(mContext)
                mView.finishActivity()
            }
        }.start()

    }
}
