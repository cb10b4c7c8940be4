/*
 * Builds the live home screen from two server requests: getTopData fills the banner, the gfzb
 * grid, the horizontal xrb list and the online-count text, and getBottomData fills the rmtj grid
 * one page at a time. Pull-down and pull-up on the scroll view both call getBottomData and share
 * the page counter, and each answer ends the refresh animation. Each list belongs to the fragment
 * and is handed to its adapter in initView, so answers change the list in place and then notify
 * the adapter; the adapters therefore have to exist before an answer arrives. The city comes
 * either from the cached HnMainActivity.mLocEntity or from HnLocationBiz callbacks, which store a
 * fresh fix globally and show it.
 */
package com.selvitec.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnHomeSearchActivity;
import com.selvitec.live.adapter.HoLiveGfzbGridAdapter;
import com.selvitec.live.adapter.HoLiveRmtjGridAdapter;
import com.selvitec.live.adapter.HoLiveXrbAdapter;
import com.selvitec.live.bean.LiveBottomDataBean;
import com.selvitec.live.bean.LiveTopData;
import com.selvitec.live.model.HnLocationEntity;
import com.selvitec.live.utils.HnLocationBiz;
import com.selvitec.live.utils.HnUiUtils;
import com.selvitec.live.widget.MyGridView;
import com.selvitec.livelibrary.util.HnLiveSwitchDataUitl;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself as the scroll view's refresh listener and as the location
 * listener, so the pull and location callbacks below are called on it by those objects.
 */
