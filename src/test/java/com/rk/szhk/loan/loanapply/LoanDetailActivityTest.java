/*
 * Exercises the loan detail screen. On open, it loads the user's bank card and the current param
 * settings, shows the phone price, assess fee, deposit, weekly rent and payout amount, and saves
 * several of them to SharedPreUtil. Submitting first reads the withholding status from the auth
 * answer. With dkbk 1 the order is posted to submitRent; with dkbk 0 the screen fetches and opens
 * a bind page, and places the order only after the screen comes back and reads 1. sent drains the
 * recorded requests, so each check sees only those made since the last drain.
 */
package com.rk.szhk.loan.loanapply;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.auth.bindcardwebview.BindCardWebviewAcitivity;
import com.rk.szhk.intro.agreement.AgreementActivity;
import com.rk.szhk.mainhome.MainActivity;
import com.rk.szhk.util.utils.SharedPreUtil;
import com.zyf.fwms.commonlibrary.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanDetailActivityTest {
    private static final String AUTH = "api/authentication/selectMyAuth";
    /**
     * Kept with its leading slash to match recorded paths; answer keys are given without it, hence
     * RENT.substring(1).
     */
    private static final String RENT = "/api/orders/submitRent";

    /** The user's card and the param settings (50 assess, 0.15 pledge, 0.013 a day); a phone of 999.99. */
    private static ActivityController<LoanDetailActivity> open(TestServer server) throws InterruptedException {
        server.answer("api/userAuthDetails/selectMyDetails", "{\"code\":\"200\",\"data\":{\"bankNum\":\"62220001234\",\"bankName\":\"工商银行\"}}")
                .answer("api/paramSetting/selectNowParamSetting", "{\"code\":\"200\",\"data\":{\"id\":3,\"assessMoney\":\"50\",\"cashPledge\":\"0.15\",\"rentDayMoney\":\"0.013\"}}")
                .answer(RENT.substring(1), "{\"code\":\"200\"}");
        ActivityController<LoanDetailActivity> detail = Robolectric.buildActivity(LoanDetailActivity.class,
                new Intent().putExtra("phonePrice", "999.99")).setup();
        TestServer.settle();
        return detail;
    }

    /** The paths (with queries) of the requests made since the last call. */
    private static List<String> sent(TestServer server) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        // next returns null once no request is left, which ends the loop.
        for (RecordedRequest request; (request = server.next()) != null; ) {
            // HttpUrl.query() is decoded, so expected strings hold plain text such as the bank
            // name.
            paths.add(request.getRequestUrl().encodedPath() + "?" + request.getRequestUrl().query());
        }
        return paths;
    }

    private static void submit(LoanDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.btn_submit).performClick();
        TestServer.settle();
    }

    // Toasts are looked up among all shown: screens that earlier tests left open also answer RxBus (10, 1).
    @Test
    public void showsTheSumsAndPlacesTheOrder() throws Exception {
        List<Integer> posted = new ArrayList<>();
        // Collects the integers posted to RxBus event 10; the subscription is disposed in finally
        // even when an assertion fails.
        Disposable bus = RxBus.getDefault().toObservable(10, Integer.class).subscribe(posted::add);
        try (TestServer server = new TestServer().answer(AUTH, "{\"code\":\"200\",\"data\":{\"dkbk\":1}}").answer(
                "api/textTemplate/selectOneByType", "{\"code\":\"200\",\"data\":[{\"text\":\"协议正文\"}]}")) {
            LoanDetailActivity detail = open(server).get();
            StringBuilder shown = new StringBuilder();
            for (int id : new int[]{R.id.txt_phone_price, R.id.txt_assess_money, R.id.txt_earnest_money, R.id.txt_rent_money, R.id.txt_dated_amount}) {
                shown.append(((TextView) detail.findViewById(id)).getText()).append(' ');
            }
            // deposit 999.99 x 0.15 = 149.9985 and weekly rent 0.091 x 999.99 = 90.99909: both cut, not rounded
            assertEquals("999.99元 50元 149.99元 90.99元/周 709.01元 ", shown.toString());
            // The payout is the price less the three charges, 999.99 - 50 - 149.99 - 90.99 =
            // 709.01, which is saved as payMoney and later sent as borrowMoney.
            for (String[] saved : new String[][]{{"LoanPhonePrice", "999.99"}, {"LoanBankName", "工商银行"},
                    {"LoanBankNum", "62220001234"}, {"payMoney", "709.01"}}) {
                assertEquals(saved[1], SharedPreUtil.getString(saved[0], null));
            }

            // The agreement link fetches its text from the server before opening, hence the
            // settle.
            detail.findViewById(R.id.txt_agreement2).performClick();
            TestServer.settle();
            Intent agreement = shadowOf(detail).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals("协议正文", agreement.getStringExtra("content"));

            // Drops the requests made so far, so the list read after submit covers only the
            // submit.
            sent(server);
            submit(detail);
            // The order is the third request after the click and carries settings id 3, the
            // computed 709.01, the card, this device's model and the price.
            assertEquals(RENT + "?paramSettingId=3&borrowMoney=709.01&bankName=工商银行&bankNo=62220001234&phoneType="
                    + Build.MODEL + "&phonePrice=999.99", sent(server).get(2));
            assertTrue(ShadowToast.showedToast("订单提交成功"));
            // The dialog shown while submitting is closed once the answer arrives.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
            // A successful order posted exactly one 1 to event 10.
            assertEquals(Arrays.asList(1), posted);

            // With a refusal now answered for the order, the second submit shows the server's msg,
            // closes the dialog and opens nothing.
            server.answer(RENT.substring(1), "{\"code\":\"500\",\"msg\":\"您有正在进行的订单\"}");
            submit(detail);
            assertEquals("您有正在进行的订单", ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally {
            bus.dispose();
        }
    }

    @Test
    public void withoutWithholdingTheBindPageComesFirstAndTheOrderFollowsOnlyOnceItIsOpen() throws Exception {
        try (TestServer server = new TestServer()
                .answer("api/hftx/leadingEndDKSend", "{\"code\":\"200\",\"msg\":\"%3Cp%3Eok%3C%2Fp%3E\"}")) {
            ActivityController<LoanDetailActivity> controller = open(server);
            LoanDetailActivity detail = controller.get();
            // Two rounds: each submit sees dkbk 0 and goes to the bind page; on return, the first
            // round still reads 0 and fails, and the second reads 1 and places the order.
            for (int dkbk = 0; dkbk <= 1; dkbk++) {
                server.answer(AUTH, "{\"code\":\"200\",\"data\":{\"dkbk\":0}}");
                sent(server);
                submit(detail);
                // With withholding off, submit asks leadingEndDKSend for the bind page, sending
                // the settings id, instead of placing the order.
                assertTrue(sent(server).contains("/api/hftx/leadingEndDKSend?paramSettingId=3"));
                Intent bind = shadowOf(detail).getNextStartedActivity();
                assertEquals(BindCardWebviewAcitivity.class.getName(), bind.getComponent().getClassName());
                // The bind page gets the answer's msg unchanged as its HTML, along with the name
                // of the screen to return to.
                assertEquals("%3Cp%3Eok%3C%2Fp%3E", bind.getStringExtra("strHtml"));
                assertEquals("LoanDetailActivity", bind.getStringExtra("backActivity"));
                // The dialog stays open while the user is on the bind page.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());

                // the bind page brings this singleTask screen back
                server.answer(AUTH, "{\"code\":\"200\",\"data\":{\"dkbk\":" + dkbk + "}}");
                // Replays the callbacks of a screen brought back to the front, delivering the new
                // intent before resume; the assertions below show this return reads the auth
                // answer set just above.
                controller.pause().stop().restart().start().newIntent(new Intent()).resume();
                TestServer.settle();
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertTrue(ShadowToast.showedToast(dkbk == 0 ? "租赁失败，请稍后重试！" : "订单提交成功"));
                // The order is sent only when the status read on return is 1.
                assertEquals(dkbk == 1, sent(server).toString().contains(RENT));
            }
        }
    }
}
