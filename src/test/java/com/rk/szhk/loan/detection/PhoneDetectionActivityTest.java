/*
 * Checks that the phone detection screen shows the device's Build.MODEL and that its next button
 * opens the price offer screen.
 */
package com.rk.szhk.loan.detection;

import android.app.Activity;
import android.os.Build;
import android.widget.TextView;

import com.rk.szhk.R;
import com.rk.szhk.loan.offer.PhoneOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneDetectionActivityTest {

    @Test
    public void showsThisModelAndGoesOnToItsPrice() {
        Activity detection = Robolectric.buildActivity(PhoneDetectionActivity.class).setup().get();
        // The expected text is read from Build.MODEL, so the check holds for whatever model the
        // test device reports.
        assertEquals(Build.MODEL, ((TextView) detection.findViewById(R.id.tv_model)).getText().toString());
        detection.findViewById(R.id.btn_next).performClick();
        assertEquals(PhoneOfferActivity.class.getName(),
                shadowOf(detection).getNextStartedActivity().getComponent().getClassName());
    }
}
