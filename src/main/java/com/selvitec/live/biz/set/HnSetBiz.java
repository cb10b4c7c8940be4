package com.selvitec.live.biz.set;

import android.app.Activity;
import android.text.format.Formatter;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.view.CommDialog;
import com.selvitec.live.R;

import java.io.File;

/**
 * The settings' work: the size of the app's cache ("app_cache"), also after clearing it, and the
 * logout ("logout"), each reported to the listener under its action.
 */
public class HnSetBiz {
    private final Activity mActivity;
    private BaseRequestStateListener listener;

    public HnSetBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    public void getAppCache() {
        listener.requestSuccess("app_cache", Formatter.formatFileSize(mActivity, size(mActivity.getCacheDir())), null);
    }

    /** Empties the app's cache, then reports its size again. */
    public void clearCache() {
        clear(mActivity.getCacheDir());
        getAppCache();
    }

    private static void clear(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                clear(child);
                child.delete();
            }
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    /** Asks before logging out: only the right button logs out; the left button runs nothing. */
    public void confirmExit() {
        CommDialog.newInstance(mActivity)
                .setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void rightClick() {
                        executeExit();
                    }

                    @Override
                    public void leftClick() {
                    }
                })
                .setTitle(mActivity.getString(R.string.logout_login))
                .setContent(mActivity.getString(R.string.sure_logiut))
                .show();
    }

    /** Ends the session on the server, then forgets its token. */
    public void executeExit() {
        listener.requesting();
        HnHttpUtils.postRequest("/user/login/logout", null, mActivity.getClass().getSimpleName(), new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String suc) {
                HnPrefUtils.setString(HnHttpUtils.TOKEN, "");
                listener.requestSuccess("logout", String.valueOf(model.getC()), model);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                listener.requestFail("logout", errCode, errMsg);
            }
        });
    }
}
