/*
 * Shows the user's coins and balance and opens the account screens. The figures are fetched in
 * onResume and not in getInitData, so coming back from an exchange, withdrawal or recharge screen
 * shows the new amounts. onClick maps each button id to a screen, and the back icon finishes this
 * one.
 */
package com.selvitec.live.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.activity.HoCashWithdrawalActivity;
import com.selvitec.live.activity.HoCashWithdrawalListActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;

/**
 * 我的账户: the user's coins and balance, read again on every return, with the ways to withdraw,
 * exchange earnings into coins and see the withdrawals made.
 */
public class HnMyAccountActivity extends BaseActivity {
    TextView mTvCion;
    TextView mTvBalance;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    /**
     * Left empty: the account is read in onResume.
     */
    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts a new profile request; the answer's coin and balance strings go
        // straight into the two texts.
        HnHttpUtils.postRequest("/user/anchor/profile", null, TAG, new HnResponseHandler<HnLoginModel>(HnLoginModel.class) {
            @Override
            public void hnSuccess(String response) {
                // A null mTvCion means the views are gone, and the answer is dropped.
                if (mTvCion != null) {
                    mTvCion.setText(model.getD().getUser_coin());
                    mTvBalance.setText(model.getD().getUser_balance());
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvEarnings:
                openActivity(HnExchangeCoinAct.class);
                break;
            case R.id.mTvWithdraw:
                openActivity(HoCashWithdrawalActivity.class);
                break;
            case R.id.mTvExpense:
                openActivity(HoCashWithdrawalListActivity.class);
                break;
            // Both recharge buttons open the same screen; a click from an id not listed here does
            // nothing.
            case R.id.mTvToRecharge:
            case R.id.mTvRecharge:
                openActivity(HoRechargeCenterActivity.class);
                break;
        }
    }
}
