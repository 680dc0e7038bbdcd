package com.bytedance.sdk.component.image.task;

import com.bytedance.sdk.component.image.core.ImageRequest;

/**
 * Stand-in for the Pangle image loader's task: one step of a request, run by RequestRunnable,
 * which reports anything it throws as error 2000.
 */
public interface RequestTask {
    String getName();

    void execute(ImageRequest request) throws Exception;
}
