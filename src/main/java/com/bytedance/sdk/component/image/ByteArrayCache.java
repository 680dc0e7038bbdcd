package com.bytedance.sdk.component.image;

/**
 * Cache keyed by string that stores raw byte-array values.
 */
public interface ByteArrayCache extends Cache<String, byte[]> {
}
