/*
 * Result model pairing a status code, a payload and a message. The four-argument constructor also
 * keeps response headers, the three-argument one leaves headers null, and expiry is set only by
 * direct assignment.
 */
package com.bytedance.sdk.component.image.model;

import com.bytedance.sdk.component.image.Result;

import java.util.Map;

public class ImageData<T> implements Result {
    public int code;
    public T data;
    public String message;
    public Map<String, String> headers;
    public Expiry expiry;

    public ImageData(int code, T data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public ImageData(int code, T data, String message, Map<String, String> headers) {
        this.code = code;
        this.data = data;
        this.message = message;
        this.headers = headers;
    }

}
