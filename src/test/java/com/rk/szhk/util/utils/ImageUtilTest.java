package com.rk.szhk.util.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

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

    private static ImageView view(Activity activity) {
        ImageView view = new ImageView(activity);
        view.layout(0, 0, 100, 100);
        return view;
    }

    private static Drawable shown(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable().getCurrent();
    }

    /** A 40x20 red picture fills a 100x100 view keeping its shape, or cut to a circle. */
    @Test
    public void loadFitsThePictureAndLoadCircleCutsItToACircle() throws Exception {
        BufferedImage red = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 800; i++) {
            red.setRGB(i % 40, i / 40, 0xff0000);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(red, "png", png);
        try (MockWebServer server = new MockWebServer()) {
            for (int i = 0; i < 2; i++) {
                server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            }
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ImageView plain = view(activity), circle = view(activity);

            ImageUtil.load(activity, server.url("/a.png").toString(), plain);
            Drawable picture = shown(plain);
            assertEquals(100, picture.getIntrinsicWidth());
            assertEquals(50, picture.getIntrinsicHeight());

            ImageUtil.loadCircle(circle, server.url("/b.png").toString());
            Bitmap round = ((GlideBitmapDrawable) shown(circle)).getBitmap();
            assertEquals(round.getWidth(), round.getHeight());
            assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
            assertEquals(Color.RED, round.getPixel(round.getWidth() / 2, round.getHeight() / 2));
        }
    }
}
