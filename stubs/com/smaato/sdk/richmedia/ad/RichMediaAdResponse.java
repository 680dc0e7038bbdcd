package com.smaato.sdk.richmedia.ad;

/** Stand-in for the Smaato SDK's rich-media ad response (only passed on here). */
public class RichMediaAdResponse {
}
