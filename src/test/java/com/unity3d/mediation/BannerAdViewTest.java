package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.ad.AdEventListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterLoadListener;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.banner.MediationBannerAd;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private UnityServers servers;
    private Activity activity;
    private BannerAdView banner;

    /** An ad network whose banners fill, each with a view that shows its number, rendered at once. */
    public static class BannerNetwork extends FillingNetwork implements BannerAdapter {
        int loads;

        @Override
        public BannerAdapter createBannerAd() {
            return this;
        }

        @Override
        public MediationBannerAd createAd(Context context, c_2 params, BannerAdViewSize size) {
            int number = ++loads;
            return new MediationBannerAd() {
                AdapterLoadListener listener;

                @Override
                public String getPlacementId() {
                    return "p";
                }

                @Override
                public void loadAd(AdapterLoadListener listener) {
                    this.listener = listener;
                    listener.onLoaded();
                }

                @Override
                public void showAd(Context context, AdapterShowListener listener) {
                }

                @Override
                public void load(LoadListener loadListener) {
                    TextView view = new TextView(context);
                    view.setText("ad " + number);
                    loadListener.onLoaded(view);
                    ((AdEventListener) listener).onBannerRendered();
                }
            };
        }
    }

    private final IBannerAdViewListener listener = new IBannerAdViewListener() {
        @Override
        public void onBannerAdViewLoaded(BannerAdView bannerAdView) {
            heard.add("loaded " + ((TextView) bannerAdView.getChildAt(0)).getText());
        }

        @Override
        public void onBannerAdViewRefreshed(BannerAdView bannerAdView, LoadError error, String message) {
            heard.add("refreshed " + ((TextView) bannerAdView.getChildAt(0)).getText());
        }

        @Override
        public void onBannerAdViewFailedLoad(BannerAdView bannerAdView, LoadError error, String message) {
            heard.add("failed " + error);
        }

        @Override
        public void onBannerAdViewClicked(BannerAdView bannerAdView) {
            heard.add("clicked");
        }
    };

    @Before
    public void showBanner() throws Exception {
        servers = new UnityServers();
        servers.initializeSdk(new BannerNetwork());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new BannerAdView(activity, "unit-b", new BannerAdViewSize(320, 50));
        activity.setContentView(banner);
        banner.setListener(listener);
    }

    @After
    public void close() throws Exception {
        servers.close();
    }

    @Test
    public void showsTheLoadedAdAndRefreshesIt() {
        servers.serveWaterfall(Enums.AdUnitFormat.BANNER, 30_000, Enums.AdNetworkName.UNITY);
        banner.load();
        Host.waitFor(() -> heard.size() == 1);
        assertEquals(List.of("loaded ad 1"), heard);
        assertEquals(1, banner.getChildCount());
        Host.waitFor(() -> banner.adState.get() == AdState.SHOWING);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        shadowOf((Looper) banner.refreshTimer.handlerHolder.c).idle();
        Host.waitFor(() -> heard.size() == 2);
        assertEquals("refreshed ad 2", heard.get(1));
        assertEquals(1, banner.getChildCount());

        banner.destroy();
        Host.waitFor(() -> banner.getParent() == null);
        assertEquals(0, banner.getChildCount());
        assertNull(banner.loadingAd.get());
    }

    @Test
    public void tellsTheListenerWhenNoLineItemFills() {
        servers.serveWaterfall(Enums.AdUnitFormat.BANNER, 30_000, Enums.AdNetworkName.IRONSOURCE);
        banner.load();
        Host.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("failed " + LoadError.NO_FILL), heard);
        assertEquals(AdState.UNLOADED, banner.adState.get());
    }
}
