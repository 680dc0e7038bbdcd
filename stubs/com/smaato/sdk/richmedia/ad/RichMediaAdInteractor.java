package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Stand-in for the Smaato SDK's rich-media interactor: its ad, counting type and collaborators. */
public class RichMediaAdInteractor extends AdInteractor {
    public final RichMediaAdObject richMediaAdObject;
    public final ImpressionCountingType impressionCountingType;
    public final Logger logger;
    public final BeaconTracker beaconTracker;
    public final AdQualityViolationHandler adQualityViolationHandler;
    public Callback interactorCallback;

    public RichMediaAdInteractor(RichMediaAdObject richMediaAdObject, ImpressionCountingType impressionCountingType, Logger logger,
                                 BeaconTracker beaconTracker, AdQualityViolationHandler adQualityViolationHandler) {
        this.richMediaAdObject = richMediaAdObject;
        this.impressionCountingType = impressionCountingType;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
        this.adQualityViolationHandler = adQualityViolationHandler;
    }

    public RichMediaAdObject getAdObject() {
        return richMediaAdObject;
    }

    public static void handleException(RichMediaAdInteractor interactor, Exception exception) {
        interactor.logger.error(LogDomain.AD, "Tracking failed: %s", exception);
    }

    public interface AdQualityViolationHandler {
        void handleAdQualityViolationIfRequired(SomaApiContext somaApiContext, List<String> urls, Exception exception);
    }

    public interface BeaconTracker {
        void trackBeaconUrls(List<String> urls, Consumer<Exception> errorConsumer);
    }

    public interface Callback {
        void onImpressionTriggered();
    }
}
