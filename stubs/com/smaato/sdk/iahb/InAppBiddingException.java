package com.smaato.sdk.iahb;

/** Stand-in for the Smaato SDK's in-app-bidding failure. */
public class InAppBiddingException extends Exception {
}
