/*
 * Checks that opening the improve-auth screen makes a single status request, stores the userId
 * from its answer and shows a list whose only item is the header holding the auth rows.
 */
package com.rk.szhk.auth.improveauth;

import com.example.xrecyclerview.XRecyclerView;
import com.rk.szhk.MyApplication;
import com.rk.szhk.R;
import com.rk.szhk.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ImproveAuthActivityTest {
    private static final String STATUS = "api/authentication/selectMyAuth";

    @Test
    public void opensHeaderOverEmptyListAndSavesUserId() throws Exception {
        try (TestServer server = new TestServer().answer(STATUS, "{\"code\":\"200\",\"data\":{\"userId\":7,\"baiscAuth\":1}}")) {
            ImproveAuthActivity a = Robolectric.buildActivity(ImproveAuthActivity.class).setup().get();
            TestServer.settle();
            XRecyclerView list = a.findViewById(R.id.x_recycler_view);
            // The count of 1 is the header alone; the auth rows inside it are found by id.
            assertEquals(1, list.getAdapter().getItemCount());
            assertNotNull(a.findViewById(R.id.ll_auth_taobao));
            // MyApplication.getInt reads back what the screen stored, with 0 as the default.
            assertEquals(7, MyApplication.getInt("userId", 0));
            assertEquals(1, server.server.getRequestCount());
        }
    }
}
