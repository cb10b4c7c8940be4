/*
 * sendCode checks the phone, disables the button and posts the phone to /user/login/sendcode. On
 * success it toasts the server's message and starts a 60-second countdown shown in the button's
 * text, re-enabling the button when it ends. On an error the button is re-enabled at once.
 */
package com.hn.library.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * The button that asks the server to send a verification code to a phone, shows the server's
 * answer, and then counts down a minute before it can ask again.
 */
public class HnSendVerifyCodeButton extends AppCompatTextView {
    private CountDownTimer mTimer;

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void sendCode(String phone, String tag) {
        if (TextUtils.isEmpty(phone)) {
            HnToastUtils.showToastShort(getContext().getString(R.string.please_input_phone));
            return;
        }
        // Disabled until the request ends, so taps while it waits send nothing more.
        setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // The caller's tag lets its screen cancel this request with HnHttpUtils.cancelRequest.
        HnHttpUtils.postRequest("/user/login/sendcode", params, tag, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String suc) {
                HnToastUtils.showToastShort(model.getM());
                mTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long left) {
                        // Integer division floors to whole seconds; for example, 42500 ms left
                        // shows 42s.
                        setText(left / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        setText("重新获取");
                        setEnabled(true);
                    }
                }.start();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown so it no longer updates a view that has left the window.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
