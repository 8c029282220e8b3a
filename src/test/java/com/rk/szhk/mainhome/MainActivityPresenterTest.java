/*
 * Drives MainActivityPresenter's profile and order-id calls against a TestServer, hosted in a bare
 * Activity whose shadow records what it starts. A profile with isPay 1 leads to an order-id
 * request and the record detail screen. isPay 0 stops after the profile, and an OVERTIME code
 * reopens the main screen with logout set. getOrderId on its own toasts a refusal's msg and starts
 * nothing when data is missing.
 */
package com.rk.szhk.mainhome;

import android.app.Activity;
import android.content.Intent;

import com.rk.szhk.TestServer;
import com.rk.szhk.loan.recorddetail.RecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityPresenterTest {
    private static final String PROFILE = "api/user/findLoginUser", ORDER = "api/orders/getOrderId";

    @Test
    public void anOrderInProgressOpensItsRecordDetailOtherwiseNothingOrLoginOrTheMessage() throws Exception {
        try (TestServer server = new TestServer()) {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivityPresenter presenter = new MainActivityPresenter();
            // mContext is set by hand so the presenter toasts and starts screens from caller.
            presenter.mContext = caller;
            // The ORDER answer stays in place for all three profile calls below; only the PROFILE
            // answer changes between them.
            server.answer(ORDER, "{\"code\":\"200\",\"data\":{\"id\":2002}}");

            server.answer(PROFILE, "{\"code\":\"200\",\"data\":{\"isPay\":1}}");
            presenter.getUserProfile1();
            TestServer.settle();
            assertEquals("您有正在进行的订单！", ShadowToast.getTextOfLatestToast());
            Intent detail = shadowOf(caller).getNextStartedActivity();
            assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(2002, detail.getIntExtra("id", 0));

            server.answer(PROFILE, "{\"code\":\"200\",\"data\":{\"isPay\":0}}");
            presenter.getUserProfile1();
            TestServer.settle();
            // Requests pile up across calls. The first two are the first call's profile and
            // order-id reads, and the isPay 0 call made one profile read and nothing more.
            server.next(); // the first profile and order id
            server.next();
            assertTrue(server.next().getPath().endsWith(PROFILE));
            assertNull(server.next());
            assertNull(shadowOf(caller).getNextStartedActivity());

            server.answer(PROFILE, "{\"code\":\"OVERTIME\"}");
            presenter.getUserProfile1();
            TestServer.settle();
            Intent login = shadowOf(caller).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("logout", false));

            server.answer(ORDER, "{\"code\":\"500\",\"msg\":\"没有正在进行的订单\"}");
            presenter.getOrderId();
            TestServer.settle();
            assertEquals("没有正在进行的订单", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(caller).getNextStartedActivity());

            server.answer(ORDER, "{\"code\":\"200\"}");
            // A 200 reply without data starts nothing.
            presenter.getOrderId();
            TestServer.settle();
            assertNull(shadowOf(caller).getNextStartedActivity());
        }
    }
}
