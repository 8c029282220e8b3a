/*
 * Checks that AgreementActivity shows the title and content extras it was started with in its
 * title and content views.
 */
package com.rk.szhk.intro.agreement;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rk.szhk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    /**
     * Returns the shown title first and the content second, read after setup has run create, start
     * and resume.
     */
    private static String[] shown(Intent intent) {
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        return new String[]{((TextView) agreement.findViewById(R.id.tv_title)).getText().toString(),
                ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString()};
    }

    @Test
    public void showsTheTitleAndContentItWasStartedWith() {
        String[] shown = shown(new Intent().putExtra("title", "注册协议").putExtra("content", "一、用户须知"));
        assertEquals("注册协议", shown[0]);
        assertEquals("一、用户须知", shown[1]);
    }
}
