/*
 * Presents a connected HttpURLConnection as a Response: status and message come straight from the
 * connection, the body is wrapped on demand, and headers are flattened into name-value pairs.
 */
package com.bytedance.sdk.component.http.urlconnection;

import androidx.appcompat.app.Headers;

import com.bytedance.sdk.component.http.api.Request;
import com.bytedance.sdk.component.http.api.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpUrlResponse extends Response {

   public HttpURLConnection connection;

   public HttpUrlResponse(HttpURLConnection connection, Request request){
      this.connection = connection;
   }


   public  static  String xorDecode(String content){
     char[] array = content.toCharArray();
     for (int i=0;i<array.length;i++)array[i] = (char)(array[i] ^ i);
      return new String(array);
   }
   @Override
   public int code(){

      try {
         // Any failure, including an IOException while reading the status, gives -1, which
         // isSuccessful treats as failure.
         return connection.getResponseCode();
      }catch (Exception e){
         return -1;
      }

   }

   @Override
   public void close(){
      // Closing the body disconnects the connection. Any exception is swallowed, so close never
      // throws; with no body, as for an error status, the connection is disconnected here.
      try {
         request().close();
      }catch (Exception e){
         connection.disconnect();
      }

   }

   @Override
   public boolean isSuccessful(){
      // Accepts 200 through 299; a 304 or a -1 both give false.
      return  code()>=200 && code()<300;
   }

   @Override
   public String message() throws IOException {
      return connection.getResponseMessage();
   }

   public String toString(){
      return "";
   }

   @Override
   public ResponseBody request() {
      try {
         // Each call builds a fresh ResponseBody over getInputStream. When that throws, null comes
         // back, so close takes its disconnect path.
         return new ResponseBody(connection);
      }catch (Exception e){

      }

      return null;
   }

   @Override
   public Headers headers() {
      List<String> list = new ArrayList<>();
      Map<String, List<String>> headers = connection.getHeaderFields();
      for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
         for (String value : entry.getValue()) {

            /**
             * 过滤掉 206 响应的 Content-Range
             */
            if ("Content-Range".equalsIgnoreCase(entry.getKey()) && code() == HttpURLConnection.HTTP_PARTIAL) continue;
            // Pairs are appended name then value, so a header with two values adds four entries:
            // name, v1, name, v2.
            list.add(entry.getKey());
            list.add(value);

         }
      }

      return new Headers(list.toArray(new String[(list.size())]));
   }
}
