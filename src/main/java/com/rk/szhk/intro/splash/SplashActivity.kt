/*
 * Splash screen: on first launch it clears the isFirst flag and goes straight to login. Otherwise
 * it asks the presenter for a one-second countdown, which opens login and then calls
 * finishActivity. initPresenter binds this view so the presenter can call it back.
 */
package com.rk.szhk.intro.splash

import android.os.Bundle
import android.widget.TextView
import com.rk.szhk.R
import com.rk.szhk.databinding.ActivitySplashBinding
import com.rk.szhk.util.base.BaseActivity
import com.rk.szhk.util.utils.SharedPreUtil
import com.rk.szhk.util.utils.UIHelper

/**
 * 开屏页
 */
class SplashActivity : BaseActivity<SplashActivityPresenter, ActivitySplashBinding>(), SplashActivityContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun initPresenter() {
        mPresenter.setView(this)
    }

    override fun initView() {
        hideTitleBar()
        // isFirst reads as true until saved, so only the first run skips the countdown; the flag
        // is cleared before leaving.
        if (SharedPreUtil.getBoolean("isFirst", true)) {
            SharedPreUtil.saveBoolean("isFirst", false)
            UIHelper.gotoLoginActivity(mContext)
            (mContext as SplashActivity).finish()
        } else {
            mPresenter.startCountDown()
            val tvVersion = findViewById<TextView>(R.id.tv_version)
            tvVersion.text = "1.0.6"
        }
    }

    override fun finishActivity() {
        finish()
    }
}
