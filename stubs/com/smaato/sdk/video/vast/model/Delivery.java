package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST media file delivery types. */
public enum Delivery {
    PROGRESSIVE, STREAMING
}
