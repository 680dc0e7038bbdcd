package com.unity3d.mediation.facebookadapter.facebook;

/**
 * The rewarded ad's optional manager, which the Audience Network adapter does not use.
 */
public class FacebookAdManager {
}
