/*
 * Fetches one home index response and spreads it over the page: banner pictures, the notice and
 * announcement marquees, a horizontal row of recommended rooms, and a pager of room grids with one
 * tab per category. initData runs the request for the first load and again on every pull down, and
 * each response rebuilds these parts. The banner and recommended lists are fields reused across
 * loads and refilled in place, while the category pager gets a new adapter each time. Tapping a
 * recommended room or a grid cell joins that room by its user id.
 */
package com.selvitec.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.widget.scollorlayout.ScrollableLayout;
import com.reslibrarytwo.marquee.MarqueeView;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnHomeSearchActivity;
import com.selvitec.live.adapter.HoLiveRmtjGridAdapter;
import com.selvitec.live.adapter.HoLiveXrbAdapter;
import com.selvitec.live.bean.LiveBottomDataBean;
import com.selvitec.live.bean.LiveHomeBean;
import com.selvitec.live.bean.LiveTopData;
import com.selvitec.livelibrary.util.HnLiveSwitchDataUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom home page: banner, notices and announcements, the recommended rooms, and the rooms
 * by category under inner tabs; a pull down loads it again. The search row and the message icon
 * open their screens.
 */
public class HnHomeCusFrag extends BaseFragment {

    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.mCommRecycler)
    RecyclerView mCommRecycler;
    @BindView(R.id.mSlidingTab)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollLayout;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mRlSearch)
    RelativeLayout mRlSearch;
    @BindView(R.id.mLLNotice)
    LinearLayout mLLNotice;
    @BindView(R.id.mNoticeMarquee)
    MarqueeView mNoticeMarquee;
    @BindView(R.id.mAnnoMarquee)
    MarqueeView mAnnoMarquee;
    @BindView(R.id.mLLAnno)
    LinearLayout mLLAnno;
    @BindView(R.id.mTvDay)
    TextView mTvDay;
    @BindView(R.id.mViewRecomm)
    View mViewRecomm;
    @BindView(R.id.mBoxTab)
    CheckBox mBoxTab;
    @BindView(R.id.mIvMsg)
    ImageView mIvMsg;
    @BindView(R.id.mTvNewMsg)
    HnBadgeView mTvNewMsg;

    /**
     * Refilled on each response and handed to the banner as its page list.
     */
    private final List<String> mBannerUrls = new ArrayList<>();
    /**
     * This same list instance backs mRecommendAdapter, so loads must clear it and add to it rather
     * than assign a new list.
     */
    private final ArrayList<LiveTopData.DBean.LivexinrenBean> mRecommend = new ArrayList<>();
    private HoLiveXrbAdapter mRecommendAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.frag_home_cus;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecommendAdapter = new HoLiveXrbAdapter(R.layout.item_live_xinren, mRecommend);
        // Horizontal and not reversed, so the row scrolls sideways in list order.
        mCommRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mCommRecycler.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mRecommend, the list the adapter was built on.
                HnLiveSwitchDataUitl.joinRoom(getContext(), mRecommend.get(position).getUser_id(), "");
            }
        });
        // REFRESH mode allows only the pull down, which is why onLoadMoreBegin can stay empty.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        });
    }

    @Override
    protected void initData() {
        HnHttpUtils.postRequest("/live/live/homeindex", null, TAG, new HnResponseHandler<LiveHomeBean>(LiveHomeBean.class) {
            @Override
            public void hnSuccess(String responseBody) {
                // A null mRefresh is taken to mean the views are no longer bound, so a late
                // response is dropped without touching them.
                if (mRefresh == null) {
                    return;
                }
                // Ends the pull animation before the data is applied. The error path does the
                // same.
                mRefresh.refreshComplete();
                LiveHomeBean.DBean d = model.getD();
                mBannerUrls.clear();
                for (LiveTopData.DBean.BannerBean banner : d.getBanner()) {
                    mBannerUrls.add(banner.getImgaddress());
                }
                // A new holder creator is passed on each load, and the pages advance on their own
                // every 3000 ms.
                mBanner.setPages(new CBViewHolderCreator<BannerHolder>() {
                    @Override
                    public BannerHolder createHolder() {
                        return new BannerHolder();
                    }
                }, mBannerUrls).startTurning(3000)
                        .setPageIndicator(new int[]{R.drawable.indicator_point_select, R.drawable.indicator_point_nomal});
                // Each row is hidden when its list is empty, but its marquee is still started with
                // that list.
                mLLNotice.setVisibility(d.getNotice().isEmpty() ? View.GONE : View.VISIBLE);
                mNoticeMarquee.startWithList(d.getNotice());
                mLLAnno.setVisibility(d.getAnno().isEmpty() ? View.GONE : View.VISIBLE);
                mAnnoMarquee.startWithList(d.getAnno());
                // Clear plus addAll keeps the adapter's own list, and notifyDataSetChanged then
                // redraws the whole row.
                mRecommend.clear();
                mRecommend.addAll(d.getRecommend());
                mRecommendAdapter.notifyDataSetChanged();
                setCategories(d.getCategory());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (mRefresh != null) {
                    mRefresh.refreshComplete();
                }
                // The toast shows even when the views are gone.
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /** One inner tab per category, whose page is a grid of its rooms. */
    private void setCategories(final List<LiveHomeBean.DBean.CategoryBean> categories) {
        // names holds one title per category, in the same order the pager uses. With three
        // categories, names[0..2] title pages 0..2.
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getName();
        }
        // A fresh adapter on each load replaces the previous pages, so categories from an older
        // answer do not linger.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the grid view itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // rooms is final so the click listener below reads this page's own list.
                final ArrayList<LiveBottomDataBean.DBean.ItemsBean> rooms = categories.get(position).getItems();
                // Inflated without attaching, because the adapter has to add the page to container
                // itself just below.
                GridView grid = (GridView) LayoutInflater.from(mActivity).inflate(R.layout.page_home_rooms, container, false);
                grid.setAdapter(new HoLiveRmtjGridAdapter(rooms, mActivity));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This position is the grid cell. It shadows the page position of
                        // instantiateItem.
                        HnLiveSwitchDataUitl.joinRoom(getContext(), rooms.get(position).getUser_id(), "");
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the grid added in instantiateItem, in line with the view-as-object rule
                // of isViewFromObject.
                container.removeView((View) object);
            }
        });
        // Called after the adapter is set, so the tab count follows the new page count.
        mSlidingTab.setViewPager(mViewPager, names);
    }

    /**
     * Only the two bound ids reach here, so any view that is not the search row is the message
     * icon.
     */
    @OnClick({R.id.mRlSearch, R.id.mIvMsg})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mRlSearch) {
            mActivity.openActivity(HnHomeSearchActivity.class);
        } else {
            // The message screen is reached by its router path rather than by its class.
            ARouter.getInstance().build("/app/HnMyMessageActivity").navigation();
        }
    }

    /** A banner page: the picture of its address. */
    static class BannerHolder implements Holder<String> {
        /**
         * Set in createView and reused by UpdateUI, so each holder serves one banner page view.
         */
        private ImageView mImage;

        @Override
        public View createView(Context context) {
            mImage = new ImageView(context);
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return mImage;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // The default banner picture stays until the image at that address has loaded.
            Glide.with(context).load(data).placeholder(R.drawable.default_banner).into(mImage);
        }
    }
}
