package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiAdRepository: each layer factory gives what the container holds for it; registering records nothing.
 */
public final class DiAdRepository {
    public static Object b(DiConstructor diConstructor) {
        return diConstructor.get(DiAdRepository.class, "b");
    }

    public static void registerAdRepository(DiRegistry registry) {
    }
}
