/*
 * Checks the page that shows a bind result: the strHtml extra is URL-decoded, with plus becoming a
 * space, and loaded as HTML, and the back button finishes the page and starts the screen named by
 * the backActivity extra.
 */
package com.rk.szhk.auth.bindcardwebview;

import android.content.Intent;
import android.webkit.WebView;

import com.rk.szhk.R;
import com.rk.szhk.auth.bankcard.BankCardAuthActivity;
import com.rk.szhk.loan.loanapply.LoanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindCardWebviewAcitivityTest {

    /** Opens the page as the given screen does and taps back; returns the screen started then. */
    private static String backFrom(String backActivity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindCardWebviewAcitivity.class)
                .putExtra("strHtml", "%3Cp%3E%E7%BB%91%E5%8D%A1+%E6%88%90%E5%8A%9F%3C%2Fp%3E")
                .putExtra("backActivity", backActivity);
        BindCardWebviewAcitivity page = Robolectric.buildActivity(BindCardWebviewAcitivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The shadow records the data given to loadDataWithBaseURL, so this checks the decoded
        // text.
        assertEquals("<p>绑卡 成功</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        page.findViewById(R.id.ll_lift_back).performClick();
        assertTrue(page.isFinishing());
        // backActivity is a simple class name, and each of the two names tested maps to its own
        // screen.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheDecodedPageAndBackReturnsToTheScreenItCameFrom() {
        assertEquals(LoanDetailActivity.class.getName(), backFrom("LoanDetailActivity"));
        assertEquals(BankCardAuthActivity.class.getName(), backFrom("BankCardAuthActivity"));
    }
}
