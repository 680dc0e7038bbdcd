package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.ImageConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Pangle image loader's manager: runs requests on its config's executor and
 * holds the requests waiting on the same key.
 */
public class ImageManager {
    public final Map<String, List<ImageRequest>> pendingRequests = new ConcurrentHashMap<>();
    private final ImageConfig config;

    public ImageManager(ImageConfig config) {
        this.config = config;
    }

    public ExecutorService getExecutorService() {
        return config.getExecutorService();
    }
}
