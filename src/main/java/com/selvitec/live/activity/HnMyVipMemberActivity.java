/*
 * getInitData reads the membership page into two lists, the plans and the privilege strings, and
 * each list backs its own adapter. Tapping a plan stores it in mPlan and shows its price. The open
 * button posts that plan's id to the order endpoint and passes the returned order id and amount to
 * PayStandIn.pay. A receiver for Constract.ACTION_PAY_RESULT is registered in onCreateNew and
 * unregistered in onDestroy; on success it calls getInitData again so the new end date shows.
 */
package com.selvitec.live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.global.HnUrl;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.live.shoplib.bean.Constract;
import com.loopj.android.http.RequestParams;
import com.reslibrarytwo.HnSkinTextView;
import com.selvitec.live.R;
import com.selvitec.live.model.HnVipMemberModel;
import com.selvitec.pay.PayStandIn;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的会员: the user's membership, the plans on offer and their privileges. Without a membership
 * the plans show; a member sees its end, and 续费 shows the plans again. Opening a plan makes an
 * order at the server and pays it; the payment's result comes back as a broadcast.
 */
public class HnMyVipMemberActivity extends BaseActivity {
    HnLoadingLayout mHnLoadingLayout;
    FrescoImageView mIvImg;
    TextView mTvName;
    TextView mTvCoin;
    HnSkinTextView mTvLevel;
    TextView mTvLong;
    TextView mTvRenew;
    RecyclerView mRecycler;
    RecyclerView mRecyclerPrivilege;
    TextView mTvPrice;
    TextView mTvOpen;
    LinearLayout mLlMeal;
    RelativeLayout mRlBottom;

    /**
     * Backs the plan adapter and is refilled in place on each load.
     */
    private final List<HnVipMemberModel.DBean.PlansBean> mPlans = new ArrayList<>();
    private final List<String> mPrivileges = new ArrayList<>();
    private BaseQuickAdapter<HnVipMemberModel.DBean.PlansBean, BaseViewHolder> mPlanAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mPrivilegeAdapter;
    /**
     * The chosen plan, null until a row is tapped. Rows compare against it by identity, and the
     * open button checks it before ordering.
     */
    private HnVipMemberModel.DBean.PlansBean mPlan;

    /** The payment's result: errCode 0 is paid, anything else is not. */
    private final BroadcastReceiver mPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as -1, so a broadcast without a result counts as a failure.
            if (intent.getIntExtra(PayStandIn.RESULT, -1) == 0) {
                HnToastUtils.showToastShort("开通成功");
                // Reloads the whole page from the server rather than updating the views locally.
                getInitData();
            } else {
                HnToastUtils.showToastShort("支付失败");
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mPlanAdapter = new BaseQuickAdapter<HnVipMemberModel.DBean.PlansBean, BaseViewHolder>(R.layout.item_vip_plan, mPlans) {
            @Override
            protected void convert(BaseViewHolder helper, HnVipMemberModel.DBean.PlansBean item) {
                helper.setText(R.id.tv_name, item.getPlan_name()).setText(R.id.tv_price, "￥" + item.getPrice());
                // Only the row holding the very object in mPlan shows as selected, so an mPlan no
                // longer in mPlans selects no row.
                helper.itemView.setSelected(item == mPlan);
            }
        };
        mPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPlan = mPlans.get(position);
                mTvPrice.setText("￥" + mPlan.getPrice());
                // All rows are redrawn so the old selection clears and the new one shows.
                mPlanAdapter.notifyDataSetChanged();
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mPlanAdapter);
        // The privilege rows reuse the plan row layout and fill only its name.
        mPrivilegeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_plan, mPrivileges) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        mRecyclerPrivilege.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerPrivilege.setAdapter(mPrivilegeAdapter);
        IntentFilter filter = new IntentFilter(Constract.ACTION_PAY_RESULT);
        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so other apps'
        // broadcasts do not reach it. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mPayReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mPayReceiver, filter);
        }
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/user/vip/index", null, TAG, new HnResponseHandler<HnVipMemberModel>(HnVipMemberModel.class) {
            @Override
            public void hnSuccess(String response) {
                // A null name view means the views are not there, and the whole reply is then
                // ignored.
                if (mTvName == null) {
                    return;
                }
                HnVipMemberModel.DBean d = model.getD();
                mIvImg.setImageURI(HnUrl.setImageUri(d.getUser_avatar()));
                mTvName.setText(d.getUser_nickname());
                mTvCoin.setText("钻石：" + d.getUser_coin());
                mTvLevel.setText("Lv." + d.getUser_level());
                // An empty or missing end date means no membership. That one flag sets the end
                // text, the renew button, the button label and whether the plans show.
                boolean member = !TextUtils.isEmpty(d.getMember_expire());
                mTvLong.setText(member ? "会员到期：" + d.getMember_expire() : "未开通会员");
                mTvRenew.setVisibility(member ? View.VISIBLE : View.GONE);
                mTvOpen.setText(member ? "立即续费" : "立即开通");
                showPlans(!member);
                // Plans and privileges are refilled in place because each adapter holds its own
                // list.
                mPlans.clear();
                mPlans.addAll(d.getPlans());
                mPlanAdapter.notifyDataSetChanged();
                mPrivileges.clear();
                mPrivileges.addAll(d.getPrivileges());
                mPrivilegeAdapter.notifyDataSetChanged();
                mHnLoadingLayout.setStatus(HnLoadingLayout.Success);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // Null-checked like mTvName above, so an error reply does nothing to views that
                // are not there.
                if (mHnLoadingLayout != null) {
                    mHnLoadingLayout.setStatus(HnLoadingLayout.Error);
                }
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * The plan list and the bottom bar with the price and the button show and hide together.
     */
    private void showPlans(boolean show) {
        mLlMeal.setVisibility(show ? View.VISIBLE : View.GONE);
        mRlBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvRenew:
                // Only shows the plans again; it neither reloads the page nor picks a plan.
                showPlans(true);
                break;
            case R.id.mTvOpen:
                // No order is made until a plan has been tapped.
                if (mPlan == null) {
                    HnToastUtils.showToastShort("请选择会员套餐");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("plan_id", mPlan.getPlan_id());
                HnHttpUtils.postRequest("/user/vip/order", params, TAG, new HnResponseHandler<HnVipMemberModel.Order>(HnVipMemberModel.Order.class) {
                    @Override
                    public void hnSuccess(String response) {
                        // The order reply carries the id and the amount passed to the payment. The
                        // outcome arrives later through mPayReceiver, not here.
                        PayStandIn.pay(HnMyVipMemberActivity.this, model.getD().getOrder_id(), model.getD().getMoney());
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreateNew.
        unregisterReceiver(mPayReceiver);
        super.onDestroy();
    }
}
