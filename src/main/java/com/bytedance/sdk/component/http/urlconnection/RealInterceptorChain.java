/*
 * Carries the request through the interceptor list, with one index shared by every proceed call.
 */
package com.bytedance.sdk.component.http.urlconnection;

import com.bytedance.sdk.component.http.api.Interceptor;
import com.bytedance.sdk.component.http.api.Request;
import com.bytedance.sdk.component.http.api.Response;

import java.io.IOException;
import java.util.List;

public class RealInterceptorChain implements Interceptor.Chain {

   public List<Interceptor> interceptors;
   public int index = 0;
   public Request request;

   public RealInterceptorChain(List<Interceptor> interceptors, Request request) {
      this.interceptors = interceptors;
      this.request = request;
   }

   public Response proceed(Request request) throws IOException {
      this.request = request;
      // Pre-increment: with [A, B, network], A runs at 0, its proceed runs B at 1, and B's proceed
      // runs the network step at 2.
      return interceptors.get(++index).intercept(this);

   }
}
