/*
 * Checks that RefusedActivity shows the support contact text and that its commit button asks the
 * system to view the support link.
 */
package com.rk.szhk.activity;

import android.content.Intent;
import android.widget.TextView;

import com.rk.szhk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefusedActivityTest {

    @Test
    public void showsTheSupportQqAndOpensTheSupportLink() {
        RefusedActivity refused = Robolectric.buildActivity(RefusedActivity.class).setup().get();
        assertEquals("QQ客服：4000000000 沟通", ((TextView) refused.findViewById(R.id.textview)).getText().toString());
        refused.findViewById(R.id.btn_commit).performClick();
        // Robolectric starts nothing on the click; the shadow only records the intent, which is
        // read back here.
        Intent link = shadowOf(refused).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://q.url.cn/XXXXXX?_type=wpa&qidian=true", link.getDataString());
    }
}
