package com.smaato.sdk.core.framework;

/** Stand-in for the Smaato SDK's ad-presenter module type. */
public interface AdPresenterModuleInterface {
}
