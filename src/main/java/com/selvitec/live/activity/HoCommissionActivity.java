/*
 * Shows the user's commission summary and commission entries for one of two sources, picked by
 * status: 1 for the shop and 2 for live. Each tab tap, each pull of the scroll view and each
 * return to the screen calls getData. getData posts status to /user/profile/mycommission, fills
 * the header from the reply and replaces the list the adapter shares. The two remaining taps open
 * the withdrawal form and the withdrawal records screens.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoCommissionAdapter;
import com.selvitec.live.bean.CommissionBean;
import com.selvitec.live.utils.GlideCircleTransform;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Describle 佣金明细
 */
public class HoCommissionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_huiyuan_number)
    TextView tvHuiyuanNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_benzhou)
    TextView tvBenzhou;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.tv_leiji)
    TextView tvLeiji;

    @BindView(R.id.view_shop_commission)
    View viewShopCommission;
    @BindView(R.id.view_live_commission)
    View viewLiveCommission;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pull_to_refresh_scrollview)
    PullToRefreshScrollView scrollview;
    private HoCommissionAdapter mAdapter;
    private ArrayList<CommissionBean.DBean.YjListBean> list = new ArrayList<>();
    /**
     * Read by getData when it builds the request; setLine is what changes it, together with the
     * underline views.
     */
    private int status = 1;//1 商城 2 直播

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("佣金明细");
        setShowSubTitle(false);
        scrollview.setOnRefreshListener(this);
        mAdapter = new HoCommissionAdapter(R.layout.item_commission, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
    }



    @Override
    public int getContentViewId() {
        return R.layout.activity_commission;
    }

    /**
     * Left empty: loading is done from onResume instead.
     */
    @Override
    public void getInitData() {

    }


    @OnClick({R.id.ll_shop_commission, R.id.ll_live_commission, R.id.tv_cashwithdrawal, R.id.tv_cashwithdrawal_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shop_commission:
                setLine(1);
                break;
            case R.id.ll_live_commission:
                setLine(2);
                break;
            case R.id.tv_cashwithdrawal:
                openActivity(HoCashWithdrawalActivity.class);
                break;
            case R.id.tv_cashwithdrawal_list:
                openActivity(HoCashWithdrawalListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Only 1 and 2 are handled; any other value changes nothing and sends no request. A tap on the
     * tab already shown still sends a fresh request.
     */
    private void setLine(int position) {
        switch (position) {
            case 1:
                status = 1;
                viewShopCommission.setVisibility(View.VISIBLE);
                viewLiveCommission.setVisibility(View.INVISIBLE);
                getData();
                break;
            case 2:
                status = 2;
                viewShopCommission.setVisibility(View.INVISIBLE);
                viewLiveCommission.setVisibility(View.VISIBLE);
                getData();
                break;

        }
    }

    /**
     * Every return to the screen, including the first start and coming back from the withdrawal
     * screens, resets to the shop tab and reloads, so a live tab choice is not kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLine(1);
    }

    private void getData() {
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        params.put("status", status);
        HnHttpUtils.postRequest("/user/profile/mycommission", params, TAG, new HnResponseHandler<CommissionBean>(CommissionBean.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                // The pull-to-refresh indicator is stopped on both paths, whether or not the load
                // was started by a pull.
                scrollview.onRefreshComplete();
                setData(model.getD());
                // The header is filled before the list check, so the summary figures show even
                // when there are no entries; an empty or null entry list clears the rows and shows
                // a no-data toast instead of keeping the previous tab's rows.
                if ((model.getD().getYj_list() != null) && model.getD().getYj_list().size() > 0) {
                    list.clear();
                    list.addAll(model.getD().getYj_list());
                    mAdapter.notifyDataSetChanged();

                } else {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    HnToastUtils.showToastShort("暂无数据");
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                scrollview.onRefreshComplete();
                HnToastUtils.showToastShort(errMsg);
            }
        });

    }

    /**
     * Loads the avatar through GlideCircleTransform with a width of 1 and the window background
     * colour, showing the default head while it loads or if it fails, then writes the counts and
     * money figures into the header as the text the server sent.
     */
    private void setData(CommissionBean.DBean dBean) {
        Glide.with(HoCommissionActivity.this)
                .load(dBean.getUser_avatar())
                .crossFade()
                .error(R.drawable.default_live_head)
                .placeholder(R.drawable.default_live_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .transform(new GlideCircleTransform(HoCommissionActivity.this
                        , 1, getResources().getColor(R.color.windows_bg)))
                .into(imgHead);
        tvHuiyuanNumber.setText(dBean.getTjnumber());
        tvOrderNumber.setText(dBean.getDd_number());
        tvYue.setText(dBean.getUser_balance());
        tvJinri.setText(dBean.getTodaymoney());
        tvBenzhou.setText(dBean.getWeekmoney());
        tvBenyue.setText(dBean.getMonthmoney());
        tvLeiji.setText(dBean.getAllmoney());

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getData();
    }

    /**
     * Pulling up reloads the same data as pulling down; there is no paging, so the list is
     * replaced, not extended.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        getData();

    }
}
