/*
 * Exercises dispatch objects across the rich-media, browser, MRAID and rewarded code under
 * Robolectric. A recording Logger formats each message into the log list. The rich-media
 * interactor gets tracking stubs that append to tracked and keep each error callback in
 * trackingErrors, so a test can fail a beacon later and see the reaction. Each test then checks
 * those lists, the presenters' fields, or what reaches the main looper once it is idled.
 */
package com.smaato.sdk.core.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.smaato.sdk.banner.csm.CallbackDispatcher;
import com.smaato.sdk.banner.csm.DispatchingConsumer;
import com.smaato.sdk.banner.csm.EventDispatcher;
import com.smaato.sdk.banner.csm.ListenerDispatcher;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterCallback;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MergedDispatchTest {

    private final List<String> log = new ArrayList<>();
    /**
     * Messages are formatted with String.format so they can be compared as plain text, and errors
     * get an "error " prefix.
     */
    private final Logger logger = new Logger() {
        @Override
        public void debug(LogDomain domain, String message, Object... args) {
            log.add(String.format(message, args));
        }

        @Override
        public void error(LogDomain domain, String message, Object... args) {
            log.add("error " + String.format(message, args));
        }
    };

    private final List<Object> tracked = new ArrayList<>();
    private final List<Consumer<Exception>> trackingErrors = new ArrayList<>();

    /**
     * The ad object has one impression URL and one click URL. The first lambda stands in for
     * beacon tracking and keeps its error callback, while the second records the context, URLs and
     * exception it is given.
     */
    private RichMediaAdInteractor interactor(ImpressionCountingType countingType, SomaApiContext apiContext) {
        RichMediaAdObject adObject = new RichMediaAdObject(List.of("https://imp"), List.of("https://click"), apiContext);
        return new RichMediaAdInteractor(adObject, countingType, logger, (urls, onError) -> {
            tracked.add(urls);
            trackingErrors.add(onError);
        }, (context, urls, e) -> tracked.add(List.of(context, urls, e)));
    }

    @Test
    public void richMediaStatesSendTheirBeacons() {
        SomaApiContext apiContext = new SomaApiContext();
        RichMediaAdInteractor interactor = interactor(ImpressionCountingType.VIEWABLE, apiContext);
        interactor.interactorCallback = () -> tracked.add("impression callback");
        AdStateChangeListener listener = new AdStateChangeListener(interactor, 1);

        // With VIEWABLE counting, entering IMPRESSED sends the impression URLs and then calls the
        // interactor callback, in that order.
        listener.onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.IMPRESSED, null);
        assertEquals(List.of(List.of("https://imp"), "impression callback"), tracked);
        Exception impressionFailure = new Exception("imp down");
        // A failed impression beacon only logs an error.
        trackingErrors.get(0).accept(impressionFailure);
        assertTrue(log.contains("error Tracking failed: " + impressionFailure));

        tracked.clear();
        listener.onStateChanged(AdStateMachine.State.IMPRESSED, AdStateMachine.State.CLICKED, null);
        assertEquals(List.of(List.of("https://click")), tracked);
        assertTrue(log.contains("event CLICKED: going to send click beacons"));
        Exception clickFailure = new Exception("click down");
        // A failed click beacon instead reaches the second stub with the api context, the click
        // URLs and the exception.
        trackingErrors.get(1).accept(clickFailure);
        assertEquals(List.of(apiContext, List.of("https://click"), clickFailure), tracked.get(1));

        tracked.clear();
        // With STANDARD counting the same transition sends nothing.
        new AdStateChangeListener(interactor(ImpressionCountingType.STANDARD, apiContext), 1)
                .onStateChanged(AdStateMachine.State.ON_SCREEN, AdStateMachine.State.IMPRESSED, null);
        assertTrue(tracked.isEmpty());
    }

    @Test
    public void browserCallbackRedirectsToAppsAndUrls() {
        BrowserPresenter presenter = new BrowserPresenter();
        presenter.logger = logger;
        presenter.browserModel = new BrowserModel();
        BrowserPresenter.Callback callback = new BrowserPresenter.Callback(presenter);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // With no browser view set, both calls do nothing: nothing is logged and the url stays
        // null.
        new EventDispatcher(callback, 5).accept(intent);
        new ListenerDispatcher(callback, 5).accept("https://a");
        assertTrue(log.isEmpty());
        assertNull(presenter.browserModel.url);

        List<Intent> redirected = new ArrayList<>();
        presenter.browserView = new BrowserView() {
            @Override
            public void closeBrowser() {
                log.add("closed");
            }

            @Override
            public void redirectToExternalApp(Intent i) {
                redirected.add(i);
            }
        };
        // Once a view is set, the intent goes to the view, the URL is stored in the model, and
        // both steps are logged in that order.
        new EventDispatcher(callback, 5).accept(intent);
        new ListenerDispatcher(callback, 5).accept("https://b");
        assertEquals(List.of(intent), redirected);
        assertEquals("https://b", presenter.browserModel.url);
        assertEquals(List.of("Redirecting to the external app: " + intent, "Redirecting to other url: https://b"), log);

        log.clear();
        presenter.urlHandler = url -> log.add("handled " + url);
        presenter.browserModel.logger = logger;
        // The stored url is passed to the url handler. With the url cleared, the browser is closed
        // and an internal error is logged instead.
        CallbackDispatcher.BROWSER_LOAD_URL.accept(presenter);
        presenter.browserModel.url = null;
        CallbackDispatcher.BROWSER_LOAD_URL.accept(presenter);
        assertEquals(List.of("handled https://b", "closed", "error Internal error: loadUrl() was not called"), log);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void resizeMapsBothRectanglesToPixelsInSwappedOrder() {
        Context context = RuntimeEnvironment.getApplication();
        MraidPresenterImpl presenter = new MraidPresenterImpl();
        List<ResizeParams> resized = new ArrayList<>();
        presenter.resizeCallback = resized::add;

        // Both rectangles are scaled from dp to pixels, and under hdpi each value is multiplied by
        // 1.5, so Rect(2,4,6,8) becomes Rect(3,6,9,12).
        new AdResponseConsumer(new MraidPresenterCallback(presenter), new Rect(0, 0, 10, 20), new Rect(2, 4, 6, 8), 1)
                .accept(new RichMediaAdContentView(context));

        // The second rectangle passed in ends up in first, and the first one, 0,0,10,20 scaled to
        // 0,0,15,30, ends up in second.
        assertEquals(new Rect(3, 6, 9, 12), resized.get(0).first);
        assertEquals(new Rect(0, 0, 15, 30), resized.get(0).second);
    }

    @Test
    public void rewardedListenerHearsOnTheMainThreadOnly() {
        AdPresenter presenter = () -> { };
        List<AdPresenter> loaded = new ArrayList<>();
        // The loaded callback is posted to the main looper, so the list stays empty until the
        // looper is idled.
        new DispatchingConsumer(new com.smaato.sdk.rewarded.k(), presenter, 6)
                .accept((com.smaato.sdk.rewarded.EventListener) loaded::add);
        assertTrue(loaded.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(presenter), loaded);
    }
}
