/*
 * Concrete invite-friend presenter, inheriting all behaviour from the contract's base presenter.
 */
package com.rk.szhk.mine.invite;

public class InviteFriendPresenter extends InviteFriendContract.Presenter {
}
