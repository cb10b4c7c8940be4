/*
 * Fills in the user's "mine" page and routes its taps. initView registers with EventBus and makes
 * a HnMineFragmentBiz that reports back through this class. initData, onResume and pull-to-refresh
 * ask the biz for "user_info" and "order_info"; onResume and pull-to-refresh also post a
 * certification check. requestSuccess sorts each reply by action: user_info fills the profile
 * views and order_info sets the store id, the store state and the order badges. onViewClicked uses
 * the stored user, certification code and store fields to pick which page to open, and a sticky
 * EventBus event shows or hides the unread-message badge.
 */
package com.selvitec.live.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.EventBusBean;
import com.hn.library.global.HnConstants;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginBean;
import com.hn.library.model.HnLoginModel;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.utils.HnUtils;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnAnchorAboutAct;
import com.selvitec.live.activity.HnAuthStateActivity;
import com.selvitec.live.activity.HnAuthenticationActivity;
import com.selvitec.live.activity.HnEditInfoActivity;
import com.selvitec.live.activity.HnMyFansActivity;
import com.selvitec.live.activity.HnMyFollowActivity;
import com.selvitec.live.activity.HnMyMessageActivity;
import com.selvitec.live.activity.HnSettingActivity;
import com.selvitec.live.activity.HnWebActivity;
import com.selvitec.live.activity.HoCommissionActivity;
import com.selvitec.live.activity.HoJifenHistoryActivity;
import com.selvitec.live.activity.HoMyCouponActivity;
import com.selvitec.live.activity.HoObInvitationRewardActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;
import com.selvitec.live.biz.user.userinfo.HnMineFragmentBiz;
import com.selvitec.live.model.HnAuthDetailModel;
import com.selvitec.live.model.OrderInforModel;
import com.selvitec.live.model.SignModel;
import com.selvitec.live.utils.GlideCircleTransform;
import com.live.shoplib.ShopActFacade;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseRequestStateListener so the biz's replies reach requestSuccess and requestFail,
 * both tagged with an action string.
 */
@SuppressLint("LongLogTag")
public class HnNewUserFragment extends BaseFragment implements BaseRequestStateListener {

