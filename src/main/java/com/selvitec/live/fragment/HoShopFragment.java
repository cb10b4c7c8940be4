/*
 * Builds the shop home screen: a category word grid, a banner, activity images, flash-sale and
 * member rows, fixed tiles for shops, popular and hot goods, a brand row and a vertical topic
 * list. initView attaches each adapter to a field list and starts locating, then initData calls
 * getData, which posts one request and, on code 0, refills those same lists in place and fills the
 * fixed tiles. Taps are routed to search, web pages or ShopActFacade screens, using the data
 * stored by the last successful response. The city label is set from a location cached in
 * HnMainActivity.mLocEntity, or from the HnLocationBiz callbacks.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnSearchGoodsAct;
import com.selvitec.live.activity.HnWebActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;
import com.selvitec.live.activity.HoSellerListActivity;
import com.selvitec.live.adapter.HoShopfragmentBottomAdapter;
import com.selvitec.live.adapter.HoShopsCategoryAdapter;
import com.selvitec.live.adapter.HoShopsHuiyuanAdapter;
import com.selvitec.live.adapter.HoShopsTypeAdapter;
import com.selvitec.live.adapter.HoShopsXianshiAdapter;
import com.selvitec.live.adapter.HoShopsZtjxAdapter;
import com.selvitec.live.bean.ShopBean;
import com.selvitec.live.bean.ShopsTypeBean;
import com.selvitec.live.model.HnLocationEntity;
import com.selvitec.live.utils.HnLocationBiz;
import com.selvitec.live.utils.HnUiUtils;
import com.selvitec.live.widget.MyGridView;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnLocationListener so that HnLocationBiz can report results to onLocationSuccess or
 * onLocationFail after initLocation registers this fragment.
 */
