/*
 * Exercises the order tab of MainActivity, with findMyEvaluation answered by two orders. Rows show
 * the order number, status text and amount, and a tap starts RecordDetailActivity with the order
 * id. A pull-down reloads, and an empty answer swaps the list for the empty view. Leaving the tab
 * and showing it again fetches the orders afresh.
 */
package com.rk.szhk.mine.loanrecord;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.loan.recorddetail.RecordDetailActivity;
import com.rk.szhk.mainhome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanRecordActivityTest {
    private static final String ORDERS = "api/evaluation/findMyEvaluation";

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Pulls the list down from its top and lets the answer come. */
    private static void pull(RecyclerView list) throws InterruptedException {
        // Both events share the down time t; the up comes 40 ms later. The drag runs from y 100 to
        // y 900 at x 500, 800 pixels downward.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 500, 900, 0));
        TestServer.settle();
    }

    @Test
    public void ordersShowWithTheirStatusATapOpensTheDetailAndAPullOrShowingTheTabAgainReloads() throws Exception {
        // The first record has only id and status; the second has orderNo, payMoney and status 4.
        try (TestServer server = new TestServer().answer(ORDERS, "{\"code\":\"200\",\"data\":["
                + "{\"id\":2002,\"status\":2},{\"id\":2001,\"orderNo\":\"N1\",\"status\":4,\"payMoney\":\"832.00\"}]}")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.findViewById(R.id.nav_order).performClick();
            TestServer.settle();
            RecyclerView list = main.findViewById(R.id.x_recycler_view);
            View empty = main.findViewById(R.id.tv_empty);
            // Two laid-out children show that both records became rows, and the empty view is
            // hidden.
            assertEquals(2, list.getChildCount());
            assertEquals(View.GONE, empty.getVisibility());
            // Row 1 is the second record, id 2001, so rows keep the order of the answer.
            View row = list.getChildAt(1);
            assertEquals("订单编号:N1", text(row, R.id.txt_order_no));
            // Status 4 is shown as 已完结.
            assertEquals("已完结", text(row, R.id.txt_status));
            assertEquals("到账金额:832.00元", text(row, R.id.txt_pay_money));
            row.performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The id extra is the record's id, read as an int.
            assertEquals(2001, detail.getIntExtra("id", 0));

            pull(list); // the same answer again replaces the rows
            // The count is 2, not 4, after the same answer comes again.
            assertEquals(2, list.getAdapter().getItemCount());
            server.answer(ORDERS, "{\"code\":\"200\",\"data\":[]}");
            pull(list);
            assertEquals(View.VISIBLE, empty.getVisibility());
            // An empty answer hides the list and shows tv_empty.
            assertEquals(View.GONE, list.getVisibility());

            // an order placed meanwhile shows when the tab is shown again
            main.findViewById(R.id.nav_home).performClick();
            // The new answer is set while the home tab is showing, so only showing the order tab
            // again can pick it up.
            server.answer(ORDERS, "{\"code\":\"200\",\"data\":[{\"id\":2003,\"status\":1}]}");
            main.findViewById(R.id.nav_order).performClick();
            TestServer.settle();
            // One order brings the list back and undoes the empty state.
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(1, list.getAdapter().getItemCount());
            controller.pause().stop().destroy();
        }
    }
}
