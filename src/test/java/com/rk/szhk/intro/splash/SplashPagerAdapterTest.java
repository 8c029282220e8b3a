/*
 * Checks the splash pager adapter: it gives three image pages built from three mipmaps. Taps on
 * the first two pages do nothing, while a tap on the last clears the first-launch flag, opens
 * login and finishes the screen.
 */
package com.rk.szhk.intro.splash;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rk.szhk.R;
import com.rk.szhk.intro.login.LoginActivity;
import com.rk.szhk.util.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashPagerAdapterTest {

    @Test
    public void threePagesAndOnlyTheLastTapClearsTheFlagOpensLoginAndFinishes() {
        // The flag is false while the activity is built, so it does not open login and finish at
        // once; it is then set back to true so the last tap has a flag to clear.
        SharedPreUtil.saveBoolean("isFirst", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreUtil.saveBoolean("isFirst", true);
        SplashPagerAdapter adapter = new SplashPagerAdapter(splash);
        // Any view group can hold the pages: instantiateItem adds each page to it in order, as the
        // getChildAt check shows.
        FrameLayout pager = new FrameLayout(splash);
        int[] images = {R.mipmap.splash_1, R.mipmap.splash_2, R.mipmap.splash_3};
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) {
            ImageView page = (ImageView) adapter.instantiateItem(pager, i);
            assertSame(page, pager.getChildAt(i));
            assertEquals(images[i], shadowOf(page.getDrawable()).getCreatedFromResId());
            page.performClick();
            if (i < 2) {
                // Read with a default of false, so true shows the flag is still set after an early
                // tap.
                assertTrue(SharedPreUtil.getBoolean("isFirst", false));
                assertNull(shadowOf(splash).getNextStartedActivity());
            }
        }
        assertFalse(SharedPreUtil.getBoolean("isFirst", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
