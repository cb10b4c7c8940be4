/*
 * Shows a grid of phone-credit recharge amounts, lets the user pick one that does not exceed the
 * remaining quota, and submits the phone number and amount to create an order that is then opened
 * for payment. getInitData runs loadData, which fills list and cz_quota from the server. The
 * grid's item click reads cz_quota to allow or refuse a selection and keeps at most one entry
 * checked. Recharge later scans list for the checked entry, so list, cz_quota and money are shared
 * across these steps. The adapter and the click handlers both work on the same list instance.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.selvitec.live.adapter.RechargeHuafeiAdapter;
import com.selvitec.live.bean.RechargeBean;
import com.selvitec.live.bean.RechargeHuafeiBean;
import com.selvitec.live.bean.SureRechargeBean;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 充值中心
 */

public class HoRechargeCenterActivity extends BaseActivity {

    @BindView(R.id.tv_huafei)
    TextView tvHuafei;
    @BindView(R.id.tv_oilcard)
    TextView tvOilcard;
    @BindView(R.id.gv_huafei)
    GridView gvHuafei;
    @BindView(R.id.edt_phone)
    HnEditText edtPhone;
    @BindView(R.id.tv_bind_oilcard_zsy)
    TextView tvBindOilcardZsy;
    @BindView(R.id.checkbox_zsy)
    CheckBox checkboxZsy;
    @BindView(R.id.tv_bind_oilcard_zsh)
    TextView tvBindOilcardZsh;
    @BindView(R.id.checkbox_zsh)
    CheckBox checkboxZsh;
    @BindView(R.id.gv_oilcard)
    GridView gvOilcard;
    @BindView(R.id.ll_huafei)
    LinearLayout llHuafei;
    @BindView(R.id.ll_oilcard)
    LinearLayout llOilcard;
    @BindView(R.id.tv_shengyu)
    TextView tv_shengyu;
    boolean isOilcard = false;

    private RechargeHuafeiAdapter mAdapter;
    /**
     * Passed by reference to mAdapter, so entries appended by loadData and isCheck flags changed
     * by the item click appear on screen once notifyDataSetChanged runs.
     */
    private ArrayList<RechargeHuafeiBean> list = new ArrayList<>();
    /**
     * Quota text taken from the server; it stays empty until loadData succeeds, so until then
     * every selection is checked against 0.
     */
    private String cz_quota = "";

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        setShowBack(true);
        setShowTitleBar(true);
        setTitle("充值中心");

        setShowSubTitle(true);
        mSubtitle.setText("充值记录");
        mSubtitle.setTextColor(getResources().getColor(R.color.text_color));
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HoRechargeHistoryActivity.class);
            }
        });

        // The adapter receives this same list object, which is why later changes need only
        // notifyDataSetChanged rather than a new adapter.
        mAdapter = new RechargeHuafeiAdapter(list, this);
        gvHuafei.setAdapter(mAdapter);

        // Single selection gated by quota: with cz_quota "50" and amounts ["30","50","100"],
        // tapping index 1 checks only "50" and unchecks the rest, while tapping index 2 fails 100
        // <= 50 and leaves the current selection unchanged.
        gvHuafei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // an empty quota counts as 0, as shown in tv_shengyu
                int quota = TextUtils.isEmpty(cz_quota) ? 0 : Integer.parseInt(cz_quota);
                if (Integer.parseInt(list.get(position).name) <= quota) {
                    for (int i = 0; i < list.size(); i++) {
                        if (position == i) {
                            list.get(position).isCheck = true;
                        } else {
                            list.get(i).isCheck = false;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getInitData() {
        loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge_center;
    }


    /**
     * One handler for five views; the click listeners are attached in the generated binding class,
     * and the case is chosen by view id.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_huafei, R.id.tv_oilcard, R.id.tv_bind_oilcard_zsy, R.id.tv_bind_oilcard_zsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                Recharge();
                break;
            case R.id.tv_huafei:
                // Highlights the phone-credit header, greys the oil-card header, and shows only
                // the phone-credit panel.
                tvHuafei.setBackgroundResource(R.color.main_color);
                tvOilcard.setBackgroundResource(R.color.gray_color);
                llHuafei.setVisibility(View.VISIBLE);
                llOilcard.setVisibility(View.GONE);
                isOilcard = false;
                break;
            case R.id.tv_oilcard:
                HnToastUtils.showToastShort("功能暂未开通");
                break;
            case R.id.tv_bind_oilcard_zsh:
            case R.id.tv_bind_oilcard_zsy:
                // Both binding labels open the same screen.
                openActivity(HoOilcardBindingActivity.class);
                break;
        }

    }

    /**
     * 话费充值金额
     */
    private void loadData() {

        // On result code 0 with a non-empty money list, appends one unchecked bean per amount,
        // stores the quota, and shows it in tv_shengyu, with "0" when it is empty. An empty list
        // or a non-zero code changes nothing and shows no message, and a request error shows the
        // returned message.
        HnHttpUtils.postRequest("https://api.recharge.example/v2/user/profile/phonemoney", new RequestParams(), TAG, new HnResponseHandler<RechargeBean>(RechargeBean.class) {
            @Override
            public void hnSuccess(String responseInfo) {
                if (model.getC() == 0) {
                    if (model.getD().getMoneylist().size() > 0) {
                        cz_quota = model.getD().getCz_quota();
                        for (int i = 0; i < model.getD().getMoneylist().size(); i++) {
                            RechargeHuafeiBean bean = new RechargeHuafeiBean();
                            bean.name = model.getD().getMoneylist().get(i);
                            bean.isCheck = false;
                            list.add(bean);
                        }
                        mAdapter.setCz_quota(cz_quota);
                        if (TextUtils.isEmpty(cz_quota)) {
                            tv_shengyu.setText("0");
                        } else {
                            tv_shengyu.setText(cz_quota);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void hnErr(int errorCoder, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    /**
     * Holds the chosen amount between Recharge and its response callback, which passes it on to
     * the payment screen.
     */
    String money = "";

    /**
     * Takes the name of the checked entry, stopping with a toast if no amount or no phone number
     * is present. It then posts phone and money. On code 0 it opens the payment details with the
     * returned order id and the same amount; otherwise it shows the server message.
     */
    private void Recharge() {
        // The scan keeps the last checked entry, and the item click leaves at most one entry
        // checked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                money = list.get(i).name;
            }
        }
        if (TextUtils.isEmpty(money)) {
            HnToastUtils.showToastShort("请选择充值金额");
            return;
        }
        if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            HnToastUtils.showToastShort("请输入手机号码");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("phone", edtPhone.getText().toString());
        params.put("money", money);
        HnHttpUtils.postRequest("https://api.recharge.example/v2/user/profile/submitphone", params, TAG, new HnResponseHandler<SureRechargeBean>(SureRechargeBean.class) {
            @Override
            public void hnSuccess(String responseInfo) {
                if (model.getC() == 0) {
                    ShopActFacade.openPayDetails(model.getD().getOrder_id(), money, true);
                } else {
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errorCoder, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }

}
