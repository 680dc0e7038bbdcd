package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

/** Stand-in for the Smaato SDK's ad cache key base: publisher and ad space. */
public abstract class CoreAdTypeStrategy implements AdTypeStrategy {
    public final String publisherId;
    public final String adSpaceId;

    public CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public abstract Class<? extends AdPresenter> getAdPresenterClass();

    public abstract Iterable getParams();
}
