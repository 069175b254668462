/* Stand-in for the Tencent map SDK tools (com.tencent.map.tools), whose served AAR needs native map
   libraries that cannot load here: the listener of a map search request. */
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
