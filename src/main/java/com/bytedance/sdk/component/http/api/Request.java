/*
 * Request carries the client that made a call for it, and its nested Builder collects url, method,
 * multi-valued headers, tag, body and options. HttpClientImpl sets client in newCall, and the copy
 * constructor lets a new builder start from an existing request.
 */
package com.bytedance.sdk.component.http.api;

import androidx.appcompat.widget.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Request {
   /**
    * Set by HttpClientImpl.newCall. RealCall reads interceptors and timeouts from it and skips
    * both when it is null.
    */
   public HttpClient client;

   public static class Builder {
      public HttpUrl url;
      public String method;
      public Map<String, List<String>> headers;
      public Object tag;
      public RequestBody body;
      public RequestOptions options;

      public Builder() {
         headers = new HashMap<>();
      }

      public Builder get() {
         method = "GET";
         body = null;
         return this;
      }

      public Builder setUrl(String url) {
         this.url = HttpUrl.parse(url);
         return this;
      }

      public Builder addHeader(String name, String value) {
         // Values build up per name, so adding a name twice gives name -> [a, b], which becomes
         // two request properties.
         if (!headers.containsKey(name)) headers.put(name, new ArrayList<>());
         headers.get(name).add(value);
         return this;
      }

      /**
       * The headers are copied, so addHeader on either builder leaves the other unchanged.
       */
      public Builder(Request request) {
         Builder builder = ((RequestImpl) request).builder;
         this.url = builder.url;
         this.method = builder.method;
         this.headers = new HashMap<>();
         for (Map.Entry<String, List<String>> entry : builder.headers.entrySet()) this.headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
         this.tag = builder.tag;
         this.body = builder.body;
         this.options = builder.options;
      }
   }
}
