/*
 * Abstract response: status code and message, a success test, headers, the body from request(),
 * and a close that overrides Closeable without the checked IOException.
 */
package com.bytedance.sdk.component.http.api;

import androidx.appcompat.app.Headers;

import com.bytedance.sdk.component.http.urlconnection.ResponseBody;

import java.io.Closeable;
import java.io.IOException;

public abstract class Response implements Closeable {
   public abstract Headers headers();

   public abstract int code();

   public abstract ResponseBody request();

   @Override
   public abstract void close();

   public abstract boolean isSuccessful();

   public abstract String message() throws IOException;
}
