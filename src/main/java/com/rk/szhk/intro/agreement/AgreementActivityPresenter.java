/*
 * Concrete agreement presenter; it adds nothing to the inherited contract presenter.
 */
package com.rk.szhk.intro.agreement;

public class AgreementActivityPresenter extends AgreementActivityContract.Presenter {
}
