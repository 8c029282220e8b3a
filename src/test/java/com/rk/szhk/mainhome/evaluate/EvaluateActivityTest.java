/*
 * Exercises the authentication screen, whose five rows show each step's status. A tapped row opens
 * the next step, refuses with a toast naming the missing step, or reports the step done. status()
 * builds the reply the screen reads on start, on resume and on pull-to-refresh. tap() clicks a
 * row, settles and reports the started screen or the toast, and next() finds a later request by
 * path. The identity test drives the main looper by hand to get through a timed wait.
 */
package com.rk.szhk.mainhome.evaluate;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.auth.bankcard.BankCardAuthActivity;
import com.rk.szhk.auth.basic.BasicAuthActivity;
import com.rk.szhk.auth.phone.PhoneAuthActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.util.view.SettingActionView;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {
    private static final String STATUS = "api/authentication/selectMyAuth";

    /** The status answer: overall status, then the five steps' flags in row order. */
    static String status(int all, int... f) {
        return String.format("{\"code\":\"200\",\"data\":{\"userId\":42,\"authStatus\":%d,\"baiscAuth\":%d,"
                + "\"identityAuth\":%d,\"phoneAuth\":%d,\"bankAuth\":%d,\"taobaoAuth\":%d}}", all, f[0], f[1], f[2], f[3], f[4]);
    }

    private static String row(EvaluateActivity a, int id) {
        SettingActionView row = a.findViewById(id);
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** Taps the row and tells what came of it: the screen opened, or the toast. */
    private static String tap(EvaluateActivity a, int id) throws Exception {
        // Toasts are reset first so an older toast is not taken as this tap's result; with no
        // screen started and no toast, the result is null.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        TestServer.settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null ? next.getComponent().getClassName() : ShadowToast.getTextOfLatestToast();
    }

    /** The query of the next request to path. */
    private static String next(TestServer server, String path) throws Exception {
        RecordedRequest r;
        // Skips each earlier request until one whose path starts with the given one, so it returns
        // the first match, not the latest.
        do {
            r = server.next();
        } while (!r.getPath().startsWith("/" + path));
        return r.getRequestUrl().query();
    }

    private static void refresh(EvaluateActivity a) throws Exception {
        ((XRecyclerView) a.findViewById(R.id.x_recycler_view)).refresh();
        TestServer.settle();
    }

    @Test
    public void rowsShowStatusAndOpenTheNextStep() throws Exception {
        try (TestServer server = new TestServer().answer(STATUS, status(0, 1, 1, 1, 0, 0))) {
            EvaluateActivity a = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
            TestServer.settle();
            assertEquals("已完成 已完成 已完成 未完成 未完成", row(a, R.id.ll_auth_basic) + " " + row(a, R.id.ll_auth_identity)
                    + " " + row(a, R.id.ll_auth_phone) + " " + row(a, R.id.ll_auth_bankCard) + " " + row(a, R.id.ll_auth_taobao));
            // authStatus 0 keeps the commit button gone even with three steps done.
            assertEquals(View.GONE, a.findViewById(R.id.btn_commit).getVisibility());
            // Bank card is the first step not done, so its row opens. Taobao waits on it, and a
            // done row only toasts.
            assertEquals(BankCardAuthActivity.class.getName(), tap(a, R.id.ll_auth_bankCard));
            assertEquals("请先认证银行卡认证！", tap(a, R.id.ll_auth_taobao));
            assertEquals("已认证！", tap(a, R.id.ll_auth_basic));
        }
    }

    @Test
    public void tapsAreGatedInStepOrderAndStatusIsFetchedAgain() throws Exception {
        try (TestServer server = new TestServer().answer(STATUS, status(0, 0, 0, 0, 0, 0))) {
            ActivityController<EvaluateActivity> c = Robolectric.buildActivity(EvaluateActivity.class).setup();
            EvaluateActivity a = c.get();
            TestServer.settle();
            assertEquals(BasicAuthActivity.class.getName(), tap(a, R.id.ll_auth_basic));
            // Steps before taobao refuse with 请先完成…, and taobao refuses with 请先认证…. Each names the
            // first step not yet done.
            assertEquals("请先完成基本信息认证！", tap(a, R.id.ll_auth_phone));
            assertEquals("请先认证基本信息认证！", tap(a, R.id.ll_auth_taobao));

            server.answer(STATUS, status(0, 1, 0, 0, 0, 0));
            // Pausing and resuming the controller makes the screen fetch the status again.
            c.pause().resume();
            TestServer.settle();
            assertEquals("已完成", row(a, R.id.ll_auth_basic));
            assertEquals("请先完成身份证认证！", tap(a, R.id.ll_auth_bankCard));
            assertEquals("请先认证身份证认证！", tap(a, R.id.ll_auth_taobao));

            server.answer(STATUS, status(0, 1, 1, 0, 0, 0));
            refresh(a);
            assertEquals(PhoneAuthActivity.class.getName(), tap(a, R.id.ll_auth_phone));
            assertEquals("请先完成运营商认证！", tap(a, R.id.ll_auth_bankCard));
            assertEquals("请先认证运营商认证！", tap(a, R.id.ll_auth_taobao));

            // A second pull works only if the first one was ended.
            server.answer(STATUS, status(1, 1, 1, 1, 1, 1));
            // With authStatus 1 and all five flags set, the commit button shows and even taobao
            // reports done.
            refresh(a);
            assertEquals(View.VISIBLE, a.findViewById(R.id.btn_commit).getVisibility());
            assertEquals("已认证！", tap(a, R.id.ll_auth_taobao));
        }
    }

    @Test
    public void identityNotifiesWithUserOrderThenShowsSuccessAfterWait() throws Exception {
        try (TestServer server = new TestServer().answer(STATUS, status(0, 1, 0, 0, 0, 0))) {
            EvaluateActivity a = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
            TestServer.settle();
            // The identity step sends a notify request whose order_id ends, after fourteen digits,
            // in the userId 42 from the status reply.
            a.findViewById(R.id.ll_auth_identity).performClick();
            // the vendor's notify names the user whose status was read
            String notify = next(server, "api/userAuthDetails/userIdentity/back");
            assertTrue(notify, notify.matches(".*order_id=\\d{14}_42.*"));
            Dialog wait = null;
            // Polls for the wait dialog for up to about two seconds of real time. Each round
            // sleeps so background work can finish, then idles the main looper so what it posted
            // runs.
            for (int i = 0; i < 100 && wait == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                wait = ShadowDialog.getLatestDialog();
            }
            assertTrue(wait.isShowing());
            server.answer(STATUS, status(0, 1, 1, 0, 0, 0));
            // The dialog outlasts 3 seconds of looper time and is gone by 4. By then the new
            // status has been read: the success toast shows and the row is updated.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(wait.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestServer.settle();
            assertFalse(wait.isShowing());
            assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
            assertEquals("已完成", row(a, R.id.ll_auth_identity));
        }
    }

    @Test
    public void taobaoSendsTaskIdAndCommitOpensMineTab() throws Exception {
        try (TestServer server = new TestServer().answer(STATUS, status(0, 1, 1, 1, 1, 0))
                .answer("api/userAuthDetails/taobaoLoading", "{\"code\":\"500\",\"msg\":\"授权失败\"}")) {
            EvaluateActivity a = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
            TestServer.settle();
            // A refusal from taobaoLoading toasts its msg; a 200 reply toasts 认证成功！.
            assertEquals("授权失败", tap(a, R.id.ll_auth_taobao));
            server.answer("api/userAuthDetails/taobaoLoading", "{\"code\":\"200\"}");
            assertEquals("认证成功！", tap(a, R.id.ll_auth_taobao));
            // next() returns the first taobaoLoading request, the refused one, and it already
            // carries a task_id.
            assertTrue(next(server, "api/userAuthDetails/taobaoLoading").matches("task_id=\\w+"));

            List<Integer> posted = new ArrayList<>();
            // The subscriber on code 10 sees the commit button post 2. Disposing it keeps this
            // listener off the static RxBus for other tests.
            Disposable d = RxBus.getDefault().toObservable(10, Integer.class).subscribe(posted::add);
            assertEquals(MainActivity.class.getName(), tap(a, R.id.btn_commit));
            d.dispose();
            assertEquals("[2]", posted.toString());
            // The commit tap started no second screen.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }
}
