/*
 * Lets the user trade earnings for coins. getInitData fetches the coins, the rate and the past
 * exchanges; it refills mItems for the list adapter and keeps the answer in mData. showNeedDot
 * runs after each edit and each answer, and multiplies the entered number by that rate.
 * onViewClicked posts the entered number and, on success, clears the input and reloads everything.
 */
package com.selvitec.live.activity.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HnExchangeAdapter;
import com.selvitec.live.model.HnExchangeListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益兑换: exchanges earnings (金币) into coins (钻石) at the server's rate. Shows the user's coins,
 * the 金币 the entered coins need, and the exchanges made.
 */
public class HnExchangeCoinAct extends BaseActivity {
    TextView mTvCoin;
    TextView mTvNeedDot;
    RecyclerView mRecycler;
    EditText mEdInput;

    /**
     * Shared with the adapter, so it is cleared and refilled in place and the adapter is then
     * notified.
     */
    private final List<HnExchangeListModel.DEntity.ItemsEntity> mItems = new ArrayList<>();
    private HnExchangeAdapter mAdapter;
    /**
     * The last exchangeindex answer; null until the first one arrives, and showNeedDot shows
     * nothing before then.
     */
    private HnExchangeListModel.DEntity mData;

    @Override
    public int getContentViewId() {
        return R.layout.activity_exchange_coin;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("收益兑换");
        mAdapter = new HnExchangeAdapter(mItems);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showNeedDot();
            }
        });
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/user/account/exchangeindex", null, TAG, new HnResponseHandler<HnExchangeListModel>(HnExchangeListModel.class) {
            @Override
            public void hnSuccess(String response) {
                // A null mTvCoin means the views are gone, and the answer is dropped.
                if (mTvCoin == null) {
                    return;
                }
                mData = model.getD();
                mTvCoin.setText(mData.getUser_coin());
                mItems.clear();
                mItems.addAll(mData.getItems());
                mAdapter.notifyDataSetChanged();
                // Recomputes with the new rate, because text entered before the first answer
                // showed nothing.
                showNeedDot();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /** "需要 n 金币（可用 m）" for the entered coins, at the rate of the last answer. */
    private void showNeedDot() {
        if (mData == null) {
            return;
        }
        String input = mEdInput.getText().toString();
        // Only a non-empty, all-digit input counts; anything else shows 0. With rate 10, input 5
        // gives 50.
        long need = TextUtils.isDigitsOnly(input) && !input.isEmpty() ? Long.parseLong(input) * mData.getRate() : 0;
        mTvNeedDot.setText("需要" + need + "金币（可用" + mData.getUser_dot() + "）");
    }

    public void onViewClicked() {
        String input = mEdInput.getText().toString();
        // Only emptiness is checked here; the text is sent as typed and the server's error message
        // is shown if it refuses.
        if (TextUtils.isEmpty(input)) {
            HnToastUtils.showToastShort("请输入兑换数量");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("coin", input);
        HnHttpUtils.postRequest("/user/account/exchange", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                HnToastUtils.showToastShort("兑换成功");
                // Clearing the input also runs showNeedDot through the watcher; getInitData then
                // reloads the coins, the list and the rate.
                if (mEdInput != null) {
                    mEdInput.setText("");
                    getInitData();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
