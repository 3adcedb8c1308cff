/*
 * Sends GET requests through one shared static async client, first passing the URL through
 * LocalServer.resolve, and delivers the response to the given handler.
 */
package app.grid;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import localserver.LocalServer;

public class HttpHelper {
    public static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(LocalServer.resolve(url), params, responseHandler);
    }
}
