package com.bytedance.sdk.component.image.request.cache;

import java.io.File;

/**
 * Stand-in for the Pangle image loader's disk cache choice: the folder a request names, or none
 * (DEFAULT); the load task here caches nothing.
 */
public class CacheFactory {
    public static final CacheFactory DEFAULT = new CacheFactory(null);

    public final File dir;

    private CacheFactory(File dir) {
        this.dir = dir;
    }

    public static CacheFactory create(File dir) {
        return new CacheFactory(dir);
    }
}
