/*
 * Checks the splash screen's two launch paths, chosen by the isFirst flag in SharedPreUtil. On a
 * first launch, the screen opens login at once and clears the flag. On later launches, it shows
 * the app version and opens login after a one-second wait.
 */
package com.rk.szhk.intro.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rk.szhk.MyApplication;
import com.rk.szhk.R;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.util.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Activity launch() {
        // The screen is built from the package's launch intent, the way the launcher would start
        // it.
        Intent launcher = MyApplication.getContext().getPackageManager()
                .getLaunchIntentForPackage(MyApplication.getContext().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensLoginAtOnceAndClearsFlag() {
        Activity splash = launch();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        // The flag is read with a default of true, so false proves that false was written.
        assertFalse(SharedPreUtil.getBoolean("isFirst", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchShowsVersionThenOpensLoginAfterCountdown() {
        // Saved before launch so the screen takes the later-launch path.
        SharedPreUtil.saveBoolean("isFirst", false);
        Activity splash = launch();
        assertEquals("1.0.6", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        assertNull(nextStarted(splash));
        assertFalse(splash.isFinishing());

        // Advancing the main looper by one second runs the delayed start of login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }
}
