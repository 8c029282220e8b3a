/*
 * Empty presenter that adds nothing to BasePresenter and uses its raw type.
 */
package com.rk.szhk.activity;

import com.rk.szhk.util.base.BasePresenter;

public class HelpDetailActivityPresenter extends BasePresenter{
}
