package com.bytedance.sdk.component.image;

/**
 * Stand-in for the Pangle image loader's cache type, the supertype of its bitmap and byte caches;
 * no cache here is ever filled.
 */
public interface Cache<K, V> {
}
