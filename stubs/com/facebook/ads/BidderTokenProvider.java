package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Audience Network's bidder token: without the network's SDK there is none.
 */
public class BidderTokenProvider {
    public static String getBidderToken(Context context) {
        // Always empty, where the real provider returns a bid token.
        return "";
    }
}
