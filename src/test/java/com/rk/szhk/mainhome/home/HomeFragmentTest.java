/*
 * Runs MainActivity against a local TestServer and checks the home tab. It checks the device model
 * and memory lines, and the auto-scrolling lines, which advance after one INTERVAL and toast the
 * current line when tapped. The loan button's target depends first on authStatus from selectMyAuth
 * and then on userType and isPay from findLoginUser, with a toast in some cases. An "OVERTIME"
 * code yields an intent back to the main screen marked logout. Delivered as a new intent, it opens
 * login with the task cleared, blanks the saved token and finishes the main screen.
 */
package com.rk.szhk.mainhome.home;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.activity.RefusedActivity;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.loan.detection.PhoneDetectionActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.mainhome.evaluate.EvaluateActivity;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.rk.szhk.util.view.AutoScrollTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Answers for these paths stay in place across taps until they are replaced, which the loan
     * test expects when it changes only the profile answer.
     */
    private static final String AUTH = "api/authentication/selectMyAuth", PROFILE = "api/user/findLoginUser";
    /**
     * Kept in a field so that close tears down the same activity after each test.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity open() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settling after setup lets the requests started at launch be answered before the screen
        // is read.
        TestServer.settle();
        return controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Taps 去借款 and returns the screen it opens. */
    private static Intent loan(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btn_to_loan).performClick();
        TestServer.settle();
        // Gives null when the tap started nothing, and screen passes that null through so the
        // asserts still compare.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String answer(String data) {
        // answer("\"authStatus\":2") gives {"code":"200","data":{"authStatus":2}}.
        return "{\"code\":\"200\",\"data\":{" + data + "}}";
    }

    @Test
    public void homeShowsThePhoneAndALineTappedAfterScrollingToastsThatLine() throws Exception {
        try (TestServer server = new TestServer()) {
            MainActivity main = open();
            assertEquals("型号 " + Build.MODEL, ((TextView) main.findViewById(R.id.tv_brand)).getText().toString());
            assertTrue(((TextView) main.findViewById(R.id.tv_memory)).getText().toString().startsWith("内存 "));
            AutoScrollTextView lines = main.findViewById(R.id.auto_text);
            assertEquals("用户138****1234成功借款2000元", lines.getText().toString());
            // Idling for exactly one INTERVAL moves the lines on one step, so the tap toasts the
            // second line and not the one shown at start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AutoScrollTextView.INTERVAL));
            lines.performClick();
            assertEquals("用户159****5678成功借款1500元", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loanButtonGoesByAuthStatusThenByProfile() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/evaluation/findMyEvaluation", "{\"code\":\"200\",\"data\":[]}")) {
            MainActivity main = open();
            server.answer(AUTH, answer("\"authStatus\":2")).answer(PROFILE, answer("\"userType\":1,\"isPay\":0"));
            // With authStatus 2 the button opens EvaluateActivity and toasts asking the user to
            // fill in their details first.
            assertEquals(EvaluateActivity.class.getName(), screen(loan(main)));
            assertEquals("请先填写您的资料!", ShadowToast.getTextOfLatestToast());

            server.answer(AUTH, answer("\"authStatus\":1"));
            // authStatus 1 with userType 1 and isPay 0 opens phone detection.
            assertEquals(PhoneDetectionActivity.class.getName(), screen(loan(main)));
            server.answer(PROFILE, answer("\"userType\":4,\"isPay\":1"));
            // userType 4 with isPay 1 goes to RefusedActivity.
            assertEquals(RefusedActivity.class.getName(), screen(loan(main)));
            server.answer(PROFILE, answer("\"userType\":1,\"isPay\":1"));
            // userType 1 with isPay 1 restarts MainActivity, toasts about an order in progress and
            // selects the order tab.
            assertEquals(MainActivity.class.getName(), screen(loan(main)));
            assertEquals("您有正在进行的订单！", ShadowToast.getTextOfLatestToast());
            assertTrue(main.findViewById(R.id.nav_order).isSelected());
        }
    }

    @Test
    public void anEndedSessionLogsOutThroughTheRunningMainScreen() throws Exception {
        try (TestServer server = new TestServer().answer(AUTH, "{\"code\":\"OVERTIME\"}")) {
            // A stored token "old" lets the test see that the logout path blanks it.
            SharedPreUtil.saveString("token", "old");
            MainActivity main = open();
            Intent back = loan(main);
            assertTrue(back.getBooleanExtra("logout", false));
            controller.newIntent(back); // singleTask: the running main screen takes it
            Intent login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), screen(login));
            // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the back stack is not kept.
            assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals("", SharedPreUtil.getString("token", null));
            assertTrue(main.isFinishing());
        }
    }
}
