/*
 * Prepares Facebook Audience Network for mediation and supplies its bidder token. initialize
 * applies CCPA data processing options and stores a token from BidderTokenProvider. It then either
 * reports success at once, when the SDK is already initialized, or starts SDK initialization with
 * a wrapping listener. getToken answers from the value held in bidToken, and its first call also
 * starts one background thread that is given this adapter and the context.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.activity.AdsConfig;
import androidx.transition.q;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.chartboost.sdk.impl.FacebookAdapterInitListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener;
import com.unity3d.mediation.mediationadapter.AdapterRequest;
import com.unity3d.mediation.mediationadapter.InitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.TokenListener;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.mediationadapter.errors.TokenError;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Facebook adapter: initializes the Facebook SDK and gets the bid token
 */
public class FacebookInitializationAdapter implements InitializationAdapter {
    /**
     * Holds the bidder token and starts as null, so getToken reports NO_TOKEN until a non-empty
     * value is stored. It is atomic because it is shared with the thread that getToken starts,
     * which receives this adapter.
     */
    public AtomicReference<String> bidToken = new AtomicReference<>(null);
    /**
     * Only the first getToken call sets this flag, and initialize never touches it. It therefore
     * guards the token thread, not SDK initialization.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns null when there is no CCPA entry or its ordinal is neither 1 nor 2. In that case the
     * caller does not call AdSettings.setDataProcessingOptions at all.
     */
    private static String[] getDataProcessingOptions(Map<PrivacyType, PrivacyConsent> privacyMap) {
        PrivacyConsent privacy = privacyMap.get(PrivacyType.CCPA);
        if (privacy != null) {
            // the CCPA consent state selects which data processing options are passed on
            switch (privacy.ordinal()) {
                case 1:
                    return AdsConfig.NO_DATA_PROCESSING_OPTIONS;
                case 2:
                    return AdsConfig.LIMITED_DATA_USE;
            }
        }
        return null;
    }

    @Override
    public void getToken(Context context, AdapterRequest init, TokenListener callback) {
        // compareAndSet lets exactly one call, even among concurrent ones, flip false to true and
        // start the thread; every later call skips it.
        if (initialized.compareAndSet(false, true)) {
            new Thread(new com.google.android.exoplayer2.drm.BidderTokenFetchRunnable(this, context, 13)).start();
        }
        // The thread above is not waited on, so the answer reflects whatever bidToken holds right
        // now, such as the token stored by initialize.
        String token = bidToken.get();
        if (token == null || token.isEmpty()) {
            callback.onTokenFailed(TokenError.NO_TOKEN,
                    "Facebook returned a null or empty token.");
        } else {
            callback.onTokenReceived(bidToken.get());
        }
    }

    @Override
    public void initialize(final Context context, final AdapterInitializationListener initListener, AdapterParameters params) {
        // This is an unchecked cast. The lookup on the map runs before the try below, so a null
        // map throws to the caller instead of reaching onInitializationFailed.
        Map<PrivacyType, PrivacyConsent> privacy = (Map<PrivacyType, PrivacyConsent>) params.privacyConsents;
        String[] options = getDataProcessingOptions(privacy);
        if (options != null) {
            AdSettings.setDataProcessingOptions(options);
        }
        try
        {
            // The token is stored before the initialization check, so it is set on both branches
            // below.
            bidToken.set(BidderTokenProvider.getBidderToken(context));
            // When the SDK is already up, success is reported synchronously on the calling thread
            // and no init settings are built.
            if (AudienceNetworkAds.isInitialized(context)) {
                initListener.onInitialized();
            } else {
                FacebookAdapterInitListener audienceInitListener = new FacebookAdapterInitListener(initListener, 12);
                // Builds the mediation service tag: for example, a mediationSdkVersion of 1.2.3
                // gives UNITY_1.2.3:0.5.0.
                String tag = "UNITY_" + MediationAdaptersManager.mediationSdkVersion + ":0.5.0";
                q.info("Facebook Adapter passed mediation service string: " + tag);
                AudienceNetworkAds
                        .buildInitSettings(context)
                        .withInitListener(audienceInitListener)
                        .withMediationService(tag)
                        .initialize();
            }
        } catch (Throwable e) {
            // Any Throwable, including Errors, ends here as an UNKNOWN initialization failure.
            q.warn("Failed to initialize Facebook Audience Network with an exception: " + e.getMessage());
            initListener.onInitializationFailed(InitializationError.UNKNOWN, e.getMessage());
        }
    }
}
