/*
 * String-keyed byte-array cache that can also hand out the entry for a key as an InputStream.
 */
package com.bytedance.sdk.component.image;

import java.io.InputStream;

public interface ImageStreamCache extends Cache<String, byte[]> {
    InputStream openStream(String key);
}
