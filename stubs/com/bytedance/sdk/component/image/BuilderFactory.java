package com.bytedance.sdk.component.image;

/**
 * Stand-in for the Pangle image loader's entry: a request builder for an image URL.
 */
public interface BuilderFactory {
    RequestBuilder createBuilder(String url);
}
