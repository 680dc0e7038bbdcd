package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's state-change metadata (only passed on here). */
public final class Metadata {
}
