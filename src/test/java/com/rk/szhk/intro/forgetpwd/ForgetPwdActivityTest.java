/*
 * Drives the forgot-password screen under Robolectric against a TestServer that answers each API
 * path with canned JSON, then checks the recorded requests, the toasts, the countdown button and
 * the next started screen. The helpers open the screen, type into fields and click, calling
 * TestServer.settle after opening and after each click so the assertions that follow see the
 * requests made. The picture-code uuid that the screen stores under forgetUuid is read back from
 * SharedPreUtil and must appear in each later request. The validation rows and canned answers come
 * from RegisterActivityTest, since this screen makes the same checks in the same order.
 */
package com.rk.szhk.intro.forgetpwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.intro.register.RegisterActivityTest;
import com.rk.szhk.util.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    /**
     * Opening the screen already fetches a picture code, so settle runs before the caller looks at
     * the server.
     */
    private static ForgetPwdActivity open() throws InterruptedException {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TestServer.settle();
        return forget;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Its click reaches onClink through ForgetPwdActivity$$ViewBinder. */
    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        TestServer.settle();
    }

    /**
     * Fills the four fields the reset button reads; the phone and picture-code fields for the SMS
     * request are typed separately.
     */
    private static void fill(Activity forget, String phone, String code, String pwd, String pwdOk) {
        type(forget, R.id.ed_forget_phone, phone);
        type(forget, R.id.ed_forget_code, code);
        type(forget, R.id.ed_forget_new_pwd, pwd);
        type(forget, R.id.ed_forget_ok_pwd, pwdOk);
    }

    /**
     * Returns the class name of the next started screen, or null when none was started; each call
     * consumes one intent, so a second call sees the following one.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newPasswordIsSetWithTheSmsCodeThenLoginOpens() throws Exception {
        try (TestServer server = new TestServer().answer("api/user/create/pictureCode", RegisterActivityTest.PICTURE)
                .answer("api/user/getPhoneCode", RegisterActivityTest.OK)
                .answer("api/user/loginPwdSetting", RegisterActivityTest.OK)) {
            ForgetPwdActivity forget = open();
            // The screen makes this uuid at open; reading it back lets the expected paths be built
            // exactly.
            String uuid = SharedPreUtil.getString("forgetUuid", "");
            // next hands out the recorded requests in order, and the first is the picture fetch
            // made at open.
            assertEquals("/api/user/create/pictureCode?uuid=" + uuid, server.next().getPath());
            assertNotNull(((ImageView) forget.findViewById(R.id.iv_verification_code)).getDrawable());

            type(forget, R.id.ed_forget_phone, "13800000001");
            type(forget, R.id.ed_verification_code, "AbCd");
            // Phone, picture code and uuid are all present, so the SMS request goes out as a query
            // string.
            tap(forget, R.id.btn_forget_code);
            assertEquals("/api/user/getPhoneCode?phone=13800000001&picCode=AbCd&uuid=" + uuid, server.next().getPath());
            Button getCode = forget.findViewById(R.id.btn_forget_code);
            // Once the SMS request is sent, the button is disabled and shows the countdown label
            // starting at 60 seconds.
            assertFalse(getCode.isEnabled());
            assertEquals("60秒后重新获取", getCode.getText().toString());

            fill(forget, "13800000001", "654321", "new12345", "new12345");
            tap(forget, R.id.btn_find_pwd);
            // Unlike the SMS request, the reset goes as a POST form body; nextSent gives method,
            // path and body as one string.
            assertEquals("POST /api/user/loginPwdSetting phone=13800000001&code=654321&pwd=new12345&uuid=" + uuid,
                    server.nextSent());
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // A successful reset sends the user back to login.
            assertEquals(LoginActivity.class.getName(), started(forget));
        }
    }

    @Test
    public void pictureTapFetchesANewCodeAndGetCodeNeedsPhoneAndPictureThenCountsDown() throws Exception {
        try (TestServer server = new TestServer().answer("api/user/create/pictureCode", RegisterActivityTest.PICTURE)
                .answer("api/user/getPhoneCode", "{\"code\":\"500\",\"msg\":\"图片验证码错误\"}")) {
            ForgetPwdActivity forget = open();
            String first = SharedPreUtil.getString("forgetUuid", "");
            // Drops the picture fetch made at open, so the next request read is the one the tap
            // makes.
            server.next();
            tap(forget, R.id.iv_verification_code);
            // Each picture tap makes a fresh uuid, and the new picture request carries it.
            assertNotEquals(first, SharedPreUtil.getString("forgetUuid", ""));
            assertEquals(SharedPreUtil.getString("forgetUuid", ""), server.next().getRequestUrl().queryParameter("uuid"));

            tap(forget, R.id.btn_forget_code);
            assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
            type(forget, R.id.ed_forget_phone, "13800000001");
            tap(forget, R.id.btn_forget_code);
            assertEquals("图片验证码不能为空", ShadowToast.getTextOfLatestToast());
            // Both recorded requests are picture fetches, so the empty-phone and
            // empty-picture-code refusals never reached the server.
            assertEquals(2, server.server.getRequestCount());

            type(forget, R.id.ed_verification_code, "xxxx");
            tap(forget, R.id.btn_forget_code);
            // A server refusal shows its msg as the toast.
            assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
            Button getCode = forget.findViewById(R.id.btn_forget_code);
            assertFalse(getCode.isEnabled()); // counting down whatever the answer, as the presenter starts it first
            // 61 seconds covers the whole 60-second countdown with one to spare, after which the
            // button is enabled and shows its first label again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertTrue(getCode.isEnabled());
            assertEquals("获取验证码", getCode.getText().toString());
        }
    }

    @Test
    public void eachFieldIsCheckedInOrderAndARefusalShowsTheServersMessage() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/user/loginPwdSetting", "{\"code\":\"500\",\"msg\":\"短信验证码错误\"}")) {
            ForgetPwdActivity forget = open();
            // Each row breaks one check, with the fields before it valid, and must produce its own
            // toast.
            for (String[] c : RegisterActivityTest.CHECKS) {
                fill(forget, c[0], c[1], c[2], c[3]);
                tap(forget, R.id.btn_find_pwd);
                assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            }
            assertEquals(1, server.server.getRequestCount()); // the picture code only

            // "abcdefghi123" has 12 characters, the top of the 6-12 range that the 13-character
            // row broke, so every local check passes and the request is sent.
            fill(forget, "13800000001", "123456", "abcdefghi123", "abcdefghi123");
            tap(forget, R.id.btn_find_pwd);
            assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
            assertEquals(2, server.server.getRequestCount());
            // A refused reset starts no screen.
            assertNull(started(forget));
        }
    }
}
