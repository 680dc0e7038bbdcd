package com.bytedance.sdk.component.http.api;

/**
 * Stand-in for the Pangle net client's per-request options; nothing here reads any.
 */
public class RequestOptions {
}
