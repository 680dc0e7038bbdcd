package com.smaato.sdk.interstitial;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Smaato SDK's interstitial presenter store: presenters by request id. */
public class InterstitialPresenterStore {
    public final Map presenters = new HashMap();
}
