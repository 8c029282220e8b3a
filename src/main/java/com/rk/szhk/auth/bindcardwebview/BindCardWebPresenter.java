package com.rk.szhk.auth.bindcardwebview;

import com.rk.szhk.util.base.BasePresenter;

/**
 *
 * 绑定银行卡页面
 *
 */
public class BindCardWebPresenter extends BasePresenter {

}
