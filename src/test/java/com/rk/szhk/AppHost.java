/*
 * Drives the app by hand outside the test suite: it starts the activity named by the launcher
 * intent, then follows each activity the app starts, up to ten screens, printing every visible
 * text and any new toast. On the login screen, when host.phone is set, it types the phone and
 * host.password and taps login, once. Between screens it moves the main looper on in small steps,
 * so network answers and delayed posts run. It stops when a screen starts nothing within thirty
 * steps.
 */
package com.rk.szhk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.szhk.intro.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the host's part when the app is started by hand (run-app.sh). Starts the app from its
 * launcher intent, as Android would, then each activity the app asks for, in turn, and prints each
 * screen's texts. With -Dhost.phone and -Dhost.password it types them into the login screen and
 * taps login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String phone = System.getProperty("host.phone");
        // The cap of ten ends the loop even if screens keep starting one another; a null intent
        // ends it when a screen starts nothing.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // The activity class is looked up from the component name the intent carries, and the
            // same intent becomes the new activity's starting intent.
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // One step lets the first answers and posts from the screen's start-up run before its
            // texts are read.
            settle(1);
            print(activity);
            if (activity instanceof LoginActivity && phone != null) {
                ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
                ((EditText) activity.findViewById(R.id.et_password)).setText(System.getProperty("host.password", ""));
                System.out.println("   typed " + phone + " and the password, tapped 登录");
                activity.findViewById(R.id.btn_login).performClick();
                // Clearing phone makes the login happen only once, even if the login screen comes
                // back.
                phone = null;
            }
            intent = null;
            // Up to 30 steps of 100 ms real sleep plus 200 ms of looper time gives about 3 s of
            // wall time and 6 s of simulated time for the next screen to be started.
            for (int waited = 0; intent == null && waited < 30; waited++) {
                settle(1);
                intent = shadowOf(app).getNextStartedActivity();
            }
            // With nothing started, the screen is printed again to show what the wait changed,
            // such as a toast or error text.
            if (intent == null) {
                print(activity);
            }
        }
    }

    /** Lets network answers arrive and the main looper run them, with the clock moving on. */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // The real sleep gives OkHttp's threads time to get answers and post them; idleFor
            // then runs what was posted and moves the clock 200 ms, firing delayed tasks that fall
            // due.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Shared across screens, so a toast is printed once; a later toast with the same text as the
     * last printed one is not printed again.
     */
    private static String lastToast;

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   toast: " + toast);
            lastToast = toast;
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button extend TextView, so typed input and button labels are collected too;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
