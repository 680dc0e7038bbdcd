package com.smaato.sdk.richmedia.ad;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Smaato SDK's rich-media interstitial presenter: what is attached to its view. */
public class RichMediaInterstitialPresenterImpl {
    public final List<Object> attachedItems = new ArrayList<>();
}
