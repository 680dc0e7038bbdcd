/*
 * Marker type for parsed results; ImageData implements it and ResultParser produces it.
 */
package com.bytedance.sdk.component.image;

public interface Result<T> {
}
