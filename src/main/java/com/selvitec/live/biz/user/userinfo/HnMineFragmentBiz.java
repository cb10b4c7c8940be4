/*
 * Sends the mine tab's two profile requests through one shared helper and reports each outcome to
 * the listener that was set beforehand. Each request first calls requesting(), then ends in
 * requestSuccess or requestFail under its action name. On success it passes the raw body and the
 * handler's model.
 */
package com.selvitec.live.biz.user.userinfo;

import android.app.Activity;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.selvitec.live.model.OrderInforModel;

/**
 * The mine tab's requests: the user's profile ("user_info", an HnLoginModel) and the user's store
 * and order counts ("order_info", an OrderInforModel), each reported to the listener under its
 * action.
 */
public class HnMineFragmentBiz {
    private final Activity mActivity;
    /**
     * Must be set before either request method runs, because request() calls it at once.
     */
    private BaseRequestStateListener listener;

    public HnMineFragmentBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    public void requestToUserInfo() {
        request("/user/profile/index", "user_info", HnLoginModel.class);
    }

    public void requestToOrderInfo() {
        request("/user/profile/orderinfo", "order_info", OrderInforModel.class);
    }

    /**
     * action is final so that the anonymous handler can capture it. The same string then reaches
     * both callbacks.
     */
    private <T extends BaseResponseModel> void request(String url, final String action, Class<T> type) {
        listener.requesting();
        HnHttpUtils.postRequest(url, null, mActivity.getClass().getSimpleName(), new HnResponseHandler<T>(type) {
            @Override
            public void hnSuccess(String response) {
                listener.requestSuccess(action, response, model);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                listener.requestFail(action, errCode, errMsg);
            }
        });
    }
}
