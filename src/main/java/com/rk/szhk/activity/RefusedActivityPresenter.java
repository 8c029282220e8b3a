/*
 * Empty presenter typed to RefusedActivity; all behavior comes from BasePresenter.
 */
package com.rk.szhk.activity;

import com.rk.szhk.util.base.BasePresenter;

public class RefusedActivityPresenter extends BasePresenter<RefusedActivity>{
}
