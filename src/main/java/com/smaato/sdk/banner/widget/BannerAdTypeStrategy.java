/*
 * Identifies a banner ad request by publisher id, ad space id and an optional size, and reports
 * which presenter class it produces. equals and hashCode use the same three fields, so equal
 * instances hash alike and can serve as map keys.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

public final class BannerAdTypeStrategy extends CoreAdTypeStrategy {

    public final BannerAdSize adSize;

    public BannerAdTypeStrategy(String publisherId, String adSpaceId, BannerAdSize adSize) {
        super(publisherId, adSpaceId);
        this.adSize = adSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a BannerAdTypeStrategy.
        if (!(o != null && BannerAdTypeStrategy.class == o.getClass())) {
            return false;
        }
        BannerAdTypeStrategy that = (BannerAdTypeStrategy) o;

        if (!publisherId.equals(that.publisherId)) {
            return false;
        }
        if (!adSpaceId.equals(that.adSpaceId)) {
            return false;
        }
        return adSize == that.adSize;
    }

    @Override
    public Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override
    public Iterable getParams() {
        // The size is added as its ordinal. A null size gives a two-element list rather than a
        // third null entry.
        return adSize == null ? Arrays.asList(publisherId, adSpaceId) : Arrays.asList(publisherId, adSpaceId, adSize.ordinal());
    }

    @Override
    public int hashCode() {
        int result = publisherId.hashCode();
        result = 31 * result + adSpaceId.hashCode();
        // Example: with ids that hash to 1 and 2 and a null size, the steps give 31*1+2=33, then
        // 31*33+0=1023.
        result = 31 * result + (adSize != null ? adSize.hashCode() : 0);
        return result;
    }
}
