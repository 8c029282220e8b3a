/*
 * Checks the phone-offer screen against a local TestServer. On start the screen asks the price
 * endpoint for the device brand, shows the returned initial price, and passes the shown price to
 * the loan detail screen when commit is tapped. Each test answers PRICE, builds the activity and
 * calls TestServer.settle(). Only then does it read the price text, the started intent or the
 * latest toast.
 */
package com.rk.szhk.loan.offer;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.loan.loanapply.LoanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneOfferActivityTest {
    private static final String PRICE = "api/classify/selectInitialPrice";

    /**
     * Set by priceShown() so a test can reach the activity it built last; the first test keeps its
     * own local instance instead.
     */
    private static Activity offer;

    private static String priceShown() throws InterruptedException {
        offer = Robolectric.buildActivity(PhoneOfferActivity.class).setup().get();
        TestServer.settle();
        return ((TextView) offer.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void showsTheServersPriceForThisBrandAndPassesItOn() throws Exception {
        try (TestServer server = new TestServer().answer(PRICE, "{\"code\":\"200\",\"data\":{\"initialPrice\":\"2400\"}}")) {
            Activity offer = Robolectric.buildActivity(PhoneOfferActivity.class).setup().get();
            TestServer.settle();
            // server.next() yields the recorded price request, whose name query parameter must be
            // the device's Build.BRAND.
            assertEquals(Build.BRAND, server.next().getRequestUrl().queryParameter("name"));
            assertEquals("2400", ((TextView) offer.findViewById(R.id.tv_price)).getText().toString());

            offer.findViewById(R.id.btn_commit).performClick();
            Intent next = shadowOf(offer).getNextStartedActivity();
            assertEquals(LoanDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2400", next.getStringExtra("phonePrice"));
        }
    }

    @Test
    public void noPriceShows1000AndARefusalShowsTheServersMessage() throws Exception {
        try (TestServer server = new TestServer().answer(PRICE, "{\"code\":\"200\",\"data\":{\"initialPrice\":\"\"}}")) {
            // An empty initialPrice shows 1000, and that same 1000 is what the commit button
            // passes on as phonePrice.
            assertEquals("1000", priceShown());
            offer.findViewById(R.id.btn_commit).performClick();
            assertEquals("1000", shadowOf(offer).getNextStartedActivity().getStringExtra("phonePrice"));
            // Answering the same path again changes the reply for later requests. A code other
            // than 200 leaves the price text empty and toasts the server's msg.
            server.answer(PRICE, "{\"code\":\"500\",\"msg\":\"暂无报价\"}");
            assertEquals("", priceShown());
            assertEquals("暂无报价", ShadowToast.getTextOfLatestToast());
        }
    }
}
