/*
 * Runs under Robolectric so that a BannerView and the main looper exist. It drives a
 * BannerViewLoader through its runnable, adapter and callback objects, checking load counts, load
 * state, presenter release and teardown. The first test depends on call order, because later steps
 * read state left by earlier ones, such as the current presenter and the load state. The other
 * tests check that the banner cache key compares by publisher, space and size, and that the loader
 * error table gives each error its own case number.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BannerSchedulingTest {

    private final List<String> released = new ArrayList<>();

    /**
     * A presenter stub that records its name when called, so the released list shows which
     * presenters were let go.
     */
    private AdPresenter presenter(String name) {
        return () -> released.add(name);
    }

    @Test
    public void loaderRunnablesAndCallbacksDriveTheLoader() {
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        BannerViewLoader loader = new BannerViewLoader();
        // The view and the loader are linked to each other by hand, both ways.
        view.loader = loader;
        loader.bannerView = view;
        loader.loadParams = new BannerViewLoader.LoadParams();

        // The index-0 run loads at once, while the index-1 run only counts after the main looper
        // is idled, so the count goes from 1 to 2.
        new BannerLoadRunnable(loader, 0).run();
        new BannerLoadRunnable(loader, 1).run();
        assertEquals(1, loader.loadCount);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loader.loadCount);

        AdRequest request = new AdRequest();
        new BannerViewLoaderAdapter(loader, 1).invoke(request);
        assertSame(request, new BannerViewLoaderAdapter(loader, 1).get());
        AdPresenter first = presenter("first");
        // Setting a second presenter releases the first, which is why only "first" is in the list
        // afterwards.
        new BannerViewLoaderAdapter(loader, 0).invoke(first);
        new BannerViewLoaderAdapter(loader, 0).invoke(presenter("second"));
        assertEquals(List.of("first"), released);
        assertEquals("LOADED", new BannerViewLoaderCallback(loader, 0).get());
        assertSame(view, new BannerViewLoaderCallback(loader, 1).get());

        RuntimeException refreshError = new RuntimeException("refresh");
        // An error passed with index 2 leaves the state at LOADED, while one passed with index 0
        // moves it to FAILED.
        new BannerViewLoaderCallback(loader, 2).invoke(refreshError);
        assertEquals("LOADED", loader.loadState);
        new BannerViewLoaderCallback(loader, 0).invoke(new RuntimeException("load"));
        assertEquals("FAILED", loader.loadState);

        new BannerReloadRunnable(loader, 0).run();
        new BannerReloadRunnable(loader, 1).run();
        new BannerReloadRunnable(loader, 0).run();
        // Three reload runs raise the count from 2 to only 3, so just one of them loaded, and
        // auto-reload ends up off.
        assertEquals(3, loader.loadCount);
        assertFalse(loader.autoReloadEnabled);

        view.addView(new View(view.getContext()));
        // The index-1 cleanup removes every child view.
        new BannerViewCleanupRunnable(view, 1).run();
        assertEquals(0, view.getChildCount());
        // Destroy releases the current presenter, "second", which joins "first" in the list, and
        // index 1 then clears the loader's bannerView.
        new BannerDestroyRunnable(loader, 0).run();
        assertEquals(List.of("first", "second"), released);
        new BannerDestroyRunnable(loader, 1).run();
        assertNull(loader.bannerView);

        AtomicReference<Runnable> pending = new AtomicReference<>();
        Runnable task = () -> { };
        pending.set(task);
        // The callable returns the runnable held in the AtomicReference.
        assertSame(task, new CacheTaskCallable(pending, 0).call());
    }

    @Test
    public void bannerCacheKeyIsPublisherSpaceAndSize() {
        BannerAdTypeStrategy key = new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250);

        assertEquals(key, new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250));
        assertEquals(key.hashCode(), new BannerAdTypeStrategy("p", "s", BannerAdSize.MEDIUM_RECTANGLE_300x250).hashCode());
        assertNotEquals(key, new BannerAdTypeStrategy("p", "s", BannerAdSize.XX_LARGE_320x50));
        assertNotEquals(key, new BannerAdTypeStrategy("p", "s", null));
        assertEquals(new BannerAdTypeStrategy("p", "s", null), new BannerAdTypeStrategy("p", "s", null));
        // getParams lists publisher and space, then one more value derived from the size, which is
        // left out when the size is null.
        assertEquals(Arrays.asList("p", "s", 1), key.getParams());
        assertEquals(Arrays.asList("p", "s"), new BannerAdTypeStrategy("p", "s", null).getParams());
    }

    @Test
    public void everyLoaderErrorHasItsOwnCaseNumber() {
        // A table indexed by the ordinal of each AdLoader.Error.
        int[] table = AdLoaderErrorSwitchMap.$SwitchMap$com$smaato$sdk$core$ad$AdLoader$Error;
        assertEquals(1, table[AdLoader.Error.NO_AD.ordinal()]);
        assertEquals(9, table[AdLoader.Error.INVALID_RESPONSE.ordinal()]);
        assertEquals(14, table[AdLoader.Error.CANCELLED.ordinal()]);
        // The table holds as many distinct numbers as there are errors, so no two errors share a
        // case number.
        assertTrue(Arrays.stream(table).distinct().count() == AdLoader.Error.values().length);
    }
}
