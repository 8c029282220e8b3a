package com.rk.szhk.util.base;

import android.content.Context;

/**
 * The screen (BaseActivity or BaseFragment) sets mContext when it creates the presenter, and
 * initPresenter hands over the view with setView.
 */
public class BasePresenter<V> {
    public Context mContext;
    public V mView;

    public void setView(V view) {
        this.mView = view;
    }

    /**
     * Called from the screen's onDestroy; subclasses stop their timers here.
     */
    public void onDestroy() {
    }
}
