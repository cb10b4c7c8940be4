/*
 * Builds a shop home screen inside a pull-to-refresh scroll view: a category grid, a banner that
 * turns by itself, a horizontal goods list, three blocks of fixed ad images and a paged grid of
 * recommended goods. initView attaches adapters to lists owned by this fragment and sets click
 * handlers. initData sends two POST requests: getTopData fills the categories, banner, horizontal
 * list and ad slots, and getBottomData fills one page of the grid. The adapters hold these same
 * lists, so each response changes the lists in place and then notifies its adapter. Ad clicks read
 * lists that only getTopData fills, so they depend on that response having arrived.
 */
package com.selvitec.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.GridAdapter;
import com.selvitec.live.adapter.HoNewShopZdzbAdapter;
import com.selvitec.live.adapter.HonewShopTypeAdapter;
import com.selvitec.live.bean.ShopBottomBean;
import com.selvitec.live.bean.ShopTopBean;
import com.selvitec.live.widget.MyGridView;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener2 so the scroll view's pull-down and pull-up gestures reach the two
 * refresh methods below; setListener makes that link.
 */
public class HnNewShopFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.mTvNewMsg)
    HnBadgeView mTvNewMsg;
    Unbinder unbinder;
    @BindView(R.id.mRecyclerType)
    RecyclerView mRecyclerType;
    @BindView(R.id.mRecyclerZdzb)
    RecyclerView mRecyclerZdzb;
    @BindView(R.id.img_dapai_top)
    ImageView imgDapaiTop;
    @BindView(R.id.img_dapai_bottom1)
    ImageView imgDapaiBottom1;
    @BindView(R.id.img_dapai_bottom2)
    ImageView imgDapaiBottom2;
    @BindView(R.id.img_changxiao_top)
    ImageView imgChangxiaoTop;
    @BindView(R.id.img_changxiao_bottom1)
    ImageView imgChangxiaoBottom1;
    @BindView(R.id.img_changxiao_bottom2)
    ImageView imgChangxiaoBottom2;
    @BindView(R.id.img_changxiao_bottom3)
    ImageView imgChangxiaoBottom3;
    @BindView(R.id.img_changxiao_bottom4)
    ImageView imgChangxiaoBottom4;
    @BindView(R.id.img_shangxin_top)
    ImageView imgShangxinTop;
    @BindView(R.id.img_shangxin_bottom1)
    ImageView imgShangxinBottom1;
    @BindView(R.id.img_shangxin_bottom2)
    ImageView imgShangxinBottom2;
    @BindView(R.id.img_shangxin_bottom3)
    ImageView imgShangxinBottom3;
    @BindView(R.id.img_shangxin_bottom4)
    ImageView imgShangxinBottom4;
    /**
     * Wraps the whole page, and refreshFinish clears its refresh indicator.
     */
    @BindView(R.id.pull_to_refresh_scrollview)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.gv_jxsp)
    MyGridView gv_jxsp;
    /**
     * getTopData's success handler also uses this field as its test of whether the views are still
     * bound.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    /**
     * The page number starts at 1, is reset to 1 by a pull-down and goes up by one with a pull-up.
     */
    private int page = 1;
    /**
     * Banner image addresses, rebuilt from each top response in server order; setBanner hands this
     * list to the banner as its pages.
     */
    private List<String> imgUrl = new ArrayList<>();
    private HonewShopTypeAdapter typeAdapter;
    /**
     * Server categories followed by one extra last entry that getTopData adds, and the category
     * click handler treats the last position as that entry.
     */
    private ArrayList<ShopTopBean.DBean.CategorytypeBean> typeList = new ArrayList<>();
    private HoNewShopZdzbAdapter zdzbAdapter;
    private ArrayList<ShopTopBean.DBean.ZhengdianzbBean> zdzbList = new ArrayList<>();
    private GridAdapter jxspAdapter;
    /**
     * The five daily ad ImageViews in slot order, so slot i shows and links mrsxList item i;
     * imgCxyx has five slots and imgDptj three, all filled in setClick.
     */
    private ArrayList<ImageView> imgMrsx = new ArrayList<>();
    private ArrayList<ShopTopBean.DBean.MeiriguanggaoBean> mrsxList = new ArrayList<>();
    private ArrayList<ImageView> imgCxyx = new ArrayList<>();
    private ArrayList<ShopTopBean.DBean.ChangguanggaoBean> cxyxList = new ArrayList<>();
    private ArrayList<ImageView> imgDptj = new ArrayList<>();
    private ArrayList<ShopTopBean.DBean.DapaiguanggaoBean> dptjList = new ArrayList<>();
    /**
     * Recommended items gathered across every loaded page and shown by jxspAdapter; page 1
     * replaces them and later pages are appended.
     */
    private ArrayList<ShopBottomBean.DBean.GoodsBean.ItemsBean> jxspList = new ArrayList<>();

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setListener();
        typeAdapter = new HonewShopTypeAdapter(R.layout.item_newshop_top, typeList);
        // Five columns; for example 9 server categories plus the extra entry give 10 cells in two
        // rows.
        mRecyclerType.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mRecyclerType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell is the extra entry, which has only a name and no id, so it opens
                // the shop center with "-1" instead of a goods list.
                if (position == typeList.size() - 1) {
                    ShopActFacade.openShopCenter("-1");
                } else {
                    ShopActFacade.openShopGoodsList(typeList.get(position).getId(), "", false);
                }
            }
        });
        zdzbAdapter = new HoNewShopZdzbAdapter(R.layout.item_newshop_sp, zdzbList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Scrolls sideways, so the whole list sits in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerZdzb.setLayoutManager(manager);
        mRecyclerZdzb.setAdapter(zdzbAdapter);
        zdzbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item without a goods id shows a toast instead of opening the details page.
                if (!TextUtils.isEmpty(zdzbList.get(position).getGoods_id())) {
                    ShopActFacade.openGoodsDetails(zdzbList.get(position).getGoods_id());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        jxspAdapter = new GridAdapter(jxspList, mActivity);
        gv_jxsp.setAdapter(jxspAdapter);
        gv_jxsp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TextUtils.isEmpty(jxspList.get(position).getGoods_id())) {
                    ShopActFacade.openGoodsDetails(jxspList.get(position).getGoods_id());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        // setClick reads the bound ImageViews into the slot lists, so it has to run after view
        // binding.
        setClick();
    }

    /**
     * Builds the three slot lists, whose add order fixes which ad index each ImageView shows, then
     * gives each view a handler for its fixed index; the size check in each handler keeps a tap
     * made before data arrives from reading past the list.
     */
    private void setClick() {
        imgMrsx.add(imgShangxinTop);
        imgMrsx.add(imgShangxinBottom1);
        imgMrsx.add(imgShangxinBottom2);
        imgMrsx.add(imgShangxinBottom3);
        imgMrsx.add(imgShangxinBottom4);
        imgCxyx.add(imgChangxiaoTop);
        imgCxyx.add(imgChangxiaoBottom1);
        imgCxyx.add(imgChangxiaoBottom2);
        imgCxyx.add(imgChangxiaoBottom3);
        imgCxyx.add(imgChangxiaoBottom4);
        imgDptj.add(imgDapaiTop);
        imgDptj.add(imgDapaiBottom1);
        imgDptj.add(imgDapaiBottom2);
        //每日上新
        imgShangxinTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 matches imgShangxinTop. The ad's linkurl is passed to openGoodsDetails
                // as the goods id, and an empty link or an ad not loaded yet shows a toast instead.
                if (mrsxList.size() > 0 && !TextUtils.isEmpty(mrsxList.get(0).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(mrsxList.get(0).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }

            }
        });
        imgShangxinBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mrsxList.size() > 1 && !TextUtils.isEmpty(mrsxList.get(1).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(mrsxList.get(1).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgShangxinBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mrsxList.size() > 2 && !TextUtils.isEmpty(mrsxList.get(2).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(mrsxList.get(2).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgShangxinBottom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mrsxList.size() > 3 && !TextUtils.isEmpty(mrsxList.get(3).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(mrsxList.get(3).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgShangxinBottom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mrsxList.size() > 4 && !TextUtils.isEmpty(mrsxList.get(4).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(mrsxList.get(4).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }

            }
        });
        //厂销优选
        imgChangxiaoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the daily slots, with indices 0 to 4 following the order the views
                // were added to imgCxyx.
                if (cxyxList.size() > 0 && !TextUtils.isEmpty(cxyxList.get(0).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(cxyxList.get(0).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgChangxiaoBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cxyxList.size() > 1 && !TextUtils.isEmpty(cxyxList.get(1).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(cxyxList.get(1).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgChangxiaoBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cxyxList.size() > 2 && !TextUtils.isEmpty(cxyxList.get(2).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(cxyxList.get(2).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgChangxiaoBottom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cxyxList.size() > 3 && !TextUtils.isEmpty(cxyxList.get(3).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(cxyxList.get(3).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        imgChangxiaoBottom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cxyxList.size() > 4 && !TextUtils.isEmpty(cxyxList.get(4).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(cxyxList.get(4).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
        //达派推荐
        imgDapaiTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This block has only three slots, indices 0 to 2, matching the size-3 check in
                // getTopData.
                if (dptjList.size() > 0 && !TextUtils.isEmpty(dptjList.get(0).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(dptjList.get(0).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }

            }
        });
        imgDapaiBottom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dptjList.size() > 1 && !TextUtils.isEmpty(dptjList.get(1).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(dptjList.get(1).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }

            }
        });
        imgDapaiBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dptjList.size() > 2 && !TextUtils.isEmpty(dptjList.get(2).getLinkurl())) {
                    ShopActFacade.openGoodsDetails(dptjList.get(2).getLinkurl());
                } else {
                    HnToastUtils.showToastShort("暂无详情");
                }
            }
        });
    }

    private void setListener() {
        scrollView.setOnRefreshListener(this);
    }

    /**
     * Runs each time a top response brings a banner list and sets the banner's pages again from
     * imgUrl; startTurning(3000) moves to the next page every 3000 ms, and the two drawables
     * become the page indicator dots.
     */
    private void setBanner() {
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                // Makes a new holder for each page, and each holder owns its own ImageView.
                return new NetworkImageHolderView();
            }
        }, imgUrl)
                .startTurning(3000)
                .setPageIndicator(new int[]{R.drawable.indicator_point_select, R.drawable.indicator_point_nomal});
        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests go out together and their answers can come back in either order; each one
        // writes to its own separate lists.
        getTopData();
        getBottomData();
    }

    private void getBottomData() {
        RequestParams params = new RequestParams();
        // The page number is sent as text, with 12 items asked for per page.
        params.put("page", page + "");
        params.put("pageSize", "12");
        // The callbacks read page again when the answer arrives, so the clear-or-append and
        // rollback choices use its value at that moment, not the value that was sent.
        HnHttpUtils.postRequest("/shop/goods/goodsRecommend", params, TAG, new HnResponseHandler<ShopBottomBean>(ShopBottomBean.class) {
            @Override
            public void hnSuccess(String result) {
                // Runs before the item check, so the pull indicator clears even when the item list
                // is null.
                refreshFinish();
                if (model.getD().getGoods().getItems() != null) {
                    // Page 1 replaces the grid contents and later pages are appended to it. A
                    // null item list leaves the current grid as it is.
                    if (page == 1) {
                        jxspList.clear();
                    }
                    jxspList.addAll(model.getD().getGoods().getItems());
                    jxspAdapter.notifyDataSetChanged();
                }
                // A later page that fails or brings nothing is asked for again by the next pull-up.
                if (page > 1 && (model.getD().getGoods().getItems() == null || model.getD().getGoods().getItems().isEmpty())) {
                    // Example: a pull-up moves page from 2 to 3 and gets an empty list, so page
                    // goes back to 2 and the next pull-up asks for page 3 again.
                    page--;
                }
            }

            @Override
            public void hnErr(int code, String hnErrMsg) {
                refreshFinish();
                if (page > 1) {
                    // A failed page 3 leaves page at 2. Page 1 is never lowered, so a failed
                    // reload stays on page 1.
                    page--;
                }
                HnToastUtils.showToastShort(hnErrMsg);
            }
        });
    }

    private void getTopData() {
        RequestParams params = new RequestParams();
        // The top-section request sends no parameters.
        HnHttpUtils.postRequest("/two/home/newindex", params, TAG, new HnResponseHandler<ShopTopBean>(ShopTopBean.class) {
            @Override
            public void hnSuccess(String result) {
                // The answer can arrive after onDestroyView has unbound the views and set them to
                // null. A rebuilt view requests the data again.
                if (mBanner == null) {
                    return;
                }
                // Each section is refreshed only when its list is present in the response; a
                // missing section keeps what was shown before.
                if (model.getD().getCategorytype() != null) {
                    typeList.clear();
                    typeList.addAll(model.getD().getCategorytype());
                    // The extra entry is given only a name and must stay last, because the click
                    // handler finds it by position size minus one.
                    ShopTopBean.DBean.CategorytypeBean bean = new ShopTopBean.DBean.CategorytypeBean();
                    bean.setName("更多分类");
                    typeList.add(bean);
                    typeAdapter.notifyDataSetChanged();
                }
                if (model.getD().getBannerguanggao() != null) {
                    imgUrl.clear();
                    for (ShopTopBean.DBean.BannerguanggaoBean bean : model.getD().getBannerguanggao()
                            ) {
                        imgUrl.add(bean.getImgaddress());
                    }
                    // Puts the refreshed imgUrl into the banner as its pages.
                    setBanner();
                }
                if (model.getD().getZhengdianzb() != null) {
                    zdzbList.clear();
                    zdzbList.addAll(model.getD().getZhengdianzb());
                    zdzbAdapter.notifyDataSetChanged();
                }
                // The five slots in imgMrsx are filled by index, so the list is replaced only when
                // exactly five ads arrive. With any other count or none, the previous ads and images
                // are kept.
                if (model.getD().getMeiriguanggao() != null && model.getD().getMeiriguanggao().size() == 5) {
                    mrsxList.clear();
                    mrsxList.addAll(model.getD().getMeiriguanggao());
                    for (int i = 0; i < model.getD().getMeiriguanggao().size(); i++) {
                        // thumbnail(0.5f) shows a half-resolution load first, and
                        // DiskCacheStrategy.ALL keeps both the source and the resized image on
                        // disk.
                        Glide.with(mActivity)
                                .load(model.getD().getMeiriguanggao().get(i).getImgaddress())
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .thumbnail(0.5f)
                                .into(imgMrsx.get(i));
                    }
                }
                // Same rule for the factory block: exactly five ads are needed to fill the five
                // slots in imgCxyx.
                if (model.getD().getChangguanggao() != null && model.getD().getChangguanggao().size() == 5) {
                    cxyxList.clear();
                    cxyxList.addAll(model.getD().getChangguanggao());
                    for (int i = 0; i < model.getD().getChangguanggao().size(); i++) {
                        Glide.with(mActivity)
                                .load(model.getD().getChangguanggao().get(i).getImgaddress())
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .thumbnail(0.5f)
                                .into(imgCxyx.get(i));
                    }
                }
                // The brand block has three slots, so exactly three ads are needed; any other
                // count keeps the previous ads.
                if (model.getD().getDapaiguanggao() != null && model.getD().getDapaiguanggao().size() == 3) {
                    dptjList.clear();
                    dptjList.addAll(model.getD().getDapaiguanggao());
                    for (int i = 0; i < model.getD().getDapaiguanggao().size(); i++) {
                        Glide.with(mActivity)
                                .load(model.getD().getDapaiguanggao().get(i).getImgaddress())
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .thumbnail(0.5f)
                                .into(imgDptj.get(i));
                    }
                }
            }

            @Override
            public void hnErr(int code, String hnErrMsg) {
                // Only shows a toast. refreshFinish is called only from getBottomData's callbacks,
                // so after a pull-down the indicator clears when the bottom answer arrives.
                HnToastUtils.showToastShort(hnErrMsg);
            }
        });
    }

    @Override
    public int getContentViewId() {
        // BaseFragment inflates this layout, which holds every view bound above.
        return R.layout.frag_new_shop;
    }

    /**
     * ButterKnife sends taps on both header icons here, and ARouter opens the activity registered
     * at each path string.
     */
    @OnClick({R.id.mIvSearch, R.id.mIvMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvSearch:
                ARouter.getInstance().build("/app/HnHomeSearchActivity").navigation();
                break;
            case R.id.mIvMsg:
                ARouter.getInstance().build("/app/HnMyMessageActivity").navigation();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down reloads page 1 and the top data, and pulling up appends the next page.
        page = 1;
        // page has to be 1 before this call, because getBottomData puts it in the request and
        // checks it again in its callbacks.
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page goes up before the request, so the first pull-up from page 1 asks for page 2; an
        // empty answer or an error sets page back.
        page++;
        getBottomData();
    }

    /**
     * 设置Banner数据
     */
    public class NetworkImageHolderView implements Holder<String> {
        /**
         * createView sets this field and UpdateUI reuses it for the same holder, so createView has
         * to run before UpdateUI.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads through the fragment's context rather than the one passed in, and shows
            // default_banner both while loading and when the load fails.
            Glide.with(getContext())
                    .load(data)
                    .placeholder(R.drawable.default_banner)
                    .error(R.drawable.default_banner)
                    .crossFade()
                    .into(imageView);
        }
    }

    //刷新loading的消失
    protected void refreshFinish() {
        // Checks for null because a network answer can arrive after the scroll view field has been
        // cleared.
        if (scrollView != null) {
            scrollView.onRefreshComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // this class never assigns the unbinder itself
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
