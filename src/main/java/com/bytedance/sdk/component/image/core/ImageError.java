/*
 * Plain holder for one failure's code, message and cause, as ImageRequest.notifyError records it.
 */
package com.bytedance.sdk.component.image.core;

public class ImageError {
	public int code;
	public String message;
	public Throwable cause;

	public ImageError(int code, String message, Throwable cause) {
		this.code = code;
		this.message = message;
		this.cause = cause;
	}

}
