package com.iab.omid.library.smaato.adsession.media;

/** Stand-in for the Open Measurement SDK's media events (only passed on here). */
public class MediaEvents {
}
