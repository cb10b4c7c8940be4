/*
 * Shows the user's coupons under three tabs and lets a coupon take the user to the main screen.
 * onCreateNew builds the list over mList, which the adapter shares, and getInitData fetches the
 * first tab. A tap on a tab label sets type, highlights that tab and fetches again. Each reply
 * refreshes all three counts and replaces the list contents. The list is filled only when its
 * status still matches type.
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
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.live.adapter.MyCouponAdapter;
import com.selvitec.live.bean.MyCouponBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Function: 优惠券
 */
public class HoMyCouponActivity extends BaseActivity implements MyCouponAdapter.QSYClickListener {
    /**
     * Views filled by HoMyCouponActivity_ViewBinding; they are null after its unbind.
     */
    @BindView(R.id.tv_wei)
    TextView tvWei;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_guo)
    TextView tvGuo;
    @BindView(R.id.ll_wei)
    LinearLayout llWei;
    @BindView(R.id.ll_shi)
    LinearLayout llShi;
    @BindView(R.id.ll_guo)
    LinearLayout llGuo;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * 类型,0=未使用,1=已使用,2=已过期
     */
    int type = 0;
    /**
     * Created in onCreateNew; getData uses it, so getData must not run before onCreateNew.
     */
    private MyCouponAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private ArrayList<MyCouponBean.DBean.CoulistBean> mList = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("我的优惠券");
        // mList is passed by reference, so the clear and addAll in getData reach the screen once
        // notifyDataSetChanged is called.
        mAdapter = new MyCouponAdapter(R.layout.item_mycoupon_list, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
        // Through this listener the adapter calls onUseClick, which opens HnMainActivity and closes
        // this screen.
        mAdapter.setListener(this);
    }

    @Override
    public void getInitData() {
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams();
        // The tab is captured at request time so the reply can be compared with the tab selected
        // when it arrives. For example, with type 0 a request is sent with status 0; the user taps
        // tv_shi, making type 1; when the status 0 reply arrives, 0 != 1 and it is ignored.
        final int status = type;
        params.put("status", status);
        HnHttpUtils.postRequest("http://api.live.example/v2/user/profile/coupont", params, TAG, new HnResponseHandler<MyCouponBean>(MyCouponBean.class) {
            @Override
            public void hnSuccess(String responseString) {
                // An answer for a tab that is no longer selected is dropped.
                if (status != type) return;

                // A c of 0 is treated as success; any other value shows m as a toast and leaves
                // the list and counts as they were.
                if (model.getC() == 0) {
                    // All three totals are written on every reply, so the labels of the unselected
                    // tabs also get fresh counts.
                    tvWei.setText("未使用(" + model.getD().getTotal1() + ")");
                    tvShi.setText("已使用(" + model.getD().getTotal2() + ")");
                    tvGuo.setText("已过期(" + model.getD().getTotal3() + ")");
                    // The list is replaced, not appended to: the server returns the whole list for
                    // one status.
                    mList.clear();
                    // Each coupon is tagged with the tab it was asked for, which is still
                    // selected.
                    for (int i = 0; i < model.getD().getCoulist().size(); i++) {
                        // Because of the check above, type equals status here, so each item
                        // carries the status it was fetched for.
                        model.getD().getCoulist().get(i).setType(type);
                    }
                    mList.addAll(model.getD().getCoulist());
                    mAdapter.notifyDataSetChanged();

                } else {
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int statusCode, String error_msg) {
                // On a failed request the previous tab's items stay on screen under the new tab's
                // highlight.
                HnToastUtils.showToastShort(error_msg);
            }
        });

    }


    /**
     * Each case sets type before calling getData, because getData reads type for the request.
     * Tapping the tab that is already selected fetches its list again.
     */
    @OnClick({R.id.tv_wei, R.id.tv_shi, R.id.tv_guo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wei:
                type = 0;
                //未使用
                tvWei.setTextColor(getResources().getColor(R.color.main_color));
                tvShi.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                tvGuo.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                // INVISIBLE keeps each indicator's space in the layout, so switching tabs does not
                // shift the other tabs.
                llWei.setVisibility(View.VISIBLE);
                llShi.setVisibility(View.INVISIBLE);
                llGuo.setVisibility(View.INVISIBLE);
                getData();

                break;
            case R.id.tv_shi:
                //已使用
                type = 1;
                tvWei.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                tvShi.setTextColor(getResources().getColor(R.color.main_color));
                tvGuo.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                llWei.setVisibility(View.INVISIBLE);
                llShi.setVisibility(View.VISIBLE);
                llGuo.setVisibility(View.INVISIBLE);
                getData();

                break;
            case R.id.tv_guo:
                //已过期
                type = 2;
                tvWei.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                tvShi.setTextColor(getResources().getColor(R.color.comm_text_color_black));
                tvGuo.setTextColor(getResources().getColor(R.color.main_color));
                llWei.setVisibility(View.INVISIBLE);
                llShi.setVisibility(View.INVISIBLE);
                llGuo.setVisibility(View.VISIBLE);
                getData();

                break;
        }
    }

    @Override
    public void onUseClick() {
        // finish closes this screen after opening the main one, so Back does not come back to the
        // coupons.
        openActivity(HnMainActivity.class);
        finish();
    }
}
