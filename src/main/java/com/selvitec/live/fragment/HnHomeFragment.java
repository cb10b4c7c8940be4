/*
 * Builds its two pages once in initView, serves them through a FragmentPagerAdapter on the child
 * manager, and binds the sliding tab to that pager with one title per page.
 */
package com.selvitec.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnHomeSearchActivity;

/**
 * The 直播 tab: a pager of the live page and the custom home page under their tabs, with the
 * search entry in the title.
 */
public class HnHomeFragment extends BaseFragment {

    @BindView(R.id.home_viewpager)
    ViewPager mHomeViewpager;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.mSlidTab)
    SlidingTabLayout mSlidTab;

    @Override
    public int getContentViewId() {
        return R.layout.frag_home;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both pages are created on every initView call, and the array order fixes the page order.
        final Fragment[] pages = {new HoLiveFragment(), new HnHomeCusFrag()};
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mHomeViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance for that index.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Titles pair with pages by index: the first goes with HoLiveFragment and the second with
        // HnHomeCusFrag.
        mSlidTab.setViewPager(mHomeViewpager, new String[]{"热门", "推荐"});
    }

    /**
     * There is nothing to fetch here; this fragment only hosts the pages.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_search, R.id.mIvTab})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            mActivity.openActivity(HnHomeSearchActivity.class);
        }
    }
}
