package com.hn.library.http;

import com.hn.library.HnBaseApplication;
import com.hn.library.global.HnUrl;
import com.hn.library.utils.HnPrefUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**
 * Posts form requests to the server (see HnUrl) with the session's token, and cancels a screen's
 * requests by its tag.
 */
public class HnHttpUtils {
    /** The preference that holds the session's token, set at login and cleared at logout. */
    public static final String TOKEN = "token";

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void postRequest(String url, RequestParams params, String tag, HnResponseHandler handler) {
        handler.setTag(tag);
        client.addHeader(TOKEN, HnPrefUtils.getString(TOKEN, ""));
        client.post(HnBaseApplication.getContext(), HnUrl.resolve(url), params == null ? new RequestParams() : params, handler);
    }

    public static void cancelRequest(String tag) {
        client.cancelRequestsByTAG(tag, true);
    }
}
