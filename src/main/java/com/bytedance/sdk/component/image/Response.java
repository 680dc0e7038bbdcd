/*
 * Marker type for a callback's success value; ImageResponse implements it.
 */
package com.bytedance.sdk.component.image;

public interface Response<T> {
}
