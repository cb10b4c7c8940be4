/*
 * getInitData asks the certification-check endpoint for the status, and show fills the state image
 * and texts. Y means passed and C means in review; any other status means refused, showing the
 * server's reason and the re-apply button. A failed request switches the loading layout to its
 * error state. onClick closes the page, and for tv_reauth it first opens the form.
 */
package com.selvitec.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.model.HnAuthDetailModel;

/**
 * The state of the user's real-name application: in review, passed, or refused with the reason,
 * when it can be made again.
 */
public class HnAuthStateActivity extends BaseActivity {
    ImageView mIvState;
    ImageView mIvState2;
    ImageView mIvBack;
    TextView mTvDetail;
    TextView mTvState;
    TextView mTvReauth;
    HnLoadingLayout mLoading;

    @Override
    public int getContentViewId() {
        return R.layout.activity_auth_state;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/user/certification/check", null, TAG, new HnResponseHandler<HnAuthDetailModel>(HnAuthDetailModel.class) {
            @Override
            public void hnSuccess(String suc) {
                // The loading layout is set to success before the views are filled.
                mLoading.setStatus(HnLoadingLayout.Success);
                String state = model.getD().getUser_certification_status();
                if ("Y".equals(state)) {
                    show(R.color.green_color, "认证成功", "您已通过实名认证");
                } else if ("C".equals(state)) {
                    show(R.color.blue_color, "审核中", "您的认证资料已提交，请耐心等待审核");
                } else {
                    show(R.color.main_color, "认证失败", model.getD().getReason());
                    mTvReauth.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mLoading.setStatus(HnLoadingLayout.Error);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void show(int color, String state, String detail) {
        mIvState.setImageResource(color);
        mTvState.setText(state);
        mTvDetail.setText(detail);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_reauth) {
            // hadAuth false opens the empty, editable form rather than the read-only view of a
            // passed application.
            startActivity(new Intent(this, HnAuthenticationActivity.class).putExtra("hadAuth", false));
        }
        // This runs for every click, so the page closes whichever view was tapped.
        finish();
    }
}
