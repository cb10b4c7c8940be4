package com.selvitec.live.biz.account;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The account forms' common work: posting a form while the screen shows that it waits, then
 * showing the server's refusal or going on; and the pictures they send.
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

    /**
     * The picture that a picker answered, as the forms send pictures: Base64 of the file. Null when
     * none was picked, or when it can't be read, which the user is told.
     */
    public static String picked(Activity activity, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            HnToastUtils.showToastShort("无法读取图片");
            return null;
        }
    }
}
