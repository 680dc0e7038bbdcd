package com.smaato.sdk.core.tracker;

/** Stand-in for the Smaato SDK's visibility tracker factory (only passed on here). */
public class VisibilityTrackerCreator {
}
