package com.unity3d.mediation.ironsourceadapter.ironsource;

/**
 * What loads an IronSource rewarded video; IronSourceRewardedAdLoader is the one that does.
 */
public interface RewardedAdLoader {
}
