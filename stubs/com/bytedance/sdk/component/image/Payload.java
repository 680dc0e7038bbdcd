package com.bytedance.sdk.component.image;

/**
 * Stand-in for the Pangle image loader's parser input (an image key).
 */
public interface Payload {
}
