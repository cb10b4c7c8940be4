package com.hn.library.base;

/**
 * How a biz class reports a request to its screen: started, succeeded or failed, each with the
 * action it did.
 */
public interface BaseRequestStateListener {
    void requesting();

    void requestSuccess(String action, String rspCode, Object obj);

    void requestFail(String action, int errCode, String rspMsg);
}
