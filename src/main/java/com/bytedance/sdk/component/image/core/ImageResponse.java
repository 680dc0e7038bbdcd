/*
 * Mutable holder for a loaded result. CallbackWrapper reads data as the Bitmap to bind; code,
 * headers, expiry, key and cached travel alongside it.
 */
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.model.Expiry;

import java.util.Map;

public class ImageResponse<T> implements Response {
	public int code;
	public T data;
	public Map<String, String> headers;
	public Expiry expiry;
	public String key;
	public boolean cached;


}