public class HoShopFragment extends BaseFragment implements
		HnLocationBiz.OnLocationListener {

	/**
	 * The data section of the last response whose code was 0; the img_count tap reads its link
	 * from here, so the tap does nothing until the first load succeeds.
	 */
	ShopBean.DBean bean;
	// 商家区域
	@BindView(R.id.convenientBanner)
	ConvenientBanner mBanner;
	@BindView(R.id.mRecyclerType)
	RecyclerView mRecyclerType;
	@BindView(R.id.tv_city)
	TextView tvCity;
	/**
	 * Backing list for the category word grid; the adapter keeps this same list, so getData clears
	 * and refills it in place and then notifies the adapter instead of assigning a new list.
	 */
	private List<ShopsTypeBean> mShopsTypeBeans = new ArrayList<>();
	private HoShopsTypeAdapter mHoShopsTypeAdapter;
	// 分类
	@BindView(R.id.gv_type)
	MyGridView gvType;
	private HoShopsCategoryAdapter mHoShopsCategoryAdapter;
	// 算力
	@BindView(R.id.img_count)
	ImageView imgCount;
	// 活动
	@BindView(R.id.img_activity)
	ImageView imgActivity;
	//签到
	@BindView(R.id.img_sign)
	ImageView imgSign;
	// 秒杀限时
	@BindView(R.id.img_xianshi)
	ImageView imgXianshi;
	@BindView(R.id.mRecyclerXsxg)
	RecyclerView mRecyclerXsxg;
	private HoShopsXianshiAdapter mHoShopsXianshiAdapter;
	// 会员专区
	@BindView(R.id.img_huiyuan)
	ImageView imgHuiyuan;
	@BindView(R.id.mRecyclerHyzq)
	RecyclerView mRecyclerHyzq;
	private HoShopsHuiyuanAdapter mHoShopsHuiyuanAdapter;
	// 领券购物
	@BindView(R.id.img_lingquan)
	ImageView imgLingquan;
	@BindView(R.id.mRecyclerLqgw)
	RecyclerView mRecyclerLqgw;
	// 优选商家
	@BindView(R.id.img_yxsj_top1)
	ImageView imgYxsjTop1;
	@BindView(R.id.img_yxsj_top2)
	ImageView imgYxsjTop2;
	@BindView(R.id.img_yxsj_top3)
	ImageView imgYxsjTop3;
	@BindView(R.id.img_yxsj_bottom1)
	ImageView imgYxsjBottom1;
	@BindView(R.id.img_yxsj_bottom2)
	ImageView imgYxsjBottom2;
	@BindView(R.id.img_yxsj_bottom3)
	ImageView imgYxsjBottom3;
	@BindView(R.id.img_yxsj_bottom4)
	ImageView imgYxsjBottom4;

	@BindView(R.id.tv_yxsj_top1)
	TextView tvYxsjTop1;
	@BindView(R.id.tv_yxsj_top2)
	TextView tvYxsjTop2;
	@BindView(R.id.tv_yxsj_top3)
	TextView tvYxsjTop3;
	@BindView(R.id.tv_yxsj_bottom1)
	TextView tvYxsjBottom1;
	@BindView(R.id.tv_yxsj_bottom2)
	TextView tvYxsjBottom2;
	@BindView(R.id.tv_yxsj_bottom3)
	TextView tvYxsjBottom3;
	@BindView(R.id.tv_yxsj_bottom4)
	TextView tvYxsjBottom4;

	// 人气推荐
	@BindView(R.id.img_rqtj_top1)
	ImageView imgRqtjTop1;
	@BindView(R.id.img_rqtj_top2)
	ImageView imgRqtjTop2;
	@BindView(R.id.img_rqtj_bottom1)
	ImageView imgRqtjBottom1;
	@BindView(R.id.img_rqtj_bottom2)
	ImageView imgRqtjBottom2;
	@BindView(R.id.img_rqtj_bottom3)
	ImageView imgRqtjBottom3;
	// 热销产品
	@BindView(R.id.img_rxcp_top1)
	ImageView imgRxcpTop1;
	@BindView(R.id.img_rxcp_top2)
	ImageView imgRxcpTop2;
	@BindView(R.id.img_rxcp_bottom1)
	ImageView imgRxcpBottom1;
	@BindView(R.id.img_rxcp_bottom2)
	ImageView imgRxcpBottom2;
	@BindView(R.id.img_rxcp_bottom3)
	ImageView imgRxcpBottom3;
	// 品牌推荐
	@BindView(R.id.mRecyclerZtjx)
	RecyclerView mRecyclerZtjx;
	private HoShopsZtjxAdapter mHoShopsZtjxAdapter;

	// 热门推荐
	@BindView(R.id.mRecyclerBottom)
	RecyclerView mRecyclerBottom;
	private HoShopfragmentBottomAdapter bottomAdapter;

	/**
	 * Banner URLs, kept in the same order as the response's banner list, so a banner page position
	 * also indexes that list in setBanner's click handler.
	 */
	private List<String> imgUrl = new ArrayList<>();
	/**
	 * Each of these lists goes to its adapter once in initView and afterwards is only cleared and
	 * refilled by getData, so after notifyDataSetChanged the adapters show the current data.
	 */
	private List<ShopBean.DBean.ShopCategoryBean> mShopCategoryBeans = new ArrayList<>();
	private List<ShopBean.DBean.PromoteBean.GoodsBean> mGoodsBeans = new ArrayList<>();
	private List<ShopBean.DBean.NewBean.GoodsBeanX> mMemberGoods = new ArrayList<>();
	private List<ShopBean.DBean.ZtTypelist1Bean> mZtTypelist1Beans = new ArrayList<>();
	private List<ShopBean.DBean.ZtTypelist2Bean> bottomList = new ArrayList<>();
	private HnLocationBiz mHnLocationBiz;

	/**
	 * img_xianshi and img_huiyuan pass the same codes, "1" and "2", as the trailing "more" items
	 * of their rows, so both entry points open the same list.
	 */
	@OnClick({R.id.mIvSearch,R.id.img_count, R.id.img_activity, R.id.img_xianshi, 
		R.id.tv_rqtj_more, R.id.tv_rxcp_more, R.id.tv_yxsj_more
			,R.id.img_huiyuan, R.id.img_type, R.id.tv_ztjx_more,R.id.img_sign})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.mIvSearch: // 去搜索
			ARouter.getInstance().build("/app/HnHomeSearchActivity").navigation();
			return;
		// 算力获取
		case R.id.img_count:
			// bean is assigned only by a successful getData response; until then the tap does nothing.
			if (bean != null) {
				HnWebActivity.launcher(mActivity, "算力获取", bean.getSl_link(), "Comm");
			}
			break;
		// 活动
		case R.id.img_activity:
			mActivity.openActivity(HoRechargeCenterActivity.class);
			break;
		case R.id.img_sign://签到
			// Stores the epoch milliseconds of this tap under the "date" key as the sign-in state,
			// before the sign-in web page opens.
			HnPrefUtils.setLong("date", System.currentTimeMillis()); //设置签到状态
			HnWebActivity.launcher(mActivity, getString(R.string.my_sign_in),
					"http://api.shop.example/v2/user/signin/detail", "sign");
			break;
		// 秒杀限时更多
		case R.id.img_xianshi:
			ShopActFacade.openShopGoodsList("", "1", true);
			break;
		// 人气推荐
		case R.id.tv_rqtj_more:
			ShopActFacade.openShopGoodsList("", "3", true);
			break;
		// 热销产品
		case R.id.tv_rxcp_more:
			ShopActFacade.openShopGoodsList("", "4", true);
			break;
		// 优选商家
		case R.id.tv_yxsj_more:
			mActivity.openActivity(HoSellerListActivity.class);
			break;
		// 会员专区
		case R.id.img_huiyuan:
			ShopActFacade.openShopGoodsList("", "2", true);
			break;
		// 品牌推荐
		case R.id.img_type:
		// The section image and its "more" text share this branch and pass "-1" as the category
		// id, unlike grid items, which pass a real cat_id.
		case R.id.tv_ztjx_more:
			ShopActFacade.openShopCenter("-1");
			break;
		}

	}


	@Override
	public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The adapters are created while their lists are still empty; rows appear only after
		// getData fills the lists.
		mHoShopsTypeAdapter = new HoShopsTypeAdapter(R.layout.item_shops_type, mShopsTypeBeans);
		// Five columns, so for example 12 words lay out as rows of 5, 5 and 2.
		mRecyclerType.setLayoutManager(new GridLayoutManager(mActivity, 5));
		mRecyclerType.setAdapter(mHoShopsTypeAdapter);
		mHoShopsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Searches with the word itself; position indexes mShopsTypeBeans because this
                // adapter was built on that list.
                HnSearchGoodsAct.open(mActivity, mShopsTypeBeans.get(position).name);
            }
        });

		mHoShopsCategoryAdapter = new HoShopsCategoryAdapter(mShopCategoryBeans, mActivity);
		gvType.setAdapter(mHoShopsCategoryAdapter);
		gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShopActFacade.openShopCenter(mShopCategoryBeans.get(position).getCat_id());
			}
		});

		mHoShopsXianshiAdapter = new HoShopsXianshiAdapter(R.layout.item_huodong_base, mGoodsBeans);
		LinearLayoutManager flashSaleManager = new LinearLayoutManager(mActivity);
		flashSaleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerXsxg.setLayoutManager(flashSaleManager);
		mRecyclerXsxg.setAdapter(mHoShopsXianshiAdapter);
		mHoShopsXianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The last element is the "more" item that getData appends. For example, 4 goods
				// make a list of 5: tapping position 4 opens list "1", while positions 0 to 3 open
				// goods details, or show a toast if goods_id is empty.
				if (position == mGoodsBeans.size() - 1) {
					ShopActFacade.openShopGoodsList("", "1", true);
				} else {
					if (!TextUtils.isEmpty(mGoodsBeans.get(position).getGoods_id())) {
						ShopActFacade.openGoodsDetails(mGoodsBeans.get(position).getGoods_id());
					} else {
						HnToastUtils.showToastShort("暂无详情");
					}
				}

			}
		});

		mHoShopsHuiyuanAdapter = new HoShopsHuiyuanAdapter(R.layout.item_huodong_base, mMemberGoods);
		LinearLayoutManager memberManager = new LinearLayoutManager(mActivity);
		memberManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerHyzq.setLayoutManager(memberManager);
		mRecyclerHyzq.setAdapter(mHoShopsHuiyuanAdapter);
		mHoShopsHuiyuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Same scheme as the flash-sale row: the final "more" item opens list "2", and the
				// other positions open their goods or show a toast.
				if (position == mMemberGoods.size() - 1) {
					ShopActFacade.openShopGoodsList("", "2", true);
				} else {
					if (!TextUtils.isEmpty(mMemberGoods.get(position).getGoods_id())) {
						ShopActFacade.openGoodsDetails(mMemberGoods.get(position).getGoods_id());
					} else {
						HnToastUtils.showToastShort("暂无详情");
					}
				}

			}
		});

		mHoShopsZtjxAdapter = new HoShopsZtjxAdapter(R.layout.item_shops_ztjx, mZtTypelist1Beans);
		LinearLayoutManager brandManager = new LinearLayoutManager(mActivity);
		brandManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerZtjx.setLayoutManager(brandManager);
		mRecyclerZtjx.setAdapter(mHoShopsZtjxAdapter);
		mHoShopsZtjxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Entries without a brand_id only show a toast; otherwise the brand_id is passed
				// as the first argument with an empty code and false, the same form that banner
				// links use.
				if (!TextUtils.isEmpty(mZtTypelist1Beans.get(position).getBrand_id())) {
					ShopActFacade.openShopGoodsList(mZtTypelist1Beans.get(position).getBrand_id(), "", false);
				} else {
					HnToastUtils.showToastShort("暂无详情");
				}

			}
		});


		// Vertical list of topics; after getData runs, it holds only the topics that have goods.
		bottomAdapter = new HoShopfragmentBottomAdapter(R.layout.item_shopfragment_bottom, bottomList);
		LinearLayoutManager bottomManager = new LinearLayoutManager(mActivity);
		bottomManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerBottom.setLayoutManager(bottomManager);
		mRecyclerBottom.setAdapter(bottomAdapter);

		// Locating starts during view setup, so tvCity is already bound when a cached location is
		// applied at once.
		initLocation();
	}

	@Override
	protected void initData() {
		// Each run of initData sends a fresh request; the early return in hnSuccess depends on a
		// rebuilt view making this call again.
		getData();
	}

	private ShopBean.DBean.ActivityBean mActivityBean = null;
	private ShopBean.DBean.CountBean mCountBean = null;

	private void getData() {
		RequestParams params = new RequestParams();
		// Posts with empty parameters and TAG as the request tag; the parsed ShopBean is read
		// through model in the callbacks.
		HnHttpUtils.postRequest("/two/home/ydindex", params, TAG, new HnResponseHandler<ShopBean>(ShopBean.class) {
			@Override
			public void hnSuccess(String result) {
				// The answer can arrive after onDestroyView has unbound the views and set them to
				// null. A rebuilt view requests the data again.
				if (mBanner == null) {
					return;
				}
				// Code 0 means success. Sections guarded by a null check keep their previous
				// contents when the section is missing, but setHuodong, setYouXuan, setRenqi and
				// setReXiao run without such guards.
				if (model.getC() == 0) {
					bean = model.getD();
					if (model.getD().getArr() != null) {
						mShopsTypeBeans.clear();
						// Each plain string in arr becomes a ShopsTypeBean holding only a name, so
						// for example two words give two grid cells.
						for (int i = 0; i < model.getD().getArr().size(); i++) {
							ShopsTypeBean type = new ShopsTypeBean();
							type.name = model.getD().getArr().get(i);
							mShopsTypeBeans.add(type);
						}
						mHoShopsTypeAdapter.notifyDataSetChanged();
					}

					// 轮播图
					if (model.getD().getBanner() != null) {
						imgUrl.clear();
						for (ShopBean.DBean.BannerBean bannerBean : model.getD().getBanner()) {
							imgUrl.add(bannerBean.getAd_code());
						}
						// setBanner rebuilds the pages from imgUrl each time, so a refresh
						// replaces the old pages.
						setBanner(model);
					}
					// Runs for every successful response, so sign, activity and count must all be
					// present or it throws.
					setHuodong(model);

					mActivityBean = model.getD().getActivity();
					mCountBean = model.getD().getCount();

					//分类
					if (model.getD().getShop_category() != null) {
						mShopCategoryBeans.clear();
						mShopCategoryBeans.addAll(model.getD().getShop_category());
						mHoShopsCategoryAdapter.notifyDataSetChanged();
					}

					// 秒杀限时
					if (model.getD().getPromote() != null) {
						loadImage(model.getD().getPromote().getAd_code(), imgXianshi, false);
						if (model.getD().getPromote().getGoods() != null) {
							mGoodsBeans.clear();
							mGoodsBeans.addAll(model.getD().getPromote().getGoods());
							// Appends a goods item with only the name "more" set; the row's click
							// handler treats the last position as this item, not as a real goods
							// entry.
							ShopBean.DBean.PromoteBean.GoodsBean goodsBean = new ShopBean.DBean.PromoteBean.GoodsBean();
							goodsBean.setGoods_name("more");
							mGoodsBeans.add(goodsBean);
							mHoShopsXianshiAdapter.notifyDataSetChanged();
						}
					}

					// 会员专区
					if (model.getD().getNewX() != null) {
						loadImage(model.getD().getNewX().getAd_code(), imgHuiyuan, false);
						// The section is made visible before the goods check, so a later response
						// with goods undoes an earlier GONE. Missing or empty goods hides the
						// image and row and leaves mMemberGoods as it was. A null section leaves
						// visibility unchanged.
						imgHuiyuan.setVisibility(View.VISIBLE);
						mRecyclerHyzq.setVisibility(View.VISIBLE);
						if (model.getD().getNewX().getGoods() != null && model.getD().getNewX().getGoods().size() > 0) {
							mMemberGoods.clear();
							mMemberGoods.addAll(model.getD().getNewX().getGoods());
							ShopBean.DBean.NewBean.GoodsBeanX goodsBeanX = new ShopBean.DBean.NewBean.GoodsBeanX();
							goodsBeanX.setGoods_name("more");
							mMemberGoods.add(goodsBeanX);
							mHoShopsHuiyuanAdapter.notifyDataSetChanged();
						} else {
							imgHuiyuan.setVisibility(View.GONE);
							mRecyclerHyzq.setVisibility(View.GONE);
						}
					}

					// 优选商家
					setYouXuan(model);
					// 人气推荐
					setRenqi(model.getD().getBest());
					// 热销产品
					setReXiao(model.getD().getHot());

					// 品牌推荐
					if (model.getD().getZt_typelist1() != null) {
						mZtTypelist1Beans.clear();
						mZtTypelist1Beans.addAll(model.getD().getZt_typelist1());
						mHoShopsZtjxAdapter.notifyDataSetChanged();
					}



					// Copies all topics, then removes those whose goods_list is null or empty. The
					// loop walks the response's list and removes from the copy by object, so
					// removals never shift the indices being walked. For example, [A with 2 goods,
					// B empty, C null] leaves [A].
					if (model.getD().getZt_typelist2() != null) {
						bottomList.clear();
						bottomList.addAll(model.getD().getZt_typelist2());

						// 去掉没有商品的专题
						for (int i = 0; i < model.getD().getZt_typelist2().size(); i++) {
							ShopBean.DBean.ZtTypelist2Bean item = model.getD().getZt_typelist2().get(i);
							if ((item.getGoods_list()==null)||(item.getGoods_list().size()==0)) {
								bottomList.remove(item);
							}
						}
						bottomAdapter.notifyDataSetChanged();
					}

				} else {
					// A non-zero code only shows the server message m; no list or view is touched.
					HnToastUtils.showToastShort(model.getM());
				}
			}

			@Override
			public void hnErr(int code, String err) {
				// Request or parse errors only show a toast, and the previously loaded content
				// stays on screen.
				HnToastUtils.showToastShort(err);
			}
		});
	}

	// 热销产品
	private void setReXiao(final List<ShopBean.DBean.HotBean> hot) {
		// Fills five fixed slots from hot[0] to hot[4]: the two top slots use the wide placeholder
		// and the three bottom slots the square one. The list must be non-null with at least five
		// entries or this throws, and any entries beyond five are ignored. Each click passes that
		// entry's ad_link to openGoodsDetails as the goods id.
		loadImage(hot.get(0).getAd_code(), imgRxcpTop1, false);
		loadImage(hot.get(1).getAd_code(), imgRxcpTop2, false);
		loadImage(hot.get(2).getAd_code(), imgRxcpBottom1, true);
		loadImage(hot.get(3).getAd_code(), imgRxcpBottom2, true);
		loadImage(hot.get(4).getAd_code(), imgRxcpBottom3, true);

		imgRxcpTop1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openGoodsDetails(hot.get(0).getAd_link());
			}
		});

		imgRxcpTop2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(hot.get(1).getAd_link());
			}
		});

		imgRxcpBottom1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(hot.get(2).getAd_link());
			}
		});

		imgRxcpBottom2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(hot.get(3).getAd_link());
			}
		});

		imgRxcpBottom3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(hot.get(4).getAd_link());
			}
		});

	}

	// 人气推荐
	private void setRenqi(final List<ShopBean.DBean.BestBean> best) {
		// Same five-slot layout and rule as setReXiao, using the best list: it needs at least five
		// entries, and each click opens goods details with ad_link.
		loadImage(best.get(0).getAd_code(), imgRqtjTop1, false);
		loadImage(best.get(1).getAd_code(), imgRqtjTop2, false);
		loadImage(best.get(2).getAd_code(), imgRqtjBottom1, true);
		loadImage(best.get(3).getAd_code(), imgRqtjBottom2, true);
		loadImage(best.get(4).getAd_code(), imgRqtjBottom3, true);

		imgRqtjTop1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(best.get(0).getAd_link());
			}
		});

		imgRqtjTop2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(best.get(1).getAd_link());
			}
		});

		imgRqtjBottom1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(best.get(2).getAd_link());
			}
		});

		imgRqtjBottom2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openGoodsDetails(best.get(3).getAd_link());
			}
		});

		imgRqtjBottom3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShopActFacade.openGoodsDetails(best.get(4).getAd_link());
			}
		});

	}

	// 优选商家
	private void setYouXuan(final ShopBean model) {
		// Fills seven shop slots from brand[0] to brand[6] with logo and name, so the response
		// must carry at least seven brands. Each click opens shop details with the brand_id, read
		// from the captured model at tap time.
		loadImage(model.getD().getBrand().get(0).getBrand_logo(), imgYxsjTop1, true);//商家logo
		loadImage(model.getD().getBrand().get(1).getBrand_logo(), imgYxsjTop2, true);
		loadImage(model.getD().getBrand().get(2).getBrand_logo(), imgYxsjTop3, true);
		loadImage(model.getD().getBrand().get(3).getBrand_logo(), imgYxsjBottom1, true);
		loadImage(model.getD().getBrand().get(4).getBrand_logo(), imgYxsjBottom2, true);
		loadImage(model.getD().getBrand().get(5).getBrand_logo(), imgYxsjBottom3, true);
		loadImage(model.getD().getBrand().get(6).getBrand_logo(), imgYxsjBottom4, true);

		tvYxsjTop1.setText(model.getD().getBrand().get(0).getBrand_name());//商家名称
		tvYxsjTop2.setText(model.getD().getBrand().get(1).getBrand_name());
		tvYxsjTop3.setText(model.getD().getBrand().get(2).getBrand_name());
		tvYxsjBottom1.setText(model.getD().getBrand().get(3).getBrand_name());
		tvYxsjBottom2.setText(model.getD().getBrand().get(4).getBrand_name());
		tvYxsjBottom3.setText(model.getD().getBrand().get(5).getBrand_name());
		tvYxsjBottom4.setText(model.getD().getBrand().get(6).getBrand_name());

		imgYxsjTop1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//传入商家id
				ShopActFacade.openShopDetails(model.getD().getBrand().get(0).getBrand_id());
			}
		});

		imgYxsjTop2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(1).getBrand_id());
			}
		});

		imgYxsjTop3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(2).getBrand_id());
			}
		});

		imgYxsjBottom1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(3).getBrand_id());
			}
		});

		imgYxsjBottom2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(4).getBrand_id());
			}
		});

		imgYxsjBottom3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(5).getBrand_id());
				
			}
		});

		imgYxsjBottom4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShopActFacade.openShopDetails(model.getD().getBrand().get(6).getBrand_id());
				
			}
		});

	}

	private void initLocation() {
		// This fragment is registered as the listener before locating starts; if
		// HnMainActivity.mLocEntity already holds a location, it is applied directly and no new
		// locating runs.
		mHnLocationBiz = HnLocationBiz.getInstance();
		mHnLocationBiz.setOnLocationListener(this);
		if (HnMainActivity.mLocEntity == null) {
			mHnLocationBiz.startLocation(mActivity);
		} else {
			updateLocation(HnMainActivity.mLocEntity.getmProvince(), HnMainActivity.mLocEntity.getmCity());
			lat = HnMainActivity.mLocEntity.getmLat();
			lng = HnMainActivity.mLocEntity.getmLng();
		}
	}

	private String cityAddress;// 根据定位显示的地址信息
	private String city;
	private String province;
	private String lat;
	private String lng;

	private void updateLocation(String province, String city) {
		if (tvCity == null) return;
		// Joins province and city with no separator, so for example "P" and "C" give "PC".
		this.cityAddress = province + city;
		// "未知" is what onLocationFail passes; in that case a fixed default city name is shown
		// instead.
		if (city.equals("未知")) {
			tvCity.setText("重庆");
		} else {
			tvCity.setText(city);
		}
	}

	// 设置大广告
	private void setBanner(final ShopBean model) {
		// Pages are built from imgUrl, turn automatically every 3000 ms, and use the first
		// drawable for the selected indicator dot and the second for the others.
		mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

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

						// Ignores empty links and the literal "0"; otherwise ad_link is passed
						// with an empty code and false. The position indexes the model captured
						// when setBanner was called, which matches imgUrl because both come from
						// the same banner list.
						if (!TextUtils.isEmpty(model.getD().getBanner().get(position).getAd_link()) && !model.getD().getBanner().get(position).getAd_link().equals("0")) {
							ShopActFacade.openShopGoodsList(model.getD().getBanner().get(position).getAd_link(), "", false);
						}
					}
				});
	}

	/**
	 * ConvenientBanner calls createView once for each page view, then UpdateUI with that page's
	 * URL; the ImageView field ties the two calls together.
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
			// Uses the fragment's context and shows default_banner both while loading and on
			// error.
			Glide.with(getContext()).load(data).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().into(imageView);
		}
	}

	// 填充图片
	private void loadImage(String url, ImageView img, boolean isSquare) {
		// isSquare picks default_live for square tiles and default_banner for wide ones;
		// thumbnail(0.5f) shows a half-resolution version first, and DiskCacheStrategy.ALL keeps
		// both source and resized data on disk.
		Glide.with(mActivity).load(url).placeholder(isSquare ? R.drawable.default_live : R.drawable.default_banner).error(isSquare ? R.drawable.default_live : R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(img);
	}

	// 设置活动图片
	private void setHuodong(final ShopBean model) {
		// Sets only the images; taps on img_sign, img_activity and img_count are handled by
		// onViewClicked.
		loadImage(model.getD().getSign().getAd_code(), imgSign, false);
		loadImage(model.getD().getActivity().getAd_code(), imgActivity, false);
		loadImage(model.getD().getCount().getAd_code(), imgCount, false);
	}


	@Override
	public void onLocationSuccess(String province, String city, String district, String lat, String lng) {
		// The callback can arrive while the activity is finishing, and then it is ignored.
		// Otherwise the result is cached in the static HnMainActivity.mLocEntity, so later
		// initLocation calls use it without locating again.
		if (mActivity.isFinishing()) return;
		// 定位成功
		HnMainActivity.mLocEntity = new HnLocationEntity(lat, lng, city, province);
		this.city = city;
		this.province = province;
		this.lat = lat;
		this.lng = lng;
		updateLocation(province, city);
	}

	@Override
	public void onLocationFail(String errorMessage, int errorCode) {
		if (mActivity.isFinishing()) return;
		// 定位失败
		HnToastUtils.showToastShort(HnUiUtils.getString(R.string.loca_fail));
		// Passes "未知" as the city so that updateLocation shows the fixed default name.
		updateLocation("", "未知");
	}

	@Override
	public int getContentViewId() {
		// The layout whose view ids the @BindView fields and the @OnClick ids refer to.
		return R.layout.frag_shop_second;
	}
}
