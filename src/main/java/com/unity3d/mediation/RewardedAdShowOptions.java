package com.unity3d.mediation;

/**
 * How a rewarded ad is shown: with redeem data, its reward is also sent to the app's server.
 */
public class RewardedAdShowOptions {
    private final S2SRedeemData s2SRedeemData;

    /**
     * Stored as given; a null argument is kept and returned by getS2SRedeemData.
     */
    public RewardedAdShowOptions(S2SRedeemData s2SRedeemData) {
        this.s2SRedeemData = s2SRedeemData;
    }

    public S2SRedeemData getS2SRedeemData() {
        return s2SRedeemData;
    }

    /** The user the reward is for, and the app's own data for its server. */
    public static class S2SRedeemData {
        public final String userId;
        public final String customData;

        /**
         * Both values are kept as given, null included, and are final.
         */
        public S2SRedeemData(String userId, String customData) {
            this.userId = userId;
            this.customData = customData;
        }
    }
}
