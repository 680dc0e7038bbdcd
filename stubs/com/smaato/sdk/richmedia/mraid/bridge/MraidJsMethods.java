package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

/** Stand-in for the Smaato SDK's MRAID JavaScript bridge (no web content here calls it). */
public class MraidJsMethods {

    public static void registerHandler(BiConsumer handler) {
    }
}
