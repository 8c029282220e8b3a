/*
 * Exercises the login screen: a login posts phone and password, stores the returned user fields in
 * SharedPreUtil, then opens the main screen and finishes. Empty fields are refused before any
 * request, and a server refusal leaves no session behind. A stored phone fills the phone field on
 * open, and two links lead to register and forgot password.
 */
package com.rk.szhk.intro.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.intro.forgetpwd.ForgetPwdActivity;
import com.rk.szhk.intro.register.RegisterActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.util.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * No settle here: opening this screen makes no request, as the zero request count in the
     * second test shows.
     */
    private static LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void login(Activity login, String phone, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        TestServer.settle();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loginSavesTheSessionAndOpensMain() throws Exception {
        try (TestServer server = new TestServer().answer("api/user/login", "{\"code\":\"200\",\"data\":{"
                + "\"uuid\":\"u-7\",\"id\":7,\"userName\":\"张三\",\"password\":\"pw123456\",\"money\":\"1.50\","
                + "\"userType\":1,\"authStatus\":3,\"token\":\"tk7\",\"payPwd\":\"pp\"}}")) {
            LoginActivity login = open();
            // The screen keeps itself in the static loginAc, which lets the register flow finish
            // it, as RegisterActivityTest checks.
            assertSame(login, LoginActivity.loginAc);
            login(login, "13800000002", "pw123456");

            // the password goes in a form body, not the address, and is not kept
            assertEquals("POST /api/user/login phone=13800000002&password=pw123456&phoneSign=", server.nextSent());
            // Each row pairs a key with the value expected in storage; password and payPwd come
            // back from the server yet must not be stored, and phone is the typed number rather
            // than a server field.
            String[][] saved = {{"uuid", "u-7"}, {"id", "7"}, {"userName", "张三"}, {"password", null},
                    {"money", "1.50"}, {"userType", "1"}, {"authStatus", "3"}, {"token", "tk7"}, {"payPwd", null},
                    {"phone", "13800000002"}};
            for (String[] kv : saved) {
                // The key doubles as the failure message, so a mismatch names the field.
                assertEquals(kv[0], kv[1], SharedPreUtil.getString(kv[0], null));
            }
            assertTrue(SharedPreUtil.getBoolean("isLogin", false));
            assertEquals(MainActivity.class.getName(), started(login));
            // Login finishes itself once the main screen is started.
            assertTrue(login.isFinishing());
        }
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAskingAndARefusalShowsTheServersMessage() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/user/login", "{\"code\":\"500\",\"msg\":\"手机号或密码错误\"}")) {
            LoginActivity login = open();
            login(login, "", "pw123456");
            assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
            login(login, "13800000002", "");
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
            // Both empty-field refusals were local: no request reached the server.
            assertEquals(0, server.server.getRequestCount());

            login(login, "13800000002", "bad");
            assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
            assertNull(started(login));
            assertFalse(login.isFinishing());
            // A refused login must leave no login flag and no token.
            assertFalse(SharedPreUtil.getBoolean("isLogin", false));
            assertEquals("", SharedPreUtil.getString("token", ""));
        }
    }

    @Test
    public void showsTheLastPhoneAndLinksToRegisterAndForgotPassword() {
        // Saved before the screen opens, so it is there when the screen fills the phone field.
        SharedPreUtil.saveString("phone", "13800000005");
        LoginActivity login = open();
        assertEquals("13800000005", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        login.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started(login));
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // started consumed the register intent above, so this call sees the forgot-password one.
        assertEquals(ForgetPwdActivity.class.getName(), started(login));
    }
}
