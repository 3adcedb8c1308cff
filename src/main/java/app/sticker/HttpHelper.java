/*
 * Sends GET requests through one static AsyncHttpClient shared by every caller, so any setting
 * changed on client applies to all later requests.
 */
package app.sticker;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Helper Class Interacts with Internet requests
 */
public class HttpHelper {
    public static AsyncHttpClient client = new AsyncHttpClient();
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(url, params, responseHandler);
    }
}
