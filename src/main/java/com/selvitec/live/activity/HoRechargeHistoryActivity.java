/*
 * Shows the user's phone-credit recharge history in a vertical RecyclerView and switches between
 * two tabs, phone-credit and oil-card. getInitData runs loadData, which fills the list that the
 * adapter already holds. The tab handler only changes colours and visibility; it sends no
 * requests.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoHuafeiHistoryAdapter;
import com.selvitec.live.bean.HuafeiHistoryBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 充值记录
 */

public class HoRechargeHistoryActivity extends BaseActivity {
  @BindView(R.id.tv_huafei)
  TextView tvHuafei;
  @BindView(R.id.tv_oilcard)
  TextView tvOilcard;
  @BindView(R.id.ll_huafei)
  LinearLayout llHuafei;
  @BindView(R.id.ll_oilcard)
  LinearLayout llOilcard;
  @BindView(R.id.mRecycler_huafei)
  RecyclerView mRecyclerHuafei;
  @BindView(R.id.mRecycler_oilcard)
  RecyclerView mRecyclerOilcard;
  private HoHuafeiHistoryAdapter mAdapter;
  /**
   * The same instance is given to mAdapter, so loadData can refill it in place.
   */
  private ArrayList<HuafeiHistoryBean.DBean> list = new ArrayList<>();

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setShowBack(true);
    setShowTitleBar(true);
    setTitle("充值记录");
    mAdapter = new HoHuafeiHistoryAdapter(R.layout.item_recharge_history, list);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerHuafei.setLayoutManager(manager);
    mRecyclerHuafei.setAdapter(mAdapter);
  }

  @Override
  public void getInitData() {
    loadData();
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_recharge_history;
  }

  /**
   * Colours the selected header with main_color and the other with text_color. The ll_ views are
   * made INVISIBLE, which keeps their layout space, while the list not being shown is made GONE.
   */
  @OnClick({R.id.tv_huafei, R.id.tv_oilcard})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_huafei:
        tvHuafei.setTextColor(getResources().getColor(R.color.main_color));
        tvOilcard.setTextColor(getResources().getColor(R.color.text_color));
        llHuafei.setVisibility(View.VISIBLE);
        llOilcard.setVisibility(View.INVISIBLE);
        mRecyclerHuafei.setVisibility(View.VISIBLE);
        mRecyclerOilcard.setVisibility(View.GONE);
        break;
      case R.id.tv_oilcard:
        tvHuafei.setTextColor(getResources().getColor(R.color.text_color));
        tvOilcard.setTextColor(getResources().getColor(R.color.main_color));
        llHuafei.setVisibility(View.INVISIBLE);
        llOilcard.setVisibility(View.VISIBLE);
        mRecyclerHuafei.setVisibility(View.GONE);
        mRecyclerOilcard.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * 话费充值记录
   */
  private void loadData() {

    // On code 0 with data, replaces the list and redraws. An empty result keeps the rows already
    // shown, a non-zero code shows the server message, and a request error shows its message.
    HnHttpUtils.postRequest("https://api.recharge.example/v2/user/profile/phonelog", new RequestParams(), TAG, new HnResponseHandler<HuafeiHistoryBean>(HuafeiHistoryBean.class) {
      @Override
      public void hnSuccess(String responseInfo) {
        if (model.getC() == 0) {
          if (model.getD().size() > 0) {
            // Clearing first means a repeated load replaces the rows instead of adding duplicates.
            list.clear();
            list.addAll(model.getD());
            mAdapter.notifyDataSetChanged();
          }
        } else {
          HnToastUtils.showToastShort(model.getM());
        }
      }

      @Override
      public void hnErr(int errorCoder, String msg) {
        HnToastUtils.showToastShort(msg);
      }
    });
  }

}
