package com.hn.library.global;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Where the server is. The system property {@value #SERVER_SETTING} holds its address (scheme,
 * host and port); requests go to that address with their own path.
 */
public class HnUrl {
    public static final String SERVER_SETTING = "hn.server.url";
    /** The server's picture store: pictures there are served at the server's address. */
    public static final String PICTURES = "https://images.example/";

    public static String getBaseUrl() {
        return System.getProperty(SERVER_SETTING, "http://localhost:8080");
    }

    /**
     * The address a request goes to: a relative path is appended to the server's address, and an
     * absolute address keeps its path under the server's address.
     */
    public static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            int pathStart = url.indexOf('/', url.indexOf("//") + 2);
            url = pathStart < 0 ? "/" : url.substring(pathStart);
        }
        return getBaseUrl() + url;
    }

    /**
     * A picture's address as the image views take it; none for an empty address. A picture of the
     * server's picture store comes from the server's address.
     */
    public static Uri setImageUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url.startsWith(PICTURES) ? resolve(url) : url);
    }
}
