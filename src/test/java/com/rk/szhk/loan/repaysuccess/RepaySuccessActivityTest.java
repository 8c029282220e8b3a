/*
 * Checks that the repayment success screen returns to the main screen both from its loan-again
 * button and from the back key.
 */
package com.rk.szhk.loan.repaysuccess;

import android.view.KeyEvent;

import com.rk.szhk.R;
import com.rk.szhk.mainhome.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepaySuccessActivityTest {

    @Test
    public void theButtonAndTheBackKeyOpenTheMainScreen() {
        RepaySuccessActivity done = Robolectric.buildActivity(RepaySuccessActivity.class).setup().get();
        done.findViewById(R.id.btn_loan_again).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Only a key-down event is dispatched, and that alone starts MainActivity again.
        done.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
