/*
 * Turns a CSM ad interactor into a banner presenter. It picks the network event whose key matches
 * the interactor's ad network and builds a BannerCsmAdPresenterImpl from the interactor, tracker
 * creator, logger and that event. The three fields are set once and shared by every apply call.
 */
package com.smaato.sdk.banner.csm;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

import java.util.Objects;

public final class BannerCsmAdPresenterFactory implements Function<CsmAdInteractor, BannerCsmAdPresenter> {

    @NonNull
    public final Iterable<SMABannerNetworkEvent> networkEvents;
    @NonNull
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    @NonNull
    public final Logger logger;

    public BannerCsmAdPresenterFactory(
            @NonNull Iterable<SMABannerNetworkEvent> networkEvents,
            @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull Logger logger) {
        this.networkEvents = networkEvents;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
    }

    @Override
    @NonNull
    public BannerCsmAdPresenter apply(@NonNull CsmAdInteractor interactor) {

        // Custom networks are matched by class name, others by network name.
        final String mapperKey;
        // For example, a custom network with class name "a.B" matches only an event whose getKey()
        // returns "a.B", even if its network name differs.
        if (interactor.getAdObject().getNetwork().isCustomCsmNetwork()) {
            mapperKey = interactor.getAdObject().getNetwork().getClassName();
        } else {
            mapperKey = interactor.getAdObject().getNetwork().getName();
        }
        // The predicate skips null entries, and because Objects.equals treats two nulls as equal,
        // a null mapperKey matches an event whose key is also null.
        final SMABannerNetworkEvent newInstance = Iterables.filterFirst(
                networkEvents,
                object -> object != null && Objects.equals(mapperKey, object.getKey())
        );

        // newInstance is passed on unchecked, so whatever filterFirst yields when nothing matches
        // reaches the presenter as is.
        return new BannerCsmAdPresenterImpl(interactor,
                visibilityTrackerCreator, logger, newInstance);
    }
}
