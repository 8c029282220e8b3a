/*
 * Presenter for the payment-success screen; it adds nothing to its base.
 */
package com.rk.szhk.loan.repaysuccess;

public class RepaySuccessActivityPresenter extends RepaySuccessActivityContract.Presenter {
}
