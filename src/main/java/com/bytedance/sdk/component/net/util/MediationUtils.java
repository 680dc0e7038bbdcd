package com.bytedance.sdk.component.net.util;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/**
 * The mediation SDK's helpers for ad network names, adapter versions, elapsed time and event
 * timestamps.
 */
public class MediationUtils {

    /** The adapter's version for the network, or null when no adapter serves it. */
    public static String getAdapterVersion(Enums.AdNetworkName name) {
        AdapterSummary info = MediationAdaptersManager.getInfoForAdNetwork(toAdNetwork(name));
        return info == null ? null : info.getAdapterSDKVersion();
    }

    /** The network SDK's version, or null when no adapter serves it. */
    public static String getAdNetworkSdkVersion(Enums.AdNetworkName name) {
        AdapterSummary info = MediationAdaptersManager.getInfoForAdNetwork(toAdNetwork(name));
        return info == null ? null : info.getAdNetworkSDKVersion();
    }

    /** The ad network of the same name; UNKNOWN for a name this SDK has no constant for. */
    public static AdNetwork toAdNetwork(Enums.AdNetworkName name) {
        for (AdNetwork network : AdNetwork.values()) {
            // Matched by constant name, so both enums must spell a network the same way.
            if (network.name().equals(name.name())) {
                return network;
            }
        }
        return AdNetwork.UNKNOWN;
    }

    /** Milliseconds since start, both on the elapsedRealtime clock. */
    public static long elapsedSince(long start) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes; start must
        // come from the same clock.
        return SystemClock.elapsedRealtime() - start;
    }

    /** Now, as an event timestamp. */
    public static Timestamp currentTimestamp() {
        long now = System.currentTimeMillis();
        // Example: 1700000000123 ms gives seconds 1700000000 and nanos 123000000. At most 999 ms
        // becomes 999000000 nanos, which fits in an int.
        return Timestamp.newBuilder().setSeconds(now / 1000).setNanos((int) (now % 1000) * 1_000_000).build();
    }
}
