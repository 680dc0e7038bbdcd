package com.bytedance.sdk.component.image.core;

/**
 * Stand-in for the Pangle image loader's network client type (ImageConfig.getNetworkClient); the
 * load task fetches by itself, so nothing uses one.
 */
public interface HeaderProvider {
}
