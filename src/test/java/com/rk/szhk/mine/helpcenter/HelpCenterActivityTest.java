/*
 * Opens the help center against a TestServer that answers the template request with two topics. It
 * checks that the request asks for type 1 with an empty title, the title bar, and that both topics
 * show. Tapping the second row starts HelpDetailActivity, and the detail screen built from that
 * intent shows the same title and text.
 */
package com.rk.szhk.mine.helpcenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.activity.HelpDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    private static String text(android.app.Activity activity, int id) {
        // Reads a TextView's text by id; the cast fails if the id names some other kind of view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void helpTitlesListAndATapShowsThatTopic() throws Exception {
        try (TestServer server = new TestServer().answer("api/textTemplate/selectOneByType", "{\"code\":\"200\",\"data\":["
                + "{\"title\":\"如何申请？\",\"text\":\"先认证。\"},{\"title\":\"租金如何计算？\",\"text\":\"按周计算。\"}]}")) {
            HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
            TestServer.settle();
            // The whole path with its query is compared, so an added or reordered parameter fails
            // the check.
            assertEquals("/api/textTemplate/selectOneByType?type=1&title=", server.next().getPath());
            assertEquals("帮助中心", text(help, R.id.tv_title));
            RecyclerView list = help.findViewById(R.id.recycler_view);
            // Child count rather than adapter count, so both rows must be laid out and not just
            // bound.
            assertEquals(2, list.getChildCount());
            View second = list.getChildAt(1);
            assertEquals("租金如何计算？", ((TextView) second.findViewById(R.id.txt_title)).getText().toString());

            second.performClick();
            // The detail screen is built from the captured intent, so whatever the tap put on it
            // is what the detail screen gets.
            Intent topic = shadowOf(help).getNextStartedActivity();
            assertEquals(HelpDetailActivity.class.getName(), topic.getComponent().getClassName());
            HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, topic).setup().get();
            assertEquals("租金如何计算？", text(detail, R.id.tv_title));
            assertEquals("按周计算。", text(detail, R.id.tv_content));
        }
    }
}
