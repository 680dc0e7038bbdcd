/*
 * Runs one request over HttpURLConnection and keeps the dispatcher's queued and running lists
 * current. execute moves the call from readyCalls to runningCalls and refuses it with null over
 * the limit or when canceled. It then either calls performRequest directly or goes through the
 * client's interceptors, with performRequest as the last link. performRequest applies headers,
 * timeouts, method and body, connects, and returns null on any failure. Both paths leave the call
 * out of runningCalls.
 */
package com.bytedance.sdk.component.http.urlconnection;

import android.support.v4.media.CallDispatcher;
import android.text.TextUtils;

import androidx.transition.q;

import com.bytedance.sdk.component.http.api.Call2;
import com.bytedance.sdk.component.http.api.Interceptor;
import com.bytedance.sdk.component.http.api.Request;
import com.bytedance.sdk.component.http.api.RequestImpl;
import com.bytedance.sdk.component.http.api.Response;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealCall implements Call2 {

   public Request request;
   public CallDispatcher dispatcher;

   /**
    * Static, so setting it cancels every RealCall in the process, both before sending and after
    * connecting.
    */
   public static AtomicBoolean canceled = new AtomicBoolean(false);

   public RealCall(Request request, CallDispatcher dispatcher) {
      this.request = request;
      this.dispatcher = dispatcher;
   }

   public Response execute() throws IOException {
      Response response;
      dispatcher.getReadyCalls().remove(this);
      // The call counts itself as running before the limit check. With a limit of 64, 63 other queued
      // or running calls pass, 64 refuse with null.
      dispatcher.getRunningCalls().add(this);
      if (dispatcher.getReadyCalls().size() + dispatcher.getRunningCalls().size() > dispatcher.getMaxRequests() || canceled.get()) {
         dispatcher.getRunningCalls().remove(this);
         return null;
      }

      if (request.client != null && request.client.interceptors != null && request.client.interceptors.size() > 0) {
         // Copying keeps the appended network step out of the client's own list, so later calls
         // don't pick it up.
         List<Interceptor> interceptors = new ArrayList<>(request.client.interceptors);
         interceptors.add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
               // Sends whatever request the chain holds last, so a request changed by an
               // interceptor and passed to proceed is the one sent.
               return performRequest(((RealInterceptorChain) chain).request);
            }
         });
         RealInterceptorChain realInterceptorChain = new RealInterceptorChain(interceptors, request);
         try {
            // The chain starts at index 0 here; each proceed moves one link on until it reaches
            // the appended step.
            response = interceptors.get(0).intercept(realInterceptorChain);
         } finally {
            // An interceptor that throws or answers without the network step still ends the call.
            dispatcher.getRunningCalls().remove(this);
         }
      } else {
         response = performRequest(request);
      }

      return response;
   }

   public Response performRequest(Request request) throws IOException {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL(((RequestImpl) request).builder.url.url().toString()).openConnection();
         // Headers
         if (((RequestImpl) request).builder.headers != null && ((RequestImpl) request).builder.headers.size() > 0) {
            for (Map.Entry<String, List<String>> entry : ((RequestImpl) request).builder.headers.entrySet()) {
               for (String value : entry.getValue()) connection.addRequestProperty(entry.getKey(), value);
            }
         }

         // Timeouts
         if (request.client != null) {
            // Timeouts are converted to milliseconds, so 10 SECONDS becomes 10000;
            // HttpURLConnection treats 0 as no timeout.
            if (request.client.connectTimeoutUnit != null)
               connection.setConnectTimeout((int) request.client.connectTimeoutUnit.toMillis(request.client.connectTimeout));
            if (request.client.readTimeoutUnit != null)
               connection.setReadTimeout((int) request.client.readTimeoutUnit.toMillis(request.client.readTimeout));
         }

         // Method
         if (((RequestImpl) request).builder.body == null) connection.setRequestMethod("GET");
         else {
            // The body's media type becomes Content-Type only when the caller added none.
            // hasContentType matches the exact key, so a header added as content-type is not seen.
            if (!hasContentType(request) && ((RequestImpl) request).builder.body.mediaType != null && !TextUtils.isEmpty(((q) ((RequestImpl) request).builder.body.mediaType).b()))
               connection.addRequestProperty("Content-Type", ((q) ((RequestImpl) request).builder.body.mediaType).b());
            // Reached only with a body; without one the method is always GET, whatever the
            // builder's method says.
            connection.setRequestMethod(((RequestImpl) request).builder.method);
            // Only POST writes the body. Its content is cast to String and encoded with the
            // platform charset.
            if ("POST".equalsIgnoreCase(((RequestImpl) request).builder.method)) {
               connection.setDoOutput(true);
               OutputStream outputStream = connection.getOutputStream();
               outputStream.write(((String) ((RequestImpl) request).builder.body.content).getBytes());
               outputStream.flush();
               outputStream.close();
            }
         }

         connection.connect();

         // Checked again after connect, so a cancel set during the handshake still drops the
         // response.
         if (canceled.get()) {
            connection.disconnect();
            return null;
         }

         return new HttpUrlResponse(connection, request);
      } catch (Exception e) {
         e.printStackTrace();
         // A failed write or connect releases the connection and its streams.
         if (connection != null) connection.disconnect();
      } finally {
         // Removing an element that is absent leaves the list unchanged, so the second removal in
         // execute after interceptors is harmless.
         dispatcher.getRunningCalls().remove(this);
      }
      return null;
   }

   public final boolean hasContentType(Request request) {

      if (((RequestImpl) request).builder.headers == null) return false;
      return ((RequestImpl) request).builder.headers.containsKey("Content-Type");
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // The clone shares the request and dispatcher but is not added to readyCalls.
      return new RealCall(request, dispatcher);
   }
}
