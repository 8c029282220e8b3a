/*
 * Opens the category tab of MainActivity with four categories answered, then checks the grid built
 * from them and where a tap leads. The grid has three columns and one child per category. The
 * second item shows its name and has an image load set up. Tapping it starts PhoneListActivity for
 * a result with that category's id and name.
 */
package com.rk.szhk.mainhome.category;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.rk.szhk.R;
import com.rk.szhk.TestServer;
import com.rk.szhk.loan.phonelist.PhoneListActivity;
import com.rk.szhk.mainhome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    @Test
    public void categoriesFillAThreeColumnGridAndATapOpensThatBrandsPhones() throws Exception {
        try (TestServer server = new TestServer().answer("api/classify/selectList", "{\"code\":\"200\",\"data\":["
                + "{\"id\":1,\"name\":\"苹果\"},{\"id\":2,\"name\":\"华为\",\"picUrl\":\"h.png\"},"
                + "{\"id\":3,\"name\":\"小米\"},{\"id\":4,\"name\":\"其他\"}]}")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.findViewById(R.id.nav_category).performClick();
            TestServer.settle();
            RecyclerView grid = main.findViewById(R.id.x_recycler_view);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(4, grid.getChildCount());
            View second = grid.getChildAt(1);
            assertEquals("华为", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
            // Glide keeps its request as the image view's tag, so a Request there means a load was
            // set up for this item.
            assertTrue(second.findViewById(R.id.iv_image).getTag() instanceof Request);

            second.performClick();
            ShadowActivity.IntentForResult phones = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(PhoneListActivity.class.getName(), phones.intent.getComponent().getClassName());
            assertEquals(2, phones.intent.getIntExtra("id", 0));
            assertEquals("华为", phones.intent.getStringExtra("phoneType"));
            // The screen is torn down so it stops taking RxBus posts in later tests, as
            // MainActivityTest also does after each test.
            controller.pause().stop().destroy();
        }
    }
}
