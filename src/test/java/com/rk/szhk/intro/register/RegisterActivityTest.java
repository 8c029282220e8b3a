/*
 * Exercises the registration screen against canned TestServer answers. A picture code is fetched
 * at open under a uuid kept as registerUuid. The SMS request needs phone and picture code, and the
 * agreement link loads its text from the server. Registering needs the agreement box ticked and
 * the fields to pass local checks in a fixed order. A successful registration then logs in with
 * the same phone and password, saves the token and opens the main screen, finishing both register
 * and an open login screen. PICTURE, OK and CHECKS are public so ForgetPwdActivityTest can reuse
 * them.
 */
package com.rk.szhk.intro.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.intro.agreement.AgreementActivity;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.util.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /** A 2x1 PNG, as the server sends picture codes. */
    public static final String PICTURE = "{\"code\":\"200\",\"data\":{\"base64\":"
            + "\"iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAAAAADRSSBWAAAAC0lEQVR4nGNg+A8AAQIBAEK+vGgAAAAASUVORK5CYII=\"}}";
    /**
     * A success answer with no data, for calls where only code 200 matters.
     */
    public static final String OK = "{\"code\":\"200\",\"msg\":\"success\"}";

    /** Phone, SMS code, password, its repeat, and the toast: each check in the presenters' order. */
    public static final String[][] CHECKS = {
            {"", "123456", "abc123", "abc123", "手机号码不能为空！"},
            {"13900000009", "", "abc123", "abc123", "验证码不能为空！"},
            {"13900000009", "123456", "", "", "密码不能为空！"},
            {"13900000009", "123456", "abc123", "", "确认密码不能为空！"},
            {"13900000009", "123456", "abc123", "abc124", "前后两次密码不一致！"},
            {"13900000009", "123456", "abc 123", "abc 123", "密码包含非法字符"},
            {"13900000009", "123456", "abc12", "abc12", "密码长度为6-12位"},
            {"13900000009", "123456", "abcdefghi1234", "abcdefghi1234", "密码长度为6-12位"}};

    /**
     * settle lets the picture-code request made at open complete before the test reads the server.
     */
    private static RegisterActivity open() throws InterruptedException {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestServer.settle();
        return register;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        TestServer.settle();
    }

    /**
     * Returns the class name of the next started screen, or null when none was started; each call
     * consumes one intent.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Fills the four fields the register button reads; the picture code for the SMS request is
     * typed separately.
     */
    private static void fill(Activity register, String phone, String code, String pwd, String pwdOk) {
        type(register, R.id.ed_register_phone, phone);
        type(register, R.id.ed_register_code, code);
        type(register, R.id.ed_register_pwd, pwd);
        type(register, R.id.ed_register_pwd_ok, pwdOk);
    }

    @Test
    public void registerAfterReadingTheAgreementLogsInAndClosesLoginAndRegister() throws Exception {
        try (TestServer server = new TestServer().answer("api/user/create/pictureCode", PICTURE)
                .answer("api/user/getPhoneCode", OK).answer("api/user/register", OK)
                .answer("api/user/login", "{\"code\":\"200\",\"data\":{\"token\":\"tk9\"}}")
                .answer("api/textTemplate/selectOneByType", "{\"code\":\"200\",\"data\":[{\"text\":\"第一条\"}]}")) {
            // A login screen is opened first so the test can check that a successful registration
            // finishes it too.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            RegisterActivity register = open();
            String uuid = SharedPreUtil.getString("registerUuid", "");
            assertEquals("/api/user/create/pictureCode?uuid=" + uuid, server.next().getPath());
            ImageView picture = register.findViewById(R.id.iv_verification_code);
            // A width of 2 shows the base64 answer was decoded into the image view.
            assertEquals(2, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

            type(register, R.id.ed_register_phone, "13900000009");
            type(register, R.id.ed_verification_code, "AbCd");
            tap(register, R.id.btn_getcode);
            assertEquals("/api/user/getPhoneCode?phone=13900000009&picCode=AbCd&uuid=" + uuid, server.next().getPath());

            // The agreement link first fetches its text with type 2 and the title as query, then
            // opens AgreementActivity with its own title and the first text item as content.
            tap(register, R.id.txt_agreement);
            HttpUrl url = server.next().getRequestUrl();
            assertEquals("2", url.queryParameter("type"));
            assertEquals("注册服务协议", url.queryParameter("title"));
            Intent agreement = shadowOf(register).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals("注册协议", agreement.getStringExtra("title"));
            assertEquals("第一条", agreement.getStringExtra("content"));

            fill(register, "13900000009", "123456", "abc123", "abc123");
            ((CheckBox) register.findViewById(R.id.ch_xieyi)).setChecked(true);
            // With the box ticked and valid fields, register posts phone, SMS code, password and
            // uuid as a form body.
            tap(register, R.id.btn_register);
            assertEquals("POST /api/user/register phone=13900000009&code=123456&password=abc123&uuid=" + uuid,
                    server.nextSent());
            // The login that follows reuses the typed phone and password, with phoneSign sent
            // empty.
            assertEquals("POST /api/user/login phone=13900000009&password=abc123&phoneSign=", server.nextSent());
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            assertEquals("tk9", SharedPreUtil.getString("token", ""));
            assertEquals(MainActivity.class.getName(), started(register));
            assertTrue(register.isFinishing());
            // The login screen opened at the start is finished as well.
            assertTrue(login.isFinishing());
        }
    }

    @Test
    public void pictureTapFetchesANewCodeAndGetCodeNeedsPhoneAndPictureThenCountsDown() throws Exception {
        try (TestServer server = new TestServer().answer("api/user/create/pictureCode", PICTURE)
                .answer("api/user/getPhoneCode", "{\"code\":\"500\",\"msg\":\"图片验证码错误\"}")) {
            RegisterActivity register = open();
            String first = SharedPreUtil.getString("registerUuid", "");
            // The tap comes before the server is read, so both fetches are queued in order: first
            // the one made at open, then the one the tap made.
            tap(register, R.id.iv_verification_code);
            server.next();
            String second = SharedPreUtil.getString("registerUuid", "");
            assertNotEquals(first, second);
            assertEquals(second, server.next().getRequestUrl().queryParameter("uuid"));

            tap(register, R.id.btn_getcode);
            assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
            type(register, R.id.ed_register_phone, "13900000009");
            tap(register, R.id.btn_getcode);
            assertEquals("图片验证码不能为空", ShadowToast.getTextOfLatestToast());
            // Both recorded requests are picture fetches; the two empty-field refusals stayed
            // local.
            assertEquals(2, server.server.getRequestCount());

            Button getCode = register.findViewById(R.id.btn_getcode);
            type(register, R.id.ed_verification_code, "xxxx");
            tap(register, R.id.btn_getcode);
            assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
            // On a server refusal this screen leaves the button enabled so the user can ask again,
            // unlike the forgot-password screen, which counts down anyway.
            assertTrue(getCode.isEnabled());

            // A later answer for the same path replaces the earlier one, so the next tap succeeds.
            server.answer("api/user/getPhoneCode", OK);
            tap(register, R.id.btn_getcode);
            assertFalse(getCode.isEnabled());
            // The countdown starts at 60 and drops by one each second, so 30 seconds in, the label
            // reads 30 (60 - 30).
            assertEquals("60秒后重新获取", getCode.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals("30秒后重新获取", getCode.getText().toString());
            // 31 more seconds, 61 in all, pass the end of the countdown, which restores the
            // button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertTrue(getCode.isEnabled());
            assertEquals("获取验证码", getCode.getText().toString());
        }
    }

    @Test
    public void registerNeedsTheAgreementThenChecksEachFieldInOrder() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/user/register", "{\"code\":\"500\",\"msg\":\"该手机号已注册\"}")) {
            RegisterActivity register = open();
            fill(register, "13900000009", "123456", "abc123", "abc123");
            tap(register, R.id.btn_register);
            // The agreement is checked before any field, so valid fields alone are refused.
            assertEquals("未同意协议", ShadowToast.getTextOfLatestToast());
            ((CheckBox) register.findViewById(R.id.ch_xieyi)).setChecked(true);

            // Each row breaks one check, with the fields before it valid, and must produce its own
            // toast.
            for (String[] c : CHECKS) {
                fill(register, c[0], c[1], c[2], c[3]);
                tap(register, R.id.btn_register);
                assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            }
            assertEquals(1, server.server.getRequestCount()); // the picture code only

            // A 12-character password, at the top of the allowed range, passes every local check,
            // so the server is asked and its refusal is shown.
            fill(register, "13900000009", "123456", "abcdefghi123", "abcdefghi123");
            tap(register, R.id.btn_register);
            assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
            assertEquals(2, server.server.getRequestCount());
            assertNull(started(register));
            // A refused registration keeps the screen open and starts nothing.
            assertFalse(register.isFinishing());
        }
    }
}
