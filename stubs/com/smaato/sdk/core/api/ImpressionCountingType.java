package com.smaato.sdk.core.api;

/** Stand-in for the Smaato SDK's impression counting types. */
public enum ImpressionCountingType {
    STANDARD, VIEWABLE
}
