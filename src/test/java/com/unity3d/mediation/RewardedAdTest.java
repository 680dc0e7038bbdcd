/*
 * Loads and shows RewardedAd units against the local UnityServers, checking the full callback
 * order and the server-to-server reward event. A second test checks that showing before any load
 * fails. The mock server is open only inside the first test's try block. The second test asserts
 * without waiting, so it relies on the failure being reported during the show call.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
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

    private final IRewardedAdLoadListener loadListener = new IRewardedAdLoadListener() {
        @Override
        public void onRewardedLoaded(RewardedAd ad) {
            heard.add("loaded");
        }

        @Override
        public void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message) {
            heard.add("failed " + error);
        }
    };

    private final IRewardedAdShowListener showListener = new IRewardedAdShowListener() {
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
            heard.add("rewarded");
        }
    };

    @Test
    public void rewardsTheUserAndTellsTheAppServer() throws Exception {
        // The try-with-resources block shuts the mock server down even when an assert fails.
        try (UnityServers servers = new UnityServers()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            servers.initializeSdk();
            // Each network gets a fresh ad and waterfall. heard is cleared at the end of each
            // pass, so the wait for four callbacks starts from zero.
            for (Enums.AdNetworkName network : List.of(Enums.AdNetworkName.FACEBOOK, Enums.AdNetworkName.IRONSOURCE)) {
                servers.serveWaterfall(Enums.AdUnitFormat.REWARDED, 0, network);
                RewardedAd ad = new RewardedAd(activity, "unit-r");
                ad.load(loadListener);
                Host.waitFor(() -> !heard.isEmpty());

                // The redeem data carries the user id and custom data that the S2S event must echo
                // back.
                ad.show(showListener, new RewardedAdShowOptions(new RewardedAdShowOptions.S2SRedeemData("user-1", "level-3")));
                // Waits for "loaded" plus three show callbacks; the reward is expected to arrive
                // between "showed" and "closed".
                Host.waitFor(() -> heard.size() == 4);
                assertEquals(List.of("loaded", "showed", "rewarded", "closed"), heard);
                assertEquals(AdState.UNLOADED, ad.getAdState());
                // The S2S event ties the reward to the user, the custom data, the ad unit and the
                // line item, whose id is the network name.
                S2SEvents.S2SEvent reward = S2SEvents.S2SEvent.parseFrom(servers.take("/api/v1/s2sevent"));
                assertEquals("user-1 level-3 unit-r " + network, reward.getUserId() + " " + reward.getCustomData() + " "
                        + reward.getAdUnitId() + " " + reward.getLineItemId());
                heard.clear();
            }
        }
    }

    @Test
    public void aShowBeforeALoadFailsAsNotLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null show options are passed here. The not-loaded failure is asserted without waiting,
        // so it must be delivered before show returns.
        new RewardedAd(activity, "unit-r").show(showListener, null);
        assertEquals(List.of("failed " + ShowError.AD_NOT_LOADED), heard);
    }
}
