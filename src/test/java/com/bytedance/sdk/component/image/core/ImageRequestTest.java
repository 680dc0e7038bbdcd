/*
 * Tests the image loader against Host's loopback server. The constructor gives the factory an
 * ImageManager that loads on a cached pool of "load" threads. Each test serves PNG bytes, asks
 * factory.createBuilder for that URL, and polls with Host.waitFor until the view or callback shows
 * a result. Native graphics mode makes Bitmap encode and decode real pixels.
 */
package com.bytedance.sdk.component.image.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.RequestHandle;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.util.NamedThreadFactory;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The Pangle image loader against a loopback server; each test plays the SDK code that sets up the
 * manager and asks the factory for an image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestTest {
    private final Host host = new Host();
    private final ImageRequestFactory factory = new ImageRequestFactory();
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    public ImageRequestTest() throws IOException {
        ImageConfigImpl.ImageConfigBuilder config = new ImageConfigImpl.ImageConfigBuilder();
        config.executor = Executors.newCachedThreadPool(new NamedThreadFactory("load"));
        factory.manager = new ImageManager(new ImageConfigImpl(config));
    }

    @After
    public void stop() {
        host.close();
    }

    /**
     * Builds a PNG two pixels high in one color. Its width alone tells which image a view ended up
     * with.
     */
    private static byte[] png(int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Gives 0 while the view shows nothing, so it can be polled before any image arrives.
     */
    private int shownWidth() {
        return view.getDrawable() == null ? 0 : ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void loadsTheImageIntoTheView() {
        factory.createBuilder(host.serve("/red.png", 200, png(3, Color.RED))).into(view);

        Host.waitFor(() -> view.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(3, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(0, 0));
    }

    /**
     * Each failure is recorded with its code, its message, and whether it ran on the main looper.
     * A 404 gives code 2000 with a message starting "404 Not Found". With the manager cleared, a
     * request fails with 1005 "not init !". Both failures are delivered on the main thread.
     */
    @Test
    public void failuresReachTheCallbackOnTheMainThreadWithTheirCodes() {
        List<String> failures = new ArrayList<>();
        ImageCallback callback = new ImageCallback() {
            @Override
            public void onFailure(int errorCode, String errorMessage, Throwable throwable) {
                failures.add(errorCode + " " + errorMessage + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onSuccess(Response response) {
                failures.add("success");
            }
        };
        factory.createBuilder(host.serve("/missing.png", 404, new byte[0])).setCallback(callback);
        Host.waitFor(() -> failures.size() == 1);
        // Clearing the manager makes the next request fail without reaching the server.
        factory.manager = null;
        factory.createBuilder(host.serve("/blue.png", 200, png(2, Color.BLUE))).setCallback(callback);
        Host.waitFor(() -> failures.size() == 2);

        assertTrue(failures.get(0), failures.get(0).startsWith("2000 404 Not Found") && failures.get(0).endsWith("true"));
        assertEquals("1005 not init ! true", failures.get(1));
    }

    /**
     * The older request's listener blocks in onStart until the latch is released. This lets the
     * newer request for the same view show its 4-pixel image first. After the older request
     * finishes, the view must still show the newer image.
     */
    @Test
    public void aViewAskedForANewerImageKeepsIt() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        ImageRequest.ImageRequestBuilder builder = (ImageRequest.ImageRequestBuilder) factory.createBuilder(
                host.serve("/old.png", 200, png(5, Color.GREEN)));
        builder.listener = new ImageListener() {
            @Override
            public void onStart(String key, RequestHandle handle) {
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onEnd(String key, RequestHandle handle) {
            }
        };
        // The result of into is cast to ImageRequest to reach its future, whose get waits for the
        // older load to complete.
        ImageRequest older = (ImageRequest) builder.into(view);
        factory.createBuilder(host.serve("/new.png", 200, png(4, Color.RED))).into(view);
        Host.waitFor(() -> shownWidth() == 4);

        release.countDown();
        older.future.get(10, TimeUnit.SECONDS);
        Host.waitFor(() -> true);

        assertEquals(4, shownWidth());
    }
}
