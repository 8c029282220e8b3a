/*
 * Tests the screen that sends the typed SMS code with the payment details, then polls the
 * deduction status every five seconds behind a wait dialog. Status 1 ends the poll with success
 * and closes the screen, status 2 ends it with failure, and status 0 keeps polling until nine
 * queries have gone out, after which it reports failure and stays. The looper clock is moved by
 * hand, so each poll step is one wait5s.
 */
package com.rk.szhk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentConfirmCodeActivityTest {
    private static final String STATUS = "api/repayRecord/selectByBizNo";

    private static String status(int status) {
        // Builds a code-200 status answer; as the tests show, 0 keeps polling, 1 ends in 扣款成功！ and
        // 2 in 扣款失败！.
        return "{\"code\":\"200\",\"data\":{\"status\":" + status + "}}";
    }

    private static RentConfirmCodeActivity open(String type) {
        // The extras come back in the submit query, as in
        // type=-1&needPayMoney=1012.49&smsCode=123456&bizNo=BZ1; type also picks the title, -1
        // giving 停止租赁 and 7 giving 继续租赁.
        return Robolectric.buildActivity(RentConfirmCodeActivity.class, new Intent().putExtra("type", type)
                .putExtra("needPayMoney", "1012.49").putExtra("bizNo", "BZ1")).setup().get();
    }

    /** Types the code and submits it; the first status answer has then come. */
    private static RentConfirmCodeActivity submit(String type) throws InterruptedException {
        RentConfirmCodeActivity screen = open(type);
        ((EditText) screen.findViewById(R.id.ed_rent_code)).setText("123456");
        screen.findViewById(R.id.btn_commit).performClick();
        TestServer.settle();
        return screen;
    }

    private static void wait5s() throws InterruptedException {
        // Five seconds of looper time brings the next poll due; settle then lets its request and
        // answer finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestServer.settle();
    }

    private static String title(RentConfirmCodeActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void sendsTheCodeThenPollsUntilTheDeductionIsDone() throws Exception {
        try (TestServer server = new TestServer().answer("api/hftx/reimbursement_2", "{\"code\":\"200\"}")
                .answer(STATUS, status(0))) {
            RentConfirmCodeActivity screen = submit("-1");
            assertEquals("停止租赁", title(screen));
            HttpUrl sent = server.next().getRequestUrl();
            assertEquals("type=-1&needPayMoney=1012.49&smsCode=123456&bizNo=BZ1", sent.query());
            // The second request is the first status query, sent right after the code without the
            // five-second wait.
            assertEquals("BZ1", server.next().getRequestUrl().queryParameter("bizNo"));
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());

            server.answer(STATUS, status(1));
            // Four seconds is short of the poll interval, so no query goes out; the one-second
            // wait in next() confirms it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            TestServer.settle();
            assertNull(server.next());
            wait5s();
            assertEquals("扣款成功！", ShadowToast.getTextOfLatestToast());
            assertFalse(wait.isShowing());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aRefusedCodeOrAFailedOrStillPendingDeductionFailsAndTheScreenStays() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/hftx/reimbursement_2", "{\"code\":\"500\",\"msg\":\"验证码错误\"}")) {
            // A refused code shows the server's msg and never opens the wait dialog, so no polling
            // starts.
            RentConfirmCodeActivity screen = submit("7");
            assertEquals("继续租赁", title(screen));
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());

            server.answer("api/hftx/reimbursement_2", "{\"code\":\"200\"}").answer(STATUS, status(2));
            submit("7");
            assertEquals("扣款失败！", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            server.answer(STATUS, status(0));
            screen = submit("7");
            // The first query plus one after each of these eight five-second steps makes 1 + 8 = 9
            // status queries before the screen gives up.
            for (int retry = 1; retry <= 8; retry++) {
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                wait5s();
            }
            // the refused submit, the failed one and its query, then the code and its 9 status queries
            assertEquals(3 + 1 + 9, server.server.getRequestCount());
            assertEquals("扣款失败！", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(screen.isFinishing());

            // submitting again on the same screen polls afresh
            screen.findViewById(R.id.btn_commit).performClick();
            TestServer.settle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            wait5s();
            assertEquals(3 + 1 + 9 + 1 + 2, server.server.getRequestCount());
        }
    }
}
