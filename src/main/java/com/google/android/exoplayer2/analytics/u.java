/*
 * Packs two captured objects and kind into callbacks for five roles. invoke(Object) serves
 * analytics events and ad repository or presenter callbacks, accept serves VAST parser results,
 * get takes an interstitial presenter out of its store, and load starts an interstitial adapter
 * load. In invoke(Object) the argument is an AnalyticsListener for kinds 0 to 4, an AdPresenter
 * for 5 and 7, and a Throwable otherwise, so the caller must pair kind with the right argument.
 * load builds its parameters from the factory's activity and starts the ad load with a listener
 * built around the WaterfallLoader.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.interstitial.InterstitialPresenterStore;
import com.smaato.sdk.richmedia.ad.RichMediaPresenterBuilder;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.InterstitialAdapterFactory;
import com.unity3d.mediation.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.MediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;
import com.unity3d.mediation.waterfallservice.AdapterLoader;
import com.unity3d.mediation.waterfallservice.WaterfallLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class u implements ListenerSet.Event, Action1, NullableSupplier, NonNullConsumer,
        AdapterLoader {

    // selects which of the bundled calls this instance performs
    public final int kind;
    public final Object b;
    public final Object f;

    public u(Object payload, Object detail, int kind) {
        this.kind = kind;
        this.b = payload;
        this.f = detail;
    }

    @Override
    public void load(WaterfallLoader result, Map map) {
        // b holds the factory whose activity is used both for the privacy lookup and for creating
        // the ad; f holds the adapter that creates it.
        InterstitialAdapterFactory owner = (InterstitialAdapterFactory) b;
        InterstitialAdapter adapter =
                (InterstitialAdapter) f;

        // Fails with NullPointerException when no factory was captured, before the map is copied
        // or the adapter is called.
        Objects.requireNonNull(owner);
        // Copies the incoming map into a new HashMap so the parameters passed on are separate from
        // the caller's map; a null map throws NullPointerException here.
        final HashMap initParams = new HashMap<>(map);
        final Map<PrivacyType, PrivacyConsent> privacyConsentMap =
                DataPrivacy.fromContext(owner.activity);

        // Combines the copied init parameters with the privacy consent map into the one parameters
        // object createAd takes.
        final com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters params =
                new com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters(initParams, privacyConsentMap);
        final MediationInterstitialAd interstitialAd =
                adapter.createAd(owner.activity, params);

        // Starts the load with a listener constructed from the WaterfallLoader and this same ad
        // instance; load itself returns nothing.
        interstitialAd.loadAd(new InterstitialLoadListener(result, interstitialAd));
    }

    @Override
    public Object get() {
        // Removes the entry keyed by f rather than reading it, so a repeated call with the same
        // key does not get the same entry back.
        return (InterstitialAdPresenter) ((InterstitialPresenterStore) b).presenters.remove(f);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 0 to 4 read the argument as an AnalyticsListener and 5 and 7 as an AdPresenter.
        // Kind 6, which has no case, and every other value reach the default, where the argument
        // must be a Throwable.
        switch (kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                MediaLoadData mediaLoadData = (MediaLoadData) f;
                ((AnalyticsListener) listener).U(eventTime, mediaLoadData);
                break;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                DecoderCounters videoDecoderCounters = (DecoderCounters) f;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // Two calls in order on the same listener, x and then w with the literal 2 and the
                // same counters.
                analyticsListener.x(eventTime, videoDecoderCounters);
                analyticsListener.w(eventTime, 2, videoDecoderCounters);
                break;
            }
            case 2: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                String audioCodecName = (String) f;
                ((AnalyticsListener) listener).c(eventTime, audioCodecName);
                break;
            }
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                PlaybackParameters playbackParameters = (PlaybackParameters) f;
                ((AnalyticsListener) listener).p(eventTime, playbackParameters);
                break;
            }
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) b;
                Player.Commands availableCommands = (Player.Commands) f;
                ((AnalyticsListener) listener).j0(eventTime, availableCommands);
                break;
            }
            case 5: {
                ((AdRepository.Listener)b).onAdLoadSuccess((AdTypeStrategy)f, (AdPresenter) listener);
                break;
            }
            case 7: {
                RichMediaPresenterBuilder.notifyBuildSuccess((RichMediaPresenterBuilder) b,
                        (AdPresenterBuilder.Listener)f, (AdPresenter)listener);
                break;
            }
            default:
                // b is the presenter builder and f the ApiAdResponse; the argument must be a
                // Throwable or the cast fails.
                RichMediaPresenterBuilder.logLoadFailure((RichMediaPresenterBuilder) b, (ApiAdResponse) f,
                        (Throwable) listener);
                break;
        }
    }

    @Override
    public void accept(Object value) {
        // 9 and 10 pick the creative and extension helpers; any other kind reaches the
        // LinearParser child branch.
        switch (kind) {
            case 9:
                CreativeParser.setParsedUniversalAdId((Creative.Builder) b, (List)f, (ParseResult)value);
                break;
            case 10:
                ExtensionParser.setParsedVerifications((Extension.Builder)b, (List)f, (ParseResult)value);
                break;
            default:
                LinearParser.applyParsedChildResult((Linear.Builder)b, (List)f, (ParseResult)value);
                break;
        }
    }
}
