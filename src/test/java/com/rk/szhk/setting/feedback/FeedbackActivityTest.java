/*
 * Sends feedback through FeedbackActivity to addAppFeedback. The checked type radio and the
 * trimmed text go out as JSON with an empty picture, and a "200" answer toasts thanks and
 * finishes. Blank text is stopped with a toast and no request. A "500" answer toasts its msg while
 * the screen stays.
 */
package com.rk.szhk.setting.feedback;

import android.widget.EditText;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static final String PATH = "api/userOpinion/addAppFeedback";

    /**
     * Sets the text, taps commit and settles, so the request and its answer are done before the
     * caller asserts.
     */
    private static void commit(FeedbackActivity feedback, String text) throws InterruptedException {
        ((EditText) feedback.findViewById(R.id.ed_content)).setText(text);
        feedback.findViewById(R.id.btn_feedback_commit).performClick();
        TestServer.settle();
    }

    @Test
    public void feedbackSendsTheCheckedTypeAndTextThenCloses() throws Exception {
        try (TestServer server = new TestServer().answer(PATH, "{\"code\":\"200\"}")) {
            FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            // Checking rb_jiekuan makes the type "借款".
            feedback.findViewById(R.id.rb_jiekuan).performClick();
            // The spaces around the text are trimmed: "  到账很快  " goes out as "到账很快".
            commit(feedback, "  到账很快  ");
            RecordedRequest request = server.next();
            assertEquals("POST /" + PATH, request.getMethod() + " " + request.getPath());
            // The body is compared as an exact string, so key order and the empty picture value
            // are checked too.
            assertEquals("{\"type\":\"借款\",\"text\":\"到账很快\",\"picture\":\"\"}", request.getBody().readUtf8());
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertTrue(feedback.isFinishing());
        }
    }

    @Test
    public void blankTextIsRefusedAndARefusalKeepsTheScreen() throws Exception {
        try (TestServer server = new TestServer().answer(PATH, "{\"code\":\"500\",\"msg\":\"提交失败\"}")) {
            FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            commit(feedback, "   ");
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            // No request at all shows that the blank check stops the commit before any network
            // call.
            assertEquals(0, server.server.getRequestCount());
            commit(feedback, "建议");
            assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
            // A refused submit toasts the server msg and leaves the screen open for another try.
            assertFalse(feedback.isFinishing());
        }
    }
}
