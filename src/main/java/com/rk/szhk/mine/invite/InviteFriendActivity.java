/*
 * Opens the invite screen, whose button builds a fresh share window on each tap; whichever of its
 * four targets is chosen, share sends the same fixed text and differs only in the chooser title.
 */
package com.rk.szhk.mine.invite;

import android.content.Intent;
import android.os.Bundle;

import com.rk.szhk.R;
import com.rk.szhk.databinding.ActivityInviteFriendBinding;
import com.rk.szhk.util.base.BaseActivity;

/**
 * Invites friends: every target of the share window hands an invitation text to the system share
 * sheet (ACTION_SEND), where the user picks the app.
 */
public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter, ActivityInviteFriendBinding> implements InviteFriendContract.View {
    private static final String INVITE_TEXT = "我在用这款手机租赁应用，闲置手机估价快、到账快，邀请你一起来试试！";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this view, as the contract expects.
        mPresenter.setView(this);
    }

    @Override
    protected void initView() {
        setTitle("邀请好友");
        mBindingView.btnInvite.setOnClickListener(v -> {
            // A new window and listener are made per tap, so no state carries over between taps.
            SharePopWindow popWindow = new SharePopWindow(mContext);
            popWindow.setClickShareListener(new SharePopWindow.OnClickShareListener() {
                @Override
                public void wxShare() {
                    share("分享到微信");
                }

                @Override
                public void wxCircleShare() {
                    share("分享到朋友圈");
                }

                @Override
                public void qqShare() {
                    share("分享到QQ");
                }

                @Override
                public void qqZoneShare() {
                    share("分享到QQ空间");
                }
            });
            popWindow.useInAndOutAnim();
        });
    }

    private void share(String chooserTitle) {
        // ACTION_SEND with text/plain lets any app that accepts plain text receive it;
        // createChooser shows the picker even when the user has a default app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, INVITE_TEXT);
        startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
