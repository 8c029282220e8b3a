/*
 * Checks every UIHelper method by reflection. Each is called with a CheckPhoneActivity as caller
 * and made-up arguments. The started intent is then checked for its request code, a target class
 * derived from the method name, the presence of each argument among its extras, and that it
 * resolves to a declared activity. The opened screen must show a title or finish. A second test
 * opens three screens and checks titles and text that depend on their arguments.
 */
package com.rk.szhk.util.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.loan.evaluatedetail.EvaluateDetailActivity;
import com.rk.szhk.loan.phonelist.PhoneListActivity;
import com.rk.szhk.mine.paypwd.findback.CheckPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

    private static Activity caller() {
        // A fresh caller for each method keeps the shadow's queue of started intents to that one
        // call.
        return Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Every goto opens its screen (named after it) with its request code and each argument as an extra. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyGotoOpensItsRegisteredScreenWithItsArguments() throws Exception {
        try (TestServer server = new TestServer()) {
            // Every declared method is treated as a goto: each must take the caller first and
            // start an activity.
            for (Method go : UIHelper.class.getDeclaredMethods()) {
                String name = go.getName();
                Activity caller = caller();
                Class<?>[] types = go.getParameterTypes();
                Object[] args = new Object[types.length];
                args[0] = caller;
                for (int i = 1; i < args.length; i++) {
                    // int parameters get 100 + index, booleans true, and anything else "a" +
                    // index. For a method of (caller, int, String) that gives 101 and "a2".
                    args[i] = types[i] == int.class ? (Object) (100 + i) : types[i] == boolean.class ? (Object) true : "a" + i;
                }
                go.invoke(null, args);
                // Coupon, select-coupon, bank-list and problem methods expect code 1, phone-list
                // methods 2, and the rest -1, the code a plain start reports.
                int code = name.matches("goto(Select)?Coupon.*|gotoBankList.*|gotoProblem.*") ? 1
                        : name.startsWith("gotoPhoneList") ? 2 : -1;
                assertEquals(name, code, shadowOf(caller).peekNextStartedActivityForResult().requestCode);
                // peek leaves the intent in the queue, so getNext reads the same one and consumes
                // it.
                Intent next = shadowOf(caller).getNextStartedActivity();
                Class<?> screen = Class.forName(next.getComponent().getClassName());
                // The expected name is the method name without "goto" and with fixed rewrites. For
                // example, gotoSelectCouponActivity gives CouponActivity, gotoMineActivity gives
                // MainActivity, and WebviewActivity becomes the class name WebviewAcitivity.
                assertEquals(name, name.substring(4).replace("Select", "").replace("LoginActivityWithLogOut", "MainActivity")
                        .replace("WithAuth", "").replace("MineActivity", "MainActivity").replace("LoanRecordActivity", "MainActivity")
                        .replace("WebviewActivity", "WebviewAcitivity"), screen.getSimpleName());
                // Missing extras become an empty Bundle, so methods that take only the caller pass
                // the loop below.
                Bundle extras = next.getExtras() == null ? new Bundle() : next.getExtras();
                List<Object> values = new ArrayList<>();
                for (String key : extras.keySet()) {
                    // Values are gathered without their keys, so the check is only that each
                    // argument appears, not under which key.
                    values.add(extras.get(key));
                }
                for (int i = 1; i < args.length; i++) {
                    assertTrue(name + " " + args[i], values.contains(args[i]));
                }
                // resolveActivity finds the target only if the manifest declares it.
                assertNotNull(name, caller.getPackageManager().resolveActivity(next, 0));
                Activity opened = open((Class<Activity>) screen, next);
                // Settling after opening lets the screen's launch requests be answered before its
                // title is read.
                TestServer.settle();
                // the main screen's tabs draw their own title; the bind-card page has none
                assertTrue(name, opened.isFinishing() || name.matches("gotoMainActivity.*|gotoMine.*|gotoLoanRecord.*|gotoBindCard.*")
                        || text(opened, R.id.tv_title).length() > 0);
            }
        }
    }

    @Test
    public void phoneListIsTitledByItsTypeAndCheckPhoneAndEvaluateDetailShowTheirLayouts() {
        Activity caller = caller();
        // Type 3 with "华为" yields a phone list titled by the name argument.
        UIHelper.gotoPhoneListActivity(caller, 3, "华为");
        assertEquals("华为", text(open(PhoneListActivity.class, shadowOf(caller).getNextStartedActivity()), R.id.tv_title));

        UIHelper.gotoCheckPhoneActivity(caller);
        Activity check = open(CheckPhoneActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("找回支付密码", text(check, R.id.tv_title));

        UIHelper.gotoEvaluateDetailActivity(caller, 2007);
        Activity detail = open(EvaluateDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        assertEquals("评估结果", text(detail, R.id.tv_title));
        // The id 2007 passed to the goto appears in the evaluate number text.
        assertEquals("评估编号：2007", text(detail, R.id.tv_evaluate_detail));
    }
}
