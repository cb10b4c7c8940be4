/*
 * Lists pages of ShopItemBean results in a pull-to-refresh list. The first page loads when the
 * activity initialises, a pull down reloads page 1, and a pull up asks for the next page. Each
 * load posts the page number and a fixed pageSize of 12; the success callback completes the
 * refresh indicator. The page field tracks the last page asked for, and the refresh handler and
 * the error callback keep it in step. The back image closes the screen.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.live.shoplib.bean.ShopItemBean;
import com.loopj.android.http.RequestParams;

public class HoObLookObActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;

    /**
     * Number of the last page loaded. It is reset to 1 on refresh, increased before each
     * load-more and lowered again when that load-more fails.
     */
    int page = 1;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        tvTitle.setText("区块浏览");

        //禁止左右拉动页面
        mRefresh.disableWhenHorizontalMove(true);
        // PtrDefaultHandler2 handles both directions: onRefreshBegin runs for a pull from the top
        // and onLoadMoreBegin for a pull from the bottom.
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is raised before the request is sent, for example from 2 to 3. If that
                // request fails, hnErr lowers it back to 2.
                page++;
                getData(HnRefreshDirection.BOTTOM, page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getData(HnRefreshDirection.TOP, page);
            }
        });
    }

    /**
     * The page parameter shadows the field, so the error callback reaches the field through
     * HoObLookObActivity.this.page.
     */
    private void getData(HnRefreshDirection mode, int page) {

        RequestParams params = new RequestParams();
        params.put("page", "" + page);
        params.put("pageSize", "12");
        HnHttpUtils.postRequest("url", params, TAG, new
                HnResponseHandler<ShopItemBean>(ShopItemBean.class) {
                    @Override
                    public void hnSuccess(String content) {
                        refreshFinish();
                    }

                    @Override
                    public void hnErr(int errno, String errmsg) {
                        // After unbind the bound views are null, so a response that arrives after
                        // the screen is gone is ignored. In that case the page rollback is skipped
                        // as well.
                        if (null == mRecycler) return;
                        // A failed load-more is asked for again by the next pull.
                        if (mode == HnRefreshDirection.BOTTOM) HoObLookObActivity.this.page--;
                        refreshFinish();
                        HnToastUtils.showToastShort(errmsg);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_base_list;
    }

    @OnClick({R.id.img_back, R.id.img_add})
    public void onViewClicked(View view) {
        // Only the back image has an action. A click on img_add reaches the default branch and
        // does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void getInitData() {
        // Loads page 1 without touching the page field, which already starts at 1.
        getData(HnRefreshDirection.TOP, 1);
    }

    protected void refreshFinish() {
        // mRefresh is null after unbind, and a late callback can still reach this method.
        if (null != mRefresh)
            mRefresh.refreshComplete();
    }
}
