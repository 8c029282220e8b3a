/*
 * Checks that WebActivity shows the title extra in its header and loads the url extra into its web
 * view.
 */
package com.rk.szhk.common.web;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.rk.szhk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String loaded(WebActivity page) {
        // The shadow records the last url passed to loadUrl; nothing is fetched.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void loadsTheUrlUnderItsTitle() {
        WebActivity page = open(new Intent().putExtra("url", "http://localhost/contract/4").putExtra("title", "租赁服务协议"));
        assertEquals("租赁服务协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://localhost/contract/4", loaded(page));
    }
}
