/*
 * Checks the paging in HomeFragmentPresenter against a local TestServer. The presenter gets a bare
 * XRecyclerView in a plain activity and a view stub whose toEvaluate records the tapped brand and
 * name. A refresh asks from row 1, and each load-more moves start on by the page size of six. A
 * failed page shows its msg as a toast and leaves start where it was. A later refresh goes back to
 * row 1 and replaces the rows, and a tapped row reports the record's classify name followed by the
 * phone name.
 */
package com.rk.szhk.mainhome.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.util.network.response.IndexTextResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentPresenterTest {
    /**
     * Path of the list request; asked strips it so that only the query string is compared.
     */
    private static final String LIST = "api/classify/selectIndexList";
    private String tapped;

    /** A page of n phones named prefix0.., of the brand 苹果. */
    private static String page(String prefix, int n) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Joins the records with commas. For page("a", 2) the rows are
            // {"name":"a0",...},{"name":"a1",...}, each with classify name 苹果, and the whole is
            // wrapped with code "200".
            rows.append(i == 0 ? "" : ",").append(String.format("{\"name\":\"%s%d\",\"classify\":{\"name\":\"苹果\"}}", prefix, i));
        }
        return "{\"code\":\"200\",\"data\":{\"records\":[" + rows + "]}}";
    }

    private static String asked(TestServer server) throws InterruptedException {
        // Takes the next recorded request and drops the leading "/" plus LIST, so
        // "/api/classify/selectIndexList?start=1&size=6" becomes "?start=1&size=6".
        return server.next().getPath().replace("/" + LIST, "");
    }

    @Test
    public void refreshAsksFromRowOneInPagesOfSixAndLoadMoreAppendsTheNextPage() throws Exception {
        try (TestServer server = new TestServer()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            XRecyclerView list = new XRecyclerView(activity);
            activity.setContentView(list);
            HomeFragmentPresenter presenter = new HomeFragmentPresenter();
            // mContext is set by hand because no fragment hosts the presenter here.
            presenter.mContext = activity;
            presenter.setView(new HomeFragmentContact.View() {
                public void setIndexHeader(IndexTextResponse data) {
                }

                public void setBannerList(List<String> imageList) {
                }

                public void toEvaluate(String brand, String name) {
                    tapped = brand + " " + name;
                }
            });
            presenter.initRecyclerView(list);
            // initRecyclerView gives the list a two-column grid.
            assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

            server.answer(LIST, page("a", 6));
            presenter.onRefresh();
            TestServer.settle();
            assertEquals("?start=1&size=6", asked(server));
            server.answer(LIST, page("b", 2));
            presenter.onLoadMore();
            TestServer.settle();
            // After a first page of six rows, start is 1 + 6 = 7. The second page adds two rows,
            // for 8 in all.
            assertEquals("?start=7&size=6", asked(server));
            assertEquals(8, list.getAdapter().getItemCount());

            server.answer(LIST, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
            presenter.onLoadMore();
            TestServer.settle();
            assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
            // The "500" answer toasts its msg, and its request asked from 13 (7 + 6).
            assertEquals("?start=13&size=6", asked(server));
            presenter.onLoadMore();
            TestServer.settle();
            // With no new answer set, the request again asks from 13, so a failed load does not
            // move the offset.
            assertEquals("?start=13&size=6", asked(server));

            server.answer(LIST, page("c", 3));
            presenter.onRefresh();
            TestServer.settle();
            assertEquals("?start=1&size=6", asked(server));
            // The refresh replaces the rows rather than appending them: three rows, not eleven.
            assertEquals(3, list.getAdapter().getItemCount());
            list.measure(0, 0);
            // Measuring and laying out in a 480x800 frame creates child views, so row 1 can be
            // read and tapped.
            list.layout(0, 0, 480, 800);
            assertEquals("c1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
            list.getChildAt(1).performClick();
            // The click passes the classify name, then the phone name, to toEvaluate.
            assertEquals("苹果 c1", tapped);
        }
    }
}
