package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.b.c_2;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.ad.AdapterShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardData;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.zenrotia.wahyuabaditruk.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();

    /** An ad network whose rewarded ads fill, show, grant 5 coins and close. */
    public static class RewardingAdapter extends FillingNetwork implements RewardedAdapter, MediationRewardedAd {
        @Override
        public RewardedAdapter createRewardedAd() {
            return this;
        }

        @Override
        public MediationRewardedAd createAd(Context context, c_2 params) {
            return this;
        }

        @Override
        public void showAd(Context context, AdapterShowListener listener) {
            RewardedAdListener show = (RewardedAdListener) listener;
            show.onShown();
            show.onImpression();
            show.onRewarded(new RewardData() {
                @Override
                public String getType() {
                    return "coins";
                }

                @Override
                public String getAmount() {
                    return "5";
                }
            });
            show.onClosed();
        }
    }

    @Test
    public void rewardsTheUserAndTellsTheAppServer() throws Exception {
        try (UnityServers servers = new UnityServers()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            servers.initializeSdk(new RewardingAdapter());
            servers.serveWaterfall(Enums.AdUnitFormat.REWARDED, 0, Enums.AdNetworkName.UNITY);
            RewardedAd ad = new RewardedAd(activity, "unit-r");
            ad.load(new IRewardedAdLoadListener() {
                @Override
                public void onRewardedLoaded(RewardedAd ad) {
                    heard.add("loaded");
                }

                @Override
                public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message) {
                    heard.add("failed " + error);
                }
            });
            Host.waitFor(() -> !heard.isEmpty());

            ad.show(new IRewardedAdShowListener() {
                @Override
                public void onRewardedShowed(RewardedAd ad) {
                    heard.add("showed");
                }

                @Override
                public void onRewardedClicked(RewardedAd ad) {
                    heard.add("clicked");
                }

                @Override
                public void onRewardedClosed(RewardedAd ad) {
                    heard.add("closed");
                }

                @Override
                public void onRewardedFailedShow(RewardedAd ad, ShowError error, String message) {
                    heard.add("failed " + error);
                }

                @Override
                public void onUserRewarded(RewardedAd ad, IReward reward) {
                    heard.add(reward.getAmount() + " " + reward.getType());
                }
            }, new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("user-1", "level-3")));

            assertEquals(List.of("loaded", "showed", "5 coins", "closed"), heard);
            assertEquals(AdState.UNLOADED, ad.getAdState());
            S2SEvents.S2SEvent reward = S2SEvents.S2SEvent.parseFrom(servers.take("/api/v1/s2sevent"));
            assertEquals("user-1 level-3 unit-r UNITY", reward.getUserId() + " " + reward.getCustomData() + " "
                    + reward.getAdUnitId() + " " + reward.getLineItemId());
        }
    }
}
