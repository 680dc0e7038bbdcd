package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element failure. */
public class VastElementException extends Exception {
}
