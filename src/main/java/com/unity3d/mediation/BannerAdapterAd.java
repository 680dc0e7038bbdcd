/*
 * Marks adapter ads that serve banners; it adds no members to AdapterAd.
 */
package com.unity3d.mediation;

public interface BannerAdapterAd extends com.unity3d.mediation.mediationadapter.ad.AdapterAd {
}
