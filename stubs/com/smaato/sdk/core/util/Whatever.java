package com.smaato.sdk.core.util;

/** Stand-in for the Smaato SDK's "no value" type (only passed on here). */
public final class Whatever {
}
