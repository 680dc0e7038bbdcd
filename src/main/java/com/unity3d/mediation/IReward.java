package com.unity3d.mediation;

/**
 * What a user earned by watching a rewarded ad.
 */
public interface IReward {
    String getType();

    /**
     * The amount is a String; parse it before doing arithmetic.
     */
    String getAmount();
}
