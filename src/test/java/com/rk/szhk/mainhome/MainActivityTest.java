/*
 * Runs MainActivity against a TestServer to check its four tabs and its update prompt. open()
 * tears down the previous screen before building a new one, and close() also runs after each test,
 * so at most one main screen listens on the static RxBus at a time. assertTab() checks both the
 * nav item's selection and the visibility of the fragment tagged with the tab's title. tap()
 * clicks a dialog button by its text.
 */
package com.rk.szhk.mainhome;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.mainhome.evaluate.EvaluateActivity;
import com.rk.szhk.util.utils.UIHelper;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String VERSION = "api/version/selectCurrentVersion";
    private ActivityController<MainActivity> controller;

    private MainActivity open(Intent intent) throws InterruptedException {
        // Closing first matters because a single test opens several screens in turn.
        close();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestServer.settle();
        return controller.get();
    }

    /** RxBus is static: a main screen left alive would take later tests' posts. */
    @After
    public void close() {
        if (controller != null) {
            // Clearing the field makes a second close(), such as the one after each test, do
            // nothing.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    private static void assertTab(MainActivity main, int shown) {
        String[] titles = {"首页", "分类", "订单", "我的"};
        int[] navs = {R.id.nav_home, R.id.nav_category, R.id.nav_order, R.id.nav_mine};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], i == shown, main.findViewById(navs[i]).isSelected());
            // A tab counts as shown only if its fragment exists under that tag and is visible.
            // Every other tab's fragment must be absent or hidden.
            assertEquals(titles[i], i == shown, main.getSupportFragmentManager().findFragmentByTag(titles[i]) != null
                    && main.getSupportFragmentManager().findFragmentByTag(titles[i]).isVisible());
        }
    }

    private static void tap(View v, String text) {
        // Walks the whole view tree depth first and clicks every Button whose text matches
        // exactly; the recursion stops at views that are not groups.
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
            v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            tap(((ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void tabsSwitchOnTapAndOnRxBusAndEachIsAddedOnce() throws Exception {
        try (TestServer server = new TestServer().answer(VERSION, "{\"code\":\"200\",\"data\":{\"code\":\"1.0.6\"}}")) {
            MainActivity main = open(null);
            assertTab(main, 0);
            main.findViewById(R.id.nav_category).performClick();
            main.findViewById(R.id.nav_home).performClick();
            // Going category, home, category again still makes one categories request, so the
            // category fragment is added once and then reused.
            main.findViewById(R.id.nav_category).performClick();
            TestServer.settle();
            assertTab(main, 1);
            assertEquals(2, server.server.getRequestCount()); // the version and the categories once

            // Posts on the static RxBus switch tabs directly: code 10 with 1 selects 订单, and after
            // the next three posts 我的 is shown.
            RxBus.getDefault().post(10, 1);
            assertTab(main, 2);
            RxBus.getDefault().post(10, 2);
            RxBus.getDefault().post(10, 5);
            RxBus.getDefault().post(11, 1);
            assertTab(main, 3);
            UIHelper.gotoLoanRecordActivity(main);
            assertTab(main, 2);
            UIHelper.gotoMineActivity(main);
            assertTab(main, 3);
            // Each of the two UIHelper calls also starts one MainActivity intent, besides
            // switching this screen's tab.
            for (int i = 0; i < 2; i++) {
                assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }

            // With toAuth set, the screen starts EvaluateActivity yet stays on the home tab.
            main = open(new Intent().putExtra("toAuth", true));
            assertEquals(EvaluateActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTab(main, 0);
        }
    }

    @Test
    public void onlyANewerServerVersionAsksToUpdate() throws Exception {
        try (TestServer server = new TestServer()) {
            // Against the installed version, only 1.0.10 prompts, while 1.0.6 and 0.9.9 don't. So
            // versions are ordered part by part; compared as text, 1.0.10 would sort before 1.0.6.
            String[] versions = {"1.0.6", "0.9.9", "1.0.10"};
            for (int i = 0; i < versions.length; i++) {
                server.answer(VERSION, "{\"code\":\"200\",\"data\":{\"code\":\"" + versions[i] + "\",\"link\":\"http://dl/a.apk\"}}");
                // A prompt is detected as a new latest dialog, so before is read ahead of each
                // open.
                Dialog before = ShadowDialog.getLatestDialog();
                open(null);
                assertEquals(versions[i], i == 2, ShadowDialog.getLatestDialog() != before);
            }
            // takeRequest() returns the oldest recorded request, the first version check, and it
            // asks for type=android.
            assertEquals("/" + VERSION + "?type=android", server.server.takeRequest().getPath());

            MainActivity main = open(null);
            // The update button opens the answer's link with ACTION_VIEW; the exit button finishes
            // the main screen.
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("http://dl/a.apk", view.getDataString());
            main = open(null);
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出应用");
            assertTrue(main.isFinishing());

            // the installed version is the one compared
            shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.0.10";
            Dialog before = ShadowDialog.getLatestDialog();
            open(null);
            assertSame(before, ShadowDialog.getLatestDialog());
        }
    }
}