    @BindView(R.id.mIvIco)
    ImageView mIvIco;
    @BindView(R.id.mIvMsg)
    ImageView mIvMsg;
    @BindView(R.id.mIvSetting)
    ImageView mIvSetting;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvId)
    TextView mTvId;
    @BindView(R.id.mTvCare)
    TextView mTvCare;
    @BindView(R.id.mTvFans)
    TextView mTvFans;
    @BindView(R.id.mTvWaitPayNum)
    TextView mTvWaitPayNum;
    @BindView(R.id.mTvWaitDeliverNum)
    TextView mTvWaitDeliverNum;
    @BindView(R.id.mTvWaitGetNum)
    TextView mTvWaitGetNum;
    @BindView(R.id.mTvEvaluateNum)
    TextView mTvEvaluateNum;
    @BindView(R.id.mTvRefundNum)
    TextView mTvRefundNum;
    @BindView(R.id.mTvTrackNum)
    TextView mTvTrackNum;
    @BindView(R.id.mTvNewMsg)
    HnBadgeView mTvNewMsg;
    @BindView(R.id.mLLShopCar)
    LinearLayout mLLShopCar;
    @BindView(R.id.mLLAnchorAbout)
    LinearLayout mLLAnchorAbout;

    @BindView(R.id.mLLBuyer)
    LinearLayout mLLBuyer;
    @BindView(R.id.mLLSeller)
    LinearLayout mLLSeller;
    @BindView(R.id.mLLShopAddress)
    LinearLayout mLLShopAddress;

    @BindView(R.id.mTvShopWaitPay)
    TextView mTvShopWaitPay;
    @BindView(R.id.mTvShopWaitDeliver)
    TextView mTvShopWaitDeliver;
    @BindView(R.id.mTvShopWaitGet)
    TextView mTvShopWaitGet;
    @BindView(R.id.mTvShopEvaluate)
    TextView mTvShopEvaluate;

    @BindView(R.id.mTvShopGoods)
    TextView mTvShopGoods;


    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    /**
     * Null until initView runs; onResume and the refresh handler check it before making requests.
     */
    private HnMineFragmentBiz mHnMineFragmentBiz;

    /**
     * Set by updateUi from the latest user_info reply; it stays null until then, and the settings
     * and profile pages receive it as is.
     */
    private HnLoginBean mUser;
    /**
     * Store id from the latest order_info reply; null before the first one, which onViewClicked
     * treats the same as having no store.
     */
    private String store_id;
    /**
     * Becomes true after the first order_info reply and is never reset, so the seller center can
     * open only after that reply.
     */
    private boolean orderInfoLoaded = false;

    /**
     * Store state, read from preference "STORE_STATE" on every resume with "1" as default, and
     * written there from each order_info response. Only "1" lets the seller center open.
     */
    private String storeState = "1";

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
     */
    private long oneDay = 86400000L;


    @Override
    public int getContentViewId() {
        return R.layout.frag_mine;
    }

    @Override
    public void requesting() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView unregisters and initView can run again when the view is rebuilt; the check
        // avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The biz gets the host activity, and the listener set here sends its results to
        // requestSuccess and requestFail.
        mHnMineFragmentBiz = new HnMineFragmentBiz(mActivity);
        mHnMineFragmentBiz.setBaseRequestStateListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void initData() {
        // Initial load; onResume sends the same two requests again, so both may go out twice when
        // the page first appears.
        mHnMineFragmentBiz.requestToUserInfo();
        mHnMineFragmentBiz.requestToOrderInfo();

        // REFRESH mode allows only the pull-down gesture; onLoadMoreBegin below simply closes the
        // footer if it ever opens.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setEnabledNextPtrAtOnce(true);
        mRefresh.setKeepHeaderWhenRefresh(true);
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (mRefresh != null) {
                    mRefresh.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header closes at once instead of waiting for the replies, which reach the
                // views later through requestSuccess.
                if (mRefresh != null) {
                    mRefresh.refreshComplete();
                }
                if (mHnMineFragmentBiz != null) {
                    mHnMineFragmentBiz.requestToUserInfo();
                    mHnMineFragmentBiz.requestToOrderInfo();
                    getRealNameState();
                }
            }
        });

        mScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload if onResume runs before initView has made the biz.
        if (mHnMineFragmentBiz != null) {
            storeState = HnPrefUtils.getString("STORE_STATE", "1");
            mHnMineFragmentBiz.requestToUserInfo();
            mHnMineFragmentBiz.requestToOrderInfo();
            getRealNameState();
        }
    }

    // 实名认证状态
    private String mRealNameState; // 0 都没有 1 认证中 2 认证通过 3认证失败

    /**
     * One handler serves every id listed here, and a switch on the clicked view's id chooses the
     * target. Ids not handled by the switch do nothing.
     */
    @OnClick({R.id.ll_IYaoqing, R.id.ll_recharge, R.id.tv_my_zhuye, R.id.mIvMsg, R.id.mIvSetting, R.id.mLlFans, R.id.mLFouces,
            R.id.mLLAuthentication, R.id.mLLJifenJilu, R.id.mLLBuyer, R.id.mLLShopAddress,
            R.id.mRlPay, R.id.mRlDeliver, R.id.mRlGet, R.id.mRlEvaluate, R.id.mRlRefund, R.id.mLLTrack,
            R.id.mLLWenti, R.id.mLLKefu, R.id.mLLShopCar, R.id.mLLGongnue, R.id.mLLYouhuiquan,
            R.id.mLLSeller, R.id.mLLJiameng, R.id.mLLYjmx, R.id.mLLAnchorAbout})
    public void onViewClicked(View view) {
        // Turns mRealNameState into a local code: -1 not submitted or unknown, 0 under review, 1
        // rejected, 2 approved. For example, a stored "3" becomes 1 and opens HnAuthStateActivity.
        int authState = -1;
        switch (view.getId()) {
            case R.id.mLLAuthentication:
                // mUser is set only after a user_info response, so taps before that are ignored.
                if (mUser == null) {
                    return;
                }
                // mRealNameState stays null until a certification check succeeds, so early taps go
                // to the submission page with hadAuth false.
                if (mRealNameState == null) {
                    authState = -1;
                } else {
                    switch (mRealNameState) {
                        case "0":
                            authState = -1;
                            break;
                        case "1":
                            authState = 0;
                            break;
                        case "2":
                            authState = 2;//认证成功
                            break;
                        case "3":
                            authState = 1;//认证失败
                            break;
                        default:
                            authState = -1;
                            break;
                    }
                }
                // Under review and rejected both open the status page. Approved opens the
                // certification page with hadAuth true, and any other code opens it with hadAuth
                // false.
                switch (authState) {
                    case 0://认证中跳转到审核状态页面
                        mActivity.openActivity(HnAuthStateActivity.class);
                        break;
                    case 1://认证失败跳转到审核状态页面
                        mActivity.openActivity(HnAuthStateActivity.class);
                        break;
                    case 2:
                        startActivity(new Intent(mActivity, HnAuthenticationActivity.class).putExtra("hadAuth", true));
                        break;
                    default:
                        startActivity(new Intent(mActivity, HnAuthenticationActivity.class).putExtra("hadAuth", false));
                        break;
                }
                break;
            case R.id.mLLAnchorAbout:
                mActivity.openActivity(HnAnchorAboutAct.class);
                break;
            case R.id.mIvSetting:
                Bundle settings = new Bundle();
                // uid comes from updateUi, so before any user_info reply the settings page gets a
                // null id.
                settings.putString(HnConstants.Intent.DATA, uid);
                settings.putSerializable("bean", mUser);
                mActivity.openActivity(HnSettingActivity.class, settings);
                break;
            case R.id.mLlFans:
                //我的粉丝
                mActivity.openActivity(HnMyFansActivity.class);
                break;
            case R.id.mLFouces:
                //我的关注
                mActivity.openActivity(HnMyFollowActivity.class);
                break;
            case R.id.mIvMsg:
                mActivity.openActivity(HnMyMessageActivity.class);
                break;
            case R.id.ll_IYaoqing:
                //我要邀请
                mActivity.openActivity(HoObInvitationRewardActivity.class);
                break;
            case R.id.mLLYouhuiquan:
                //我的优惠券
                mActivity.openActivity(HoMyCouponActivity.class);
                break;
            case R.id.mLLYjmx:
                //佣金明细
                mActivity.openActivity(HoCommissionActivity.class);
                break;
            case R.id.ll_recharge:
                //充值中心
                mActivity.openActivity(HoRechargeCenterActivity.class);
                break;
            case R.id.mLLJifenJilu:
                //积分记录
                mActivity.openActivity(HoJifenHistoryActivity.class);
                break;
            case R.id.tv_my_zhuye:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mUser);
                mActivity.openActivity(HnEditInfoActivity.class, bundle);
                break;
            case R.id.mLLBuyer:
                // The second argument picks the order tab: 0 for the full buyer list, then 1 to
                // pay, 2 to deliver, 3 to receive and 4 to evaluate, matching the cases below.
                ShopActFacade.openShopOrder(false, 0);
                break;
            case R.id.mLLShopAddress:
                ShopActFacade.openAddressReceiving();
                break;
            case R.id.mRlPay:
                ShopActFacade.openShopOrder(false, 1);
                break;
            case R.id.mRlDeliver:
                ShopActFacade.openShopOrder(false, 2);
                break;
            case R.id.mRlGet:
                ShopActFacade.openShopOrder(false, 3);
                break;
            case R.id.mRlEvaluate:
                ShopActFacade.openShopOrder(false, 4);
                break;
            case R.id.mRlRefund:
                ShopActFacade.openRefundGoods();
                break;
            case R.id.mLLTrack:
                ShopActFacade.openTrack();
                break;
            case R.id.mLLWenti:
                // Each help entry opens HnWebActivity with a fixed title and page address and the
                // same "Comm" tag.
                HnWebActivity.launcher(mActivity, "常见问题", "http://www.mall.example/index.php?s=/Home/Addnews/index", "Comm");
                break;
            case R.id.mLLJiameng:
                HnWebActivity.launcher(mActivity, "合伙人", "http://www.mall.example/index.php?s=/Home/addnews/hehuoren", "Comm");
                break;
            case R.id.mLLKefu:
                HnWebActivity.launcher(mActivity, "联系客服", "http://www.mall.example/index.php?s=/Home/addnews/kefu", "Comm");
                break;
            case R.id.mLLShopCar:
                ShopActFacade.openGoodsCar();
                break;
            case R.id.mLLGongnue:
                HnWebActivity.launcher(mActivity, "新手攻略", "http://www.mall.example/index.php?s=/Home/Addnews/xinlist", "Comm");
                break;
            case R.id.mLLSeller:

                // No store (empty id or "0") leads to the apply flow. An existing store opens only
                // when storeState is "1" and order data has arrived; other states show a toast.
                if (TextUtils.isEmpty(store_id) || TextUtils.equals("0", store_id)) {
                    ShopActFacade.openAuthSort();
                } else {
                    if (TextUtils.equals(storeState, "1")) {
                        // If order data has not come in yet, the tap does nothing and shows no
                        // message.
                        if (orderInfoLoaded) {
                            ShopActFacade.openSellerCenter(store_id);
                        }
                    } else {
                        HnToastUtils.showToastShort("店铺已冻结，暂时无法操作，请联系平台");
                    }
                }

                break;
        }
    }

    //获取实名状态
    private void getRealNameState() {
        // Posts with no parameters; only a reply with code 0 and data changes mRealNameState.
        HnHttpUtils.postRequest("/user/certification/check", null, TAG,
                new HnResponseHandler<HnAuthDetailModel>(HnAuthDetailModel.class) {
                    @Override
                    public void hnSuccess(String result) {
                        // The reply can arrive after the fragment has left its activity; the
                        // method stops there before touching any view.
                        if (getActivity() == null) {
                            return;
                        }
                        if (model.getD() == null)
                            return;
                        if (model.getC() == 0) {
                            HnAuthDetailModel.DBean data = model.getD();
                            if ("Y".equals(data.getIs_submit())) {//已提交认证
                                // A status other than "C", "Y" or "N" leaves mRealNameState as it
                                // was, and that old value is still written to preferences below.
                                if ("C".equals(data.getUser_certification_status())) {//认证中
                                    mRealNameState = "1";

                                } else if ("Y".equals(data.getUser_certification_status())) {//认证通过
                                    mRealNameState = "2";
                                    // This is the only place in the class that shows the anchor
                                    // entry, so it appears after the first check that reports
                                    // approval.
                                    mLLAnchorAbout.setVisibility(View.VISIBLE);
                                } else if ("N".equals(data.getUser_certification_status())) {//认证失败
                                    mRealNameState = "3";
                                }
                            } else {//未提交认证
                                mRealNameState = "0";
                            }
                            // Saves the current code, possibly null, under the preference key
                            // "Ayth".
                            HnPrefUtils.setString("Ayth", mRealNameState);
                        } else {
                            // A non-zero code shows the server's message, and the earlier state is
                            // kept.
                            HnToastUtils.showToastShort(model.getM());
                        }
                    }

                    @Override
                    public void hnErr(int c, String m) {

                        HnToastUtils.showToastShort(m);
                    }
                }
        );
    }


    private void getSign() {
        HnHttpUtils.postRequest("/user/signin/judge", null, TAG, new HnResponseHandler<SignModel>(SignModel.class) {
            @Override
            public void hnSuccess(String result) {
                try {
                    model.getD().getUser_signin().getIs_signin().equals("Y");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void hnErr(int c, String m) {
                HnToastUtils.showToastShort(m);
            }
        });
    }


    /**
     * Copied from each user_info reply in updateUi and passed to the settings page.
     */
    private String uid;


    @Override
    public void requestSuccess(String action, String params, Object result) {
        // The action string names the biz request that produced the result; only "user_info" and
        // "order_info" are handled, and any other action is ignored.
        if (TextUtils.equals(action, "user_info")) {
            HnLoginModel model = (HnLoginModel) result;
            // A user_info reply with no user id is dropped, so the earlier profile stays on
            // screen.
            if (model == null || model.getD() == null || model.getD().getUser_id() == null) {
                return;
            }
            updateUi(model.getD());
        } else if (TextUtils.equals(action, "order_info")) {
            OrderInforModel model = (OrderInforModel) result;
            // The response may arrive after the fragment has left its activity.
            if (getActivity() == null || getActivity().isFinishing())
                return;
            if (model.getD() == null)
                return;
            // orderInfoLoaded is set only after store_id, so a seller tap always uses the id from the
            // latest response.
            store_id = model.getD().getProfile().getStoreId();
            storeState = model.getD().getProfile().getState();
            // Saved so that onResume can restore the state before the next reply comes in.
            HnPrefUtils.setString("STORE_STATE", storeState);
            orderInfoLoaded = true;
            // Badges change only when the reply includes an order block; otherwise the last counts
            // stay.
            if (model.getD().getOrder() != null) {
                OrderInforModel.DEntity.OrderEntity entity = model.getD().getOrder();
                setOrderNum(mTvWaitPayNum, entity.getNon_payment());
                setOrderNum(mTvWaitDeliverNum, entity.getDrop_shipping());
                setOrderNum(mTvWaitGetNum, entity.getWait_receiving());
                // The received-orders count feeds the evaluate badge.
                setOrderNum(mTvEvaluateNum, entity.getReceived());
                setOrderNum(mTvRefundNum, entity.getRefund());
            }
        }
    }

    /**
     * Shows a count badge with a cap of 99: 0 or less hides the view, 5 shows "5" and 150 shows
     * "99+".
     */
    private void setOrderNum(TextView view, int count) {
        if (count > 0) {
            view.setVisibility(View.VISIBLE);
            if (count > 99) {
                view.setText("99+");
            } else {
                view.setText(count + "");
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFail(String action, int c, String m) {
        // Every failed biz request, whatever its action, only shows the server message as a toast.
        HnToastUtils.showToastShort(m);
    }

    /**
     * 刷新UI
     *
     * @param result 用户信息bean
     */
    private void updateUi(final HnLoginBean result) {
        // Either guard ends the update and leaves mUser and every view as they were.
        if (mActivity == null)
            return;
        if (result == null)
            return;
        // An exception anywhere below silently stops the remaining updates. mUser is
        // assigned first, so it is kept even when a later step fails.
        try {
            mUser = result;
            mTvTrackNum.setText(result.getTrack());
            //用户头像
            String avatar = result.getUser_avatar();
            // Loads the avatar into the round icon, showing the default head while loading and on
            // error. It caches all versions on disk and shows a half-size thumbnail first.
            Glide.with(mActivity).load(avatar).crossFade().error(R.drawable.default_live_head).placeholder
                    (R.drawable.default_live_head).
                    diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).transform(new GlideCircleTransform
                    (mActivity, 1, 0)).into(mIvIco);

            //用户名
            if (!TextUtils.isEmpty(result.getUser_nickname())) {
                String name = result.getUser_nickname();
                mTvName.setText(name);
            } else {
                mTvName.setText("");
            }
            // Shows the id with an "ID:" prefix, e.g. "ID:1024".
            mTvId.setText("ID:" + result.getUser_id());
            result.getUser_sex();
            if (!TextUtils.isEmpty(result.getUser_level())) {

            }
            if (!TextUtils.isEmpty(result.getAnchor_level())) {
                // A non-numeric anchor level such as "abc" makes parseInt throw; the catch below
                // then skips uid and the follow and fan counts.
                int anchorLevel = Integer.parseInt(result.getAnchor_level());

            }
            if (!TextUtils.isEmpty(result.getUser_intro())) {

            }
            uid = result.getUser_id();

            //关注
            String care = result.getUser_follow_total();
            // Follow and fan totals go through HnUtils.setNoPoint before they are shown.
            mTvCare.setText(HnUtils.setNoPoint(care));
            //粉丝
            String fans = result.getUser_fans_total();
            mTvFans.setText(HnUtils.setNoPoint(fans));
            //是否Vip
            if (!TextUtils.isEmpty(result.getUser_is_member())) {
                boolean vip = "Y".equals(result.getUser_is_member());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a rebuilt view registers again without
        // duplicates.
        EventBus.getDefault().unregister(this);
    }


    /**
     * As a sticky subscriber it gets the last posted event as soon as it registers, so the badge
     * is right even if the count was posted while no view existed. It runs on the main thread,
     * where touching views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void msgNoReadEvent(EventBusBean messageEvent) {
        if ("Update_Unread_Count".equals(messageEvent.getType())) {
            // Unboxing expects an Integer payload; any other type throws ClassCastException and a
            // null payload throws NullPointerException.
            int count = (int) messageEvent.getObj();
            if (count > 0) {
                mTvNewMsg.setVisibility(View.VISIBLE);
            } else {
                mTvNewMsg.setVisibility(View.GONE);
            }
        }
    }
}
