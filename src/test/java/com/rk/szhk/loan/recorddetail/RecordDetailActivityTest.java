/*
 * Drives the order record screen, which reads an order's details by evaluation id and derives
 * money rows from the evaluation's price and param settings. open() answers the details endpoint
 * with one fixed order whose status and owed rent vary, starts the activity with the id extra and
 * settles. texts() reads rows back, and sent() drains the other requests. The tests cover the
 * shown rows and agreements, the sections each status shows, and the stop and renewal payments
 * that ask for a verification code.
 */
package com.rk.szhk.loan.recorddetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.activity.RentConfirmCodeActivity;
import com.rk.szhk.common.web.WebActivity;
import com.rk.szhk.intro.agreement.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    /** Order 1004 (evaluation 2004) of a 999.99 phone, with the param settings 50 / 0.15 / 0.013 a day. */
    private static RecordDetailActivity open(TestServer server, String status) throws Exception {
        // The default owed rent shows as 12.5元; the payment test passes 12.505 instead so the cut
        // to cents becomes visible.
        return open(server, status, "12.5");
    }

    private static RecordDetailActivity open(TestServer server, String status, String oweRent) throws Exception {
        server.answer("api/orders/selectOrderDetails", "{\"code\":\"200\",\"data\":{\"id\":1004,\"status\":\"" + status
                + "\",\"orderNumber\":\"NO4\",\"gmtDatetime\":\"2018-05-20\",\"refundTime\":\"2018-05-27\",\"oweRentMoney\":\"" + oweRent + "\","
                + "\"oweRentTime\":\"5\",\"oweTotalMoney\":\"22.50\",\"evaluation\":{\"phoneType\":\"Mate 10\","
                + "\"evaluationPrice\":999.99,\"bankName\":\"招商银行\",\"bankNum\":\"6214830010003456\",\"contractId\":\"http://c/4\","
                + "\"paramSetting\":{\"assessMoney\":\"50\",\"cashPledge\":\"0.15\",\"rentDayMoney\":\"0.013\",\"overtimeMoney\":\"10\"}}}}");
        // The id extra is the evaluation id and goes out as evaId=2004. The order's own id 1004
        // comes back in the reply and is used later in orderId=1004.
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("id", 2004)).setup().get();
        TestServer.settle();
        return detail;
    }

    /** The texts of these views (a row's content) and, last, which of them are shown. */
    private static List<Object> texts(RecordDetailActivity detail, int... ids) {
        List<Object> out = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            View view = detail.findViewById(id);
            // A TextView is read as is. Any other view is taken as a row whose second child holds
            // the value, so each id here must be one or the other or the cast fails.
            out.add(((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(1))).getText().toString());
            // isShown() is false when the view or any ancestor is not visible, so every row inside
            // a hidden section is marked '-'.
            shown.append(view.isShown() ? '+' : '-');
        }
        out.add(shown.toString());
        return out;
    }

    /** The requests made since the last call, but for the order's. */
    private static List<String> sent(TestServer server) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        // server.next() returns null once no request is left, which ends the drain. The
        // order-details request is skipped because every open() makes one.
        for (RecordedRequest request; (request = server.next()) != null; ) {
            if (!request.getPath().startsWith("/api/orders/selectOrderDetails")) {
                paths.add(request.getPath());
            }
        }
        return paths;
    }

    @Test
    public void showsAnOrderInArrearsAndItsAgreements() throws Exception {
        try (TestServer server = new TestServer().answer("api/textTemplate/selectOneByType",
                "{\"code\":\"200\",\"data\":[{\"text\":\"协议正文\"}]}")) {
            RecordDetailActivity detail = open(server, "已欠租");
            // The first recorded request is the details read, sent with the evaluation id from the
            // intent. In the rows below, 709.01 equals 999.99 less 50, 149.99 and 90.99. The card
            // shows its last four digits, 3456. 5天, 12.5元, 10元 and 22.50元 come straight from
            // oweRentTime, oweRentMoney, overtimeMoney and oweTotalMoney.
            assertEquals("evaId=2004", server.next().getRequestUrl().query());
            // deposit 999.99 x 0.15 = 149.9985 and weekly rent 0.091 x 999.99 = 90.99909: both cut, not rounded
            assertEquals(Arrays.asList("已欠租", "订单编号:NO4", "2018-05-20", "Mate 10", "999.99元", "50元", "149.99元",
                    "90.99元/周", "709.01元", "招商银行(****3456)", "5天", "12.5元", "10元", "22.50元", "2018-05-27", "停止租赁",
                    "++++++++++++++++"),
                    texts(detail, R.id.tv_order_states, R.id.order_number, R.id.item_order_time, R.id.item_phone_type,
                            R.id.item_phone_price, R.id.item_evaluate_price, R.id.item_earnest_money, R.id.item_rent_money,
                            R.id.item_dated_amount, R.id.item_dated_bankcard, R.id.item_arrears_time, R.id.item_arrears_money,
                            R.id.item_overtime_money, R.id.tv_total_rent_money, R.id.txt_huan_time, R.id.btn_stop_rent));

            // The first agreement link opens WebActivity on the evaluation's contractId. The
            // second requests a text template and opens AgreementActivity with the first entry's
            // text, which is why a settle sits between its click and the check.
            detail.findViewById(R.id.txt_agreement1).performClick();
            Intent web = shadowOf(detail).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://c/4", web.getStringExtra("url"));
            detail.findViewById(R.id.txt_agreement2).performClick();
            TestServer.settle();
            Intent agreement = shadowOf(detail).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals("协议正文", agreement.getStringExtra("content"));

            server.answer("api/textTemplate/selectOneByType", "{\"code\":\"200\",\"data\":[]}");
            detail.findViewById(R.id.txt_agreement2).performClick();
            TestServer.settle();
            assertEquals("暂无协议内容", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
    }

    @Test
    public void eachStatusShowsItsSections() throws Exception {
        try (TestServer server = new TestServer()) {
            // the status; the stop / continue buttons, the payment block and the arrears rows shown or not
            String[][] cases = {{"待审核", "---"}, {"待付租", "++-"}, {"已付租", "++-"}, {"已完结", "---"}, {"已拒绝", "---"}};
            // One server serves all five opens. Each expected string starts with '+' because the
            // status text itself is shown, and seen.get(4) is the visibility string that texts()
            // appends after the four texts.
            for (String[] c : cases) {
                List<Object> seen = texts(open(server, c[0]),
                        R.id.tv_order_states, R.id.btn_stop_rent, R.id.txt_huan_time, R.id.item_arrears_money);
                assertEquals(c[0], seen.get(0));
                assertEquals(c[0], "+" + c[1], seen.get(4));
            }
        }
    }

    @Test
    public void stopAndContinueRentAskACodeForTheirSums() throws Exception {
        try (TestServer server = new TestServer().answer("api/hftx/reimbursement_1", "{\"code\":\"200\",\"data\":\"BZ1\"}")
                .answer("api/orders/getMoneyByDay", "{\"code\":\"200\",\"data\":{\"totalMoney\":\"70.005\"}}")) {
            // The owed rent of 12.505 makes the stop sum 999.99 + 12.505 = 1012.495, cut to
            // 1012.49. The renewal sum is 50 plus the 70.005 that getMoneyByDay returns for 7
            // days, which is 120.005, cut to 120.00.
            RecordDetailActivity detail = open(server, "已欠租", "12.505");
            // stop: price + owed rent, cut to cents; continue (after confirming): assess money + the 7 days' renewal, cut
            detail.findViewById(R.id.btn_stop_rent).performClick();
            TestServer.settle();
            detail.findViewById(R.id.btn_to_pay).performClick();
            // Continue asks for confirmation first; pressing the positive button sends
            // getMoneyByDay and then the second code request.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestServer.settle();
            assertEquals(Arrays.asList("/api/hftx/reimbursement_1?type=-1&needPayMoney=1012.49",
                    "/api/orders/getMoneyByDay?orderId=1004&days=7", "/api/hftx/reimbursement_1?type=7&needPayMoney=120.00"),
                    sent(server));
            assertEquals("验证码已发送请注意查收！", ShadowToast.getTextOfLatestToast());

            // Started intents come back newest first here, so the first call yields the renewal,
            // which was started last, and the second call yields the stop.
            Intent renew = shadowOf(detail).getNextStartedActivity(), stop = shadowOf(detail).getNextStartedActivity();
            assertEquals(RentConfirmCodeActivity.class.getName(), renew.getComponent().getClassName());
            // Both code screens get their type and sum; the stop's intent also carries bizNo, the
            // data of the reimbursement_1 reply.
            assertEquals(Arrays.asList("-1", "1012.49", "BZ1", "7", "120.00"), Arrays.asList(stop.getStringExtra("type"),
                    stop.getStringExtra("needPayMoney"), stop.getStringExtra("bizNo"), renew.getStringExtra("type"),
                    renew.getStringExtra("needPayMoney")));
        }
    }
}
