package com.selvitec.live.biz.account;

import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * The account forms' common work: posting a form while the screen shows that it waits, then
 * showing the server's refusal or going on.
 */
public class HnAccountBiz {

    /** The field's text without the spaces around it. */
    public static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** Posts the form; on success runs next, else shows the server's message. */
    public static void post(final BaseActivity activity, String url, RequestParams params, final Runnable next) {
        activity.showDoing(activity.getString(R.string.loading), null);
        HnHttpUtils.postRequest(url, params, activity.getClass().getSimpleName(), new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String suc) {
                activity.done();
                next.run();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                activity.done();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