public class HoLiveFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, HnLocationBiz.OnLocationListener{


    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.mRecyclerXrb)
    RecyclerView mRecyclerXrb;
    @BindView(R.id.gv_rmtj)
    MyGridView gvRmtj;
    @BindView(R.id.tv_xinren_count)
    TextView tvXinrenCount;
    @BindView(R.id.gv_gfzb)
    MyGridView gvGfzb;
    @BindView(R.id.pull_to_refresh_scrollview)
    PullToRefreshScrollView scrollView;
    Unbinder unbinder;

    @BindView(R.id.tv_city)
    TextView tvCity;
    private HnLocationBiz mHnLocationBiz;//定位

    /**
     * province and city are filled only by onLocationSuccess, while lat and lng are also taken
     * from the cached entity in initLocation.
     */
    private String province;
    private String cityAddress;
    private String city;
    private String lat;
    private String lng;

    /**
     * Image addresses for the banner pages, cleared and refilled by each top answer that has
     * banners, then handed to setBanner as the page data.
     */
    private List<String> imgUrl = new ArrayList<String>();
    private HoLiveGfzbGridAdapter gfzbAdapter;

    /**
     * gfzbAdapter is built on this same list instance, so answers must clear and addAll it rather
     * than assign a new list, or the grid would keep showing the old one.
     */
    private ArrayList<LiveTopData.DBean.GuanfangBean> gfzbList = new ArrayList<LiveTopData.DBean.GuanfangBean>();
    private HoLiveXrbAdapter xrbAdapter;

    private ArrayList<LiveTopData.DBean.LivexinrenBean> xrbList = new ArrayList<LiveTopData.DBean.LivexinrenBean>();
    private HoLiveRmtjGridAdapter rmtjAdapter;

    /**
     * Grows by one page per successful pull-up and is replaced when page is 1; the rmtj grid's
     * click handler indexes it by position.
     */
    private ArrayList<LiveBottomDataBean.DBean.ItemsBean> rmtjList = new ArrayList<LiveBottomDataBean.DBean.ItemsBean>();

    @Override
    protected void initData() {
        // The two requests run independently and touch separate views, so their answers may arrive
        // in either order.
        getTopData();
        getBottomData();
    }

    /**
     * Page of the hot list to request next. Only pull-down resets it to 1. Pull-up raises it
     * before the request runs, and a later page that fails or comes back empty steps it back.
     */
    int page = 1;

    /****
     * 获取底部数据
     */
    private void getBottomData() {
        RequestParams params = new RequestParams();
        // The page number is sent as a string; pageSize is fixed at 12 per request.
        params.put("page", page + "");
        params.put("pageSize", "12");
        HnHttpUtils.postRequest("/live/live/hot", params, TAG, new HnResponseHandler<LiveBottomDataBean>(LiveBottomDataBean.class) {
            @Override
            public void hnSuccess(String responseBody) {
                // Runs before the code check so the refresh spinner stops even when the answer
                // leaves the list untouched.
                refreshFinish();
                // Only a code of 0 changes the list or the page number; any other code keeps
                // rmtjList and page as they were.
                if (model.getC() == 0) {
                    // An empty or null page beyond the first shows a toast and steps the page number
                    // back, so the next pull-up asks for the same page again.
                    if (page != 1){
                        if (model.getD().getItems() != null && model.getD().getItems().size()>0){
                            rmtjList.addAll(model.getD().getItems());
                        }else {
                            page--;
                            HnToastUtils.showToastShort("没有更多");
                        }
                    }else {
                        // Page 1 replaces the list, and the clear comes before the null check, so
                        // an empty first page leaves the grid empty.
                        rmtjList.clear();
                        if (model.getD().getItems() != null && model.getD().getItems().size()>0){
                            rmtjList.addAll(model.getD().getItems());
                        }
                    }

                    // Called on every code-0 answer, including one that added nothing.
                    rmtjAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                refreshFinish();
                // On page 1 the counter is left alone, so it never drops to 0; from page 3 an
                // error brings it back to 2.
                if (page != 1) {
                    page--;
                }
                HnToastUtils.showToastShort(errMsg);
            }
        });


    }

    /****获取顶部数据
     */
    private void getTopData() {
        RequestParams params = new RequestParams();
        HnHttpUtils.postRequest("/live/live/liveindex", params, TAG, new HnResponseHandler<LiveTopData>(LiveTopData.class) {
            @Override
            public void hnSuccess(String responseBody) {
                // The answer can arrive after onDestroyView has unbound the views and set them to
                // null. A rebuilt view requests the data again.
                if (mBanner == null) {
                    return;
                }
                // Each section is replaced only when its list is non-empty, so an empty list in
                // the answer keeps the previous contents, while the count text is set whenever
                // getD() is non-null.
                if (model.getD() != null) {
                    if (model.getD().getBanner() != null && model.getD().getBanner().size() > 0) {
                        imgUrl.clear();
                        for (LiveTopData.DBean.BannerBean bean : model.getD().getBanner()) {
                            imgUrl.add(bean.getImgaddress());
                        }
                        setBanner();
                    }

                    if (model.getD().getGuanfang() != null && model.getD().getGuanfang().size() > 0) {
                        gfzbList.clear();
                        gfzbList.addAll(model.getD().getGuanfang());
                        gfzbAdapter.notifyDataSetChanged();
                    }

                    if (model.getD().getLivexinren() != null && model.getD().getLivexinren().size() > 0) {
                        xrbList.clear();
                        xrbList.addAll(model.getD().getLivexinren());
                        xrbAdapter.notifyDataSetChanged();
                    }

                    // The count is joined to the suffix as text, so a count of 5 shows "5个主播在线".
                    tvXinrenCount.setText(model.getD().getLivecount() + "个主播在线");
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * Rebuilds the banner pages from the current imgUrl each time it is called, starts
     * auto-turning every 3000 ms, and sets the indicator drawables in selected-then-normal order.
     */
    private void setBanner() {
        //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        mBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, imgUrl)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.drawable.indicator_point_select, R.drawable.indicator_point_nomal})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wires the scroll view and the three adapters to the fragment's list fields, which must
        // happen before any answer calls notifyDataSetChanged.
        scrollView.setOnRefreshListener(this);

        gfzbAdapter = new HoLiveGfzbGridAdapter(gfzbList, mActivity);
        gvGfzb.setAdapter(gfzbAdapter);
        gvGfzb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes gfzbList directly because the adapter shows that same list;
                // this grid passes the item's link url to joinRoom, while the xrb and rmtj clicks
                // pass a user id.
                String url = gfzbList.get(position).getLinkurl();
                HnLiveSwitchDataUitl.joinRoom(getContext(),url,"");
            }
        });


        xrbAdapter = new HoLiveXrbAdapter(R.layout.item_live_xinren, xrbList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Horizontal orientation lets the xrb list scroll sideways inside the vertical scroll
        // view.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerXrb.setLayoutManager(manager);
        mRecyclerXrb.setAdapter(xrbAdapter);
        xrbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userId = xrbList.get(position).getUser_id();
                HnLiveSwitchDataUitl.joinRoom(getContext(),userId,"");
            }
        });

        rmtjAdapter = new HoLiveRmtjGridAdapter(rmtjList, mActivity);
        gvRmtj.setAdapter(rmtjAdapter);
        gvRmtj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String userId = rmtjList.get(position).getUser_id();
                HnLiveSwitchDataUitl.joinRoom(getContext(),userId,"");
            }
        });

        //定位相关
        initLocation();
    }

    /**
     * 定位相关
     */
    private void initLocation() {

        //实例化定位
        mHnLocationBiz = HnLocationBiz.getInstance();
        //设置定位监听
        mHnLocationBiz.setOnLocationListener(this);

        // With a cached entity no new fix is requested; only lat and lng fields are set here, and
        // the city text comes from the cached province and city.
        if (HnMainActivity.mLocEntity == null) {
            mHnLocationBiz.startLocation(mActivity);
        } else {
            //设置城市
            updateLocation(HnMainActivity.mLocEntity.getmProvince(), HnMainActivity.mLocEntity.getmCity());
            lat = HnMainActivity.mLocEntity.getmLat();
            lng = HnMainActivity.mLocEntity.getmLng();
        }
    }

    /***更新位置
     */
    private void updateLocation(String province, String city) {
        // A location answer can arrive when the views are no longer bound, so the update is
        // dropped then.
        if (tvCity == null) {
            return;
        }
        // The failure path passes "" and "未知", so cityAddress becomes "未知"; a success passes
        // province and city, so it holds them joined without a separator.
        cityAddress = province + city;
        tvCity.setText(city);

    }

    @Override
    public void onLocationSuccess(String province, String city, String district, String latitude, String longitude) {
        // Ignores the fix once the activity is finishing; otherwise the fix is stored globally so
        // a later fragment can reuse it through initLocation.
        if (mActivity.isFinishing()) {
            return;
        }
        //保存定位信息到全局
        HnMainActivity.mLocEntity = new HnLocationEntity(latitude, longitude, city, province);

        this.city = city;
        this.province = province;
        this.lat = latitude;
        this.lng = longitude;

        updateLocation(province, city);

    }

    @Override
    public void onLocationFail(String errorMessage, int errorCode) {
        if (mActivity.isFinishing()) {
            return;
        }

        // A failed fix shows a toast, and the city text then shows "未知".
        HnToastUtils.showToastShort(HnUiUtils.getString(R.string.loca_fail));
        //刷新城市信息
        updateLocation("", "未知");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_newlive;
    }

    @OnClick(R.id.mRlSearch)
    public void onViewClicked(View view) {
        // Only mRlSearch is bound to this handler, so the id check always matches for clicks
        // routed here.
        if (view.getId() == R.id.mRlSearch) {
            mActivity.openActivity(HnHomeSearchActivity.class);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // Resetting to 1 makes getBottomData clear and replace rmtjList instead of appending.
        page = 1;
        getBottomData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request so the answer appends the next page; getBottomData steps it
        // back on an error or an empty page.
        page++;
        getBottomData();
    }

    protected void refreshFinish() {
        // Called from both request callbacks, which may run after the views have been unbound and
        // scrollView set to null.
        if (scrollView != null) {
            scrollView.onRefreshComplete();
        }
    }

    /**
     * A non-static inner class so UpdateUI can use the fragment's getContext(); createView makes
     * one center-cropped ImageView per page, and UpdateUI loads that page's URL into it with
     * default_banner as the placeholder and error image.
     */
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            Glide.with(getContext()).load(data).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().into(imageView);

        }
    }

}
