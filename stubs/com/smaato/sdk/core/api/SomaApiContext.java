package com.smaato.sdk.core.api;

/** Stand-in for the Smaato SDK's API context (only passed on here). */
public class SomaApiContext {
}
