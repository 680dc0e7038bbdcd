package com.smaato.sdk.core.framework;

/** Stand-in for the Smaato SDK's module type. */
public interface ModuleInterface {
}
