/*
 * Tests the bank-card form end to end against TestServer. The kjbk value in the status answer sets
 * the form: with 0 the code row shows and submit goes through the bind call to the bind-card web
 * page, with 1 the row is hidden and submit sends the auth call. Each tap settles the network and
 * returns the latest toast, and query reads the recorded requests in order. Form checks, bank-list
 * errors, a bind that did not take and the picture-code-first SMS countdown are covered too.
 */
package com.rk.szhk.auth.bankcard;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.auth.bindcardwebview.BindCardWebviewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardAuthActivityTest {
    private static final String STATUS = "api/authentication/selectMyAuth";
    private static final String BIND = "api/hftx/leadingEndQuickBindSend";
    private static final String AUTH = "api/userAuthDetails/bankcardAuth";
    /**
     * The msg of the bind answer; the test expects it handed on unchanged as the web page's
     * strHtml extra.
     */
    private static final String PAGE = "%3Cp%3Eok%3C%2Fp%3E";

    /**
     * Each endpoint the screen calls on opening or on submit gets a code-200 answer; kjbk sets the
     * status the screen reads, and tests override single paths with answer().
     */
    private static TestServer server(int kjbk) throws Exception {
        return new TestServer().answer(STATUS, "{\"code\":\"200\",\"data\":{\"kjbk\":" + kjbk + "}}")
                .answer("api/user/create/pictureCode", "{\"code\":\"200\",\"data\":{\"base64\":"
                        + "\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==\"}}")
                .answer("api/hfBank/selectList", "{\"code\":\"200\",\"data\":[{\"bankName\":\"工商银行\",\"bankCode\":\"ICBC\"},"
                        + "{\"bankName\":\"建设银行\",\"bankCode\":\"CCB\"}]}")
                .answer(BIND, "{\"code\":\"200\",\"msg\":\"" + PAGE + "\"}")
                .answer("api/userAuthDetails/selectAuthBankInfo", "{\"code\":\"200\",\"data\":{\"bankName\":\"建设银行\","
                        + "\"bankcardno\":\"6222000011112222\",\"bankPhone\":\"13800000001\"}}");
    }

    private static void type(BankCardAuthActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The returned toast is the latest one shown, which can be an older toast when this tap shows
     * none.
     */
    private static String tap(BankCardAuthActivity a, int id) throws Exception {
        a.findViewById(id).performClick();
        TestServer.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pickBank(BankCardAuthActivity a, int index) throws Exception {
        tap(a, R.id.txt_bank);
        // The tap loads the list from the server before it opens; index follows the list's order,
        // so in server() index 1 is 建设银行 with code CCB.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /** The query of the next request to path, or null when none came. */
    private static String query(TestServer server, String path) throws Exception {
        // Requests to other paths are taken and dropped, so later calls start after the match;
        // once none are left, next() waits one second and null is returned.
        for (RecordedRequest r = server.next(); r != null; r = server.next()) {
            if (r.getPath().startsWith("/" + path)) {
                return r.getRequestUrl().query();
            }
        }
        return null;
    }

    /** Comes back from the bind-card page, which starts this singleTask screen again. */
    private static void comeBack(ActivityController<BankCardAuthActivity> c) throws Exception {
        // onNewIntent runs before onResume, as when the system returns to an existing singleTask
        // activity; settle lets any request made on return be answered.
        c.pause().stop().restart().start().newIntent(new Intent()).resume();
        TestServer.settle();
    }

    @Test
    public void newCardIsBoundOnTheBankPageThenAuthenticated() throws Exception {
        try (TestServer server = server(0).answer(AUTH, "{\"code\":\"500\",\"msg\":\"卡号不一致\"}")) {
            ActivityController<BankCardAuthActivity> c = Robolectric.buildActivity(BankCardAuthActivity.class).setup();
            BankCardAuthActivity a = c.get();
            TestServer.settle();
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_code).getVisibility());
            type(a, R.id.ed_name, "新用户");
            type(a, R.id.ed_id_card, "110101199901011111");
            type(a, R.id.ed_card_num, "6222000011112222");
            type(a, R.id.ed_phone, "13800000001");
            pickBank(a, 1);
            ((CheckBox) a.findViewById(R.id.ch_xieyi)).setChecked(true);
            tap(a, R.id.btn_submit);
            assertEquals("mobile=13800000001&bankNum=6222000011112222&bankCode=CCB", query(server, BIND));
            // An unbound card is sent to the bind page rather than to the auth call.
            Intent page = shadowOf(a).getNextStartedActivity();
            assertEquals(BindCardWebviewAcitivity.class.getName(), page.getComponent().getClassName());
            assertEquals(PAGE + " BankCardAuthActivity", page.getStringExtra("strHtml") + " " + page.getStringExtra("backActivity"));

            server.answer(STATUS, "{\"code\":\"200\",\"data\":{\"kjbk\":1}}");
            comeBack(c);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.GONE, a.findViewById(R.id.ll_code).getVisibility());
            assertEquals("建设银行", ((TextView) a.findViewById(R.id.txt_bank)).getText().toString());
            // A refused auth keeps the screen open and shows the server's msg.
            assertEquals("卡号不一致", tap(a, R.id.btn_submit));
            assertFalse(a.isFinishing());
            server.answer(AUTH, "{\"code\":\"200\",\"data\":{}}");
            assertEquals("银行卡认证成功", tap(a, R.id.btn_submit));
            // what the user typed stays where the server holds nothing yet
            assertEquals("name=新用户&bankCard=6222000011112222&idCard=110101199901011111&phone=13800000001", query(server, AUTH));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void formIsCheckedInOrderAndAnUnboundCardIsReported() throws Exception {
        try (TestServer server = server(0).answer("api/hfBank/selectList", "{\"code\":\"500\",\"msg\":\"银行列表不可用\"}")) {
            ActivityController<BankCardAuthActivity> c = Robolectric.buildActivity(BankCardAuthActivity.class).setup();
            BankCardAuthActivity a = c.get();
            TestServer.settle();
            // A code-500 list answer shows its msg and leaves the bank field enabled for another
            // try.
            assertEquals("银行列表不可用", tap(a, R.id.txt_bank));
            assertTrue(a.findViewById(R.id.txt_bank).isEnabled());
            server.answer("api/hfBank/selectList", "<html>"); // not an answer: the request fails
            // A body that isn't JSON makes the call fail, which shows the generic network message.
            assertEquals("网络连接失败，请稍后重试", tap(a, R.id.txt_bank));
            assertTrue(a.findViewById(R.id.txt_bank).isEnabled());
            server.answer("api/hfBank/selectList", "{\"code\":\"200\",\"data\":[{\"bankName\":\"工商银行\",\"bankCode\":\"ICBC\"}]}");

            // Each tap reports only the first empty field, in the order name, ID number, card
            // number, bank, phone, agreement.
            assertEquals("请输入姓名", tap(a, R.id.btn_submit));
            type(a, R.id.ed_name, "新用户");
            assertEquals("请输入身份证号码", tap(a, R.id.btn_submit));
            type(a, R.id.ed_id_card, "110101199901011111");
            assertEquals("请输入银行卡号", tap(a, R.id.btn_submit));
            type(a, R.id.ed_card_num, "6222000011112222");
            assertEquals("请选择所属银行", tap(a, R.id.btn_submit));
            pickBank(a, 0);
            assertEquals("请输入预留手机号码", tap(a, R.id.btn_submit));
            type(a, R.id.ed_phone, "13800000001");
            assertEquals("未同意协议", tap(a, R.id.btn_submit));
            // No bind request went out while the form was incomplete; the null result costs a
            // one-second wait.
            assertNull(query(server, BIND));

            ((CheckBox) a.findViewById(R.id.ch_xieyi)).setChecked(true);
            tap(a, R.id.btn_submit);
            // Coming back with kjbk still 0 counts as a failed bind: a failure toast, the wait
            // dialog closed and the code row still shown.
            comeBack(c);
            assertEquals("绑卡失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_code).getVisibility());
        }
    }

    @Test
    public void smsCodeWantsThePictureCodeAndCountsDown() throws Exception {
        try (TestServer server = server(0).answer("api/user/getPhoneCode", "{\"code\":\"200\"}")) {
            BankCardAuthActivity a = Robolectric.buildActivity(BankCardAuthActivity.class).setup().get();
            TestServer.settle();
            Button get = a.findViewById(R.id.btn_getcode);
            // The picture code is checked before the phone.
            assertEquals("图片验证码不能为空", tap(a, R.id.btn_getcode));
            type(a, R.id.ed_verification_code, "AB12");
            assertEquals("手机号码不能为空！", tap(a, R.id.btn_getcode));
            type(a, R.id.ed_phone, "13800000001");
            assertEquals("验证码已发送，请注意查收", tap(a, R.id.btn_getcode));
            assertEquals("phone=13800000001&picCode=AB12&uuid=", query(server, "api/user/getPhoneCode"));
            assertFalse(get.isEnabled());
            // One second into the 60-second countdown the button reads 59 seconds; after the other
            // 59 its label is back and it is enabled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("59秒后重新获取", get.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertEquals("获取验证码", get.getText().toString());
            assertTrue(get.isEnabled());
        }
    }
}
