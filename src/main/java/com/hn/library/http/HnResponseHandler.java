package com.hn.library.http;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Parses an answer into model and reports it on the main thread: hnSuccess when c is 0, hnErr
 * with the server's code and message otherwise, and hnErr when the server can't be reached or
 * answers something that is not the envelope.
 */
public abstract class HnResponseHandler<T extends BaseResponseModel> extends TextHttpResponseHandler {
    public static final int NET_ERROR = -1;

    private final Class<T> mClass;
    protected T model;

    public HnResponseHandler(Class<T> clazz) {
        mClass = clazz;
    }

    public abstract void hnSuccess(String suc);

    public abstract void hnErr(int errCode, String errMsg);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            model = new Gson().fromJson(responseString, mClass);
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null) {
            hnErr(NET_ERROR, "数据解析失败");
        } else if (model.getC() == 0) {
            hnSuccess(responseString);
        } else {
            hnErr(model.getC(), model.getM());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        hnErr(NET_ERROR, "网络连接失败");
    }
}
