/*
 * Wraps a connection's input stream as a readable, closable body, with the length taken from the
 * Content-Length header.
 */
package com.bytedance.sdk.component.http.urlconnection;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class ResponseBody  implements Closeable {
   public InputStream stream;
   public HttpURLConnection connection;

   public ResponseBody(HttpURLConnection connection) throws IOException{
      this.connection = connection;
      // getInputStream throws for error statuses such as 404, so no body is built for them.
      this.stream = new ConnectionInputStream(connection.getInputStream(),connection);
   }

   public long contentLength() {
      try {
         // Returns -1 when the length is unknown and 0 if the call throws.
         return connection.getContentLength();
      } catch (Exception e){
         return 0;
      }
   }

   @Override
   public void close() {

      try {
         // Closing the wrapper already disconnects, and the next line disconnects again. Any
         // exception is swallowed, so close never throws.
         stream.close();
         connection.disconnect();

      }catch (Exception e){

      }

   }

   /**
    * Reads to the end with the platform charset, then closes. Every line gains a trailing "\n",
    * even the last. Returns "" on any failure, closed too.
    */
   public String string() {

      try {

         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
         StringBuffer buffer = new StringBuffer();
         String line;
         while ((line = reader.readLine()) != null) buffer.append(line + "\n");
         String res = buffer.toString();
         /**
          * 读完 关闭
          */
         close();

         return res;
      }catch (Exception e){
         close();
      }

      return "";
   }
}
