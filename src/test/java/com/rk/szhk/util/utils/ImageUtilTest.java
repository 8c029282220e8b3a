/*
 * Loads a 40x20 PNG served by MockWebServer into a 100x100 ImageView through ImageUtil.load. It
 * checks that the drawable's intrinsic size comes out as 100x50, with the width fitted to the view
 * and the shape kept. Native graphics mode lets real PNG bytes decode.
 */
package com.rk.szhk.util.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {

    private static Drawable shown(ImageView view) throws InterruptedException {
        // Polls up to 200 times, 20 ms apart (about four seconds), idling the main looper each
        // time so that work posted back to it runs. If nothing arrives, getDrawable stays null and
        // the return line throws NullPointerException.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getCurrent gives the drawable now showing when the view holds a container drawable, and
        // the drawable itself otherwise.
        return view.getDrawable().getCurrent();
    }

    /** A 40x20 picture fills a 100x100 view keeping its shape. */
    @Test
    public void loadFitsThePictureIntoTheView() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A fresh image is enough because only its size is checked.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ImageView view = new ImageView(activity);
            // Laying out the view first gives it a 100x100 size for the loader to fit to.
            view.layout(0, 0, 100, 100);
            ImageUtil.load(activity, server.url("/a.png").toString(), view);
            Drawable picture = shown(view);
            // A 40x20 picture scaled by 100 / 40 = 2.5 gives 100x50.
            assertEquals(100, picture.getIntrinsicWidth());
            assertEquals(50, picture.getIntrinsicHeight());
        }
    }
}
