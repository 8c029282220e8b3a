/*
 * Opens MainActivity with a TestServer running, switches to the mine tab and taps four rows in
 * turn. Each tap must start the matching activity: the info row goes to EvaluateActivity, then
 * help center, invite friend and feedback. The two arrays are paired by index, so a new row needs
 * an entry at the same index in both.
 */
package com.rk.szhk.mainhome.mine;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.mainhome.evaluate.EvaluateActivity;
import com.rk.szhk.mine.helpcenter.HelpCenterActivity;
import com.rk.szhk.mine.invite.InviteFriendActivity;
import com.rk.szhk.setting.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        try (TestServer server = new TestServer()) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            // The mine tab is selected first so that its rows exist in the activity's views.
            main.findViewById(R.id.nav_mine).performClick();
            int[] rows = {R.id.sv_mine_myInfo, R.id.sv_mine_help, R.id.sv_mine_invite, R.id.sv_mine_feedback};
            Class<?>[] screens = {EvaluateActivity.class, HelpCenterActivity.class, InviteFriendActivity.class,
                    FeedbackActivity.class};
            for (int i = 0; i < rows.length; i++) {
                main.findViewById(rows[i]).performClick();
                // getNextStartedActivity consumes the intent, so each pass of the loop sees only
                // the start caused by its own tap.
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
            // Teardown runs inside the try block, before the server is closed.
            controller.pause().stop().destroy();
        }
    }
}
