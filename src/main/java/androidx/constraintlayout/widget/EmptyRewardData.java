package androidx.constraintlayout.widget;

import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData;

/**
 * Rewards of the mediation SDK's adapters. Kind 4: a finished rewarded video whose network
 * (Audience Network, IronSource demand-only) names no reward type or amount; the ad unit's
 * server-side reward applies.
 */
public class EmptyRewardData implements RewardData {
    public final int kind;

    public EmptyRewardData(int kind) {
        this.kind = kind;
    }

    @Override
    public String getType() {
        // Empty rather than null, for both type and amount; the kind field is not read.
        return "";
    }

    @Override
    public String getAmount() {
        return "";
    }
}
