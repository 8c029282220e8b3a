/*
 * Checks the share popup of the invite screen. Tapping invite shows a PopupWindow and dims the
 * activity window to alpha 0.5. Each of four targets starts a chooser around a plain-text
 * ACTION_SEND whose text contains 邀请你, with a title for each target. The close button hides the
 * popup and brings alpha back to 1.
 */
package com.rk.szhk.mine.invite;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.rk.szhk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Test
    public void theShareWindowSendsTheInvitationToEachTargetAndCloses() {
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        invite.findViewById(R.id.btn_invite).performClick();
        // The popup is found as the latest one the application shadow saw, since the activity
        // keeps no handle the test can reach.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals(0.5f, invite.getWindow().getAttributes().alpha, 0.001f);

        View content = window.getContentView();
        // Targets and titles are paired by index; ids are used as they are named in the layout.
        int[] targets = {R.id.tv_wx_share, R.id.tv_wx_circle_share, R.id.tv_qq_chare, R.id.tv_qq_zone_share};
        String[] titles = {"分享到微信", "分享到朋友圈", "分享到QQ", "分享到QQ空间"};
        for (int i = 0; i < targets.length; i++) {
            content.findViewById(targets[i]).performClick();
            // Each target tap starts one chooser, which is consumed here so the next pass sees
            // only its own.
            Intent chooser = shadowOf(invite).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(titles[i], chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser carries the real send intent under EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("邀请你"));
        }

        content.findViewById(R.id.img_share_close).performClick();
        assertFalse(window.isShowing());
        // Alpha is compared with a 0.001 tolerance because it is a float.
        assertEquals(1f, invite.getWindow().getAttributes().alpha, 0.001f);
    }
}
