package com.bytedance.sdk.component.image;

/**
 * Receives a request's outcome: a failure with code, message and cause, or a success Response.
 */
public interface ImageCallback<T> {

    /**
     * 请求失败
     */
    void onFailure(int errorCode, String errorMessage, Throwable throwable);

    /**
     * 请求成功
     */
    void onSuccess(Response<T> response);
}
