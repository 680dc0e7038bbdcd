/*
 * Marker type for what starting a request returns; ImageRequest implements it.
 */
package com.bytedance.sdk.component.image;

public interface RequestHandle {
}
