package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Smaato SDK's dependency-injection container: the objects it holds, by type or
 * by the name of the layer factory that gives them.
 */
public final class DiConstructor {
    public final Map<Object, Object> instances = new HashMap<>();

    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }

    /** What the container holds for the factory method {@code name} of {@code layer}. */
    public Object get(Class<?> layer, String name) {
        return instances.get(layer.getSimpleName() + "." + name);
    }
}
