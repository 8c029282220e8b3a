/*
 * Drives the problem-picking screen under Robolectric from launch to result. A plain activity
 * opens it through UIHelper for a result, and the test checks its title and an eight-item list in
 * a three-column grid. It then toggles items by tapping their title views and confirms. The
 * confirm result carries the ticked titles joined by an underscore, ordered by list position
 * rather than by tap order, and the screen finishes.
 */
package com.rk.szhk.mainhome.evaluate.problem;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.mainhome.home.HomeFragment;
import com.rk.szhk.util.utils.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {

    /**
     * Looks a row's title view up by child index, so the row must already be laid out as a child
     * of the list; getChildAt gives null for an index past the attached children.
     */
    private static TextView item(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.tv_title);
    }

    @Test
    public void opensForResultTapsToggleAndConfirmReturnsTheTickedTitlesInListOrder() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.gotoProblemActivity(caller);
        // The request code is read from the intent the shadow captured, and that same intent then
        // builds the screen, so any extras UIHelper put on it reach the screen.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(HomeFragment.REQUEST_EVALUATE_QUESTION, started.requestCode);

        ProblemActivity problems = Robolectric.buildActivity(ProblemActivity.class, started.intent).setup().get();
        assertEquals("功能性问题", ((TextView) problems.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = problems.findViewById(R.id.recycler_view);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // The taps go 7, 1, 3, 3, and the second tap on 3 clears it again, leaving 1 and 7 ticked.
        // The expected result "进水_机身弯曲" lists item 1 before item 7 even though 7 was tapped first.
        item(list, 7).performClick();
        item(list, 1).performClick();
        item(list, 3).performClick();
        item(list, 3).performClick();
        // Idling the main looper lets anything posted by the taps run before the selected states
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(item(list, 1).isSelected());
        assertFalse(item(list, 3).isSelected());

        // Confirm both sets the result and finishes, so the result is read from the shadow after
        // the click.
        problems.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(problems).getResultCode());
        assertEquals("进水_机身弯曲", shadowOf(problems).getResultIntent().getStringExtra("select"));
        assertTrue(problems.isFinishing());
    }
}
