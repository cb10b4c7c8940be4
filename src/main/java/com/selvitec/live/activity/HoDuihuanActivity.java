/*
 * Runs a screen where the user exchanges OB for points by picking one amount from a grid and one
 * period from a horizontal list, then submitting both. getInitData calls loadData, which fills
 * both lists from the server and keeps the whole response in data. Selection lives in the isCheck
 * flags of the list items, and each click clears every other flag in its own list. Either click
 * recomputes the preview in tvChansheng once both lists have a flagged item. submit reads the same
 * flags, checks them and the balance again, and then posts the chosen amount string and period.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.DuihuanGvAdapter;
import com.selvitec.live.adapter.DuihuanRvAdapter;
import com.selvitec.live.bean.DuihuanBean;
import com.selvitec.live.bean.DuihuanGvBean;
import com.selvitec.live.widget.MyGridView;
import com.loopj.android.http.RequestParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class HoDuihuanActivity extends BaseActivity {


    @BindView(R.id.tv_ob_num)
    TextView tvObNum;
    @BindView(R.id.tv_dongjie_num)
    TextView tvDongjieNum;
    @BindView(R.id.tv_jifen_num)
    TextView tvJifenNum;
    @BindView(R.id.tv_chansheng)
    TextView tvChansheng;
    @BindView(R.id.gv)
    MyGridView gv;
    /**
     * Grid items built in loadData from the server's amount strings; the name field holds the
     * amount text that is parsed, shown and sent.
     */
    private List<DuihuanGvBean> mList = new ArrayList<>();
    private DuihuanGvAdapter mGvAdapter;
    /**
     * Period items, taken as-is from the server response and shared by reference with mRvAdapter.
     */
    private List<DuihuanBean.DBean.ZqListBean> list = new ArrayList<>();
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private DuihuanRvAdapter mRvAdapter;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Last successful response, set in loadData; the grid click handler and submit read the
     * available balance from it.
     */
    DuihuanBean data;
    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_duihuan;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("OB兑换积分");
        mGvAdapter = new DuihuanGvAdapter(mList, HoDuihuanActivity.this);
        gv.setAdapter(mGvAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An amount above the available balance is ignored: the selection stays as it was
                // and no preview is computed; the comparison parses both strings as doubles.
                if (Double.parseDouble(mList.get(position).name) <= Double.parseDouble(data.getD().getMyob_number())) {
                    // Leaves exactly one flagged amount, the clicked one.
                    for (int i = 0; i < mList.size(); i++) {
                        if (position == i) {
                            mList.get(position).isCheck = true;
                        } else {
                            mList.get(i).isCheck = false;
                        }
                    }

                    // Redraws the grid so the adapter can show the new check state.
                    mGvAdapter.notifyDataSetChanged();

                    boolean periodChosen = false;
                    int periodIndex = 0;
                    // If several periods are flagged, the last one wins. periodIndex is only used
                    // when periodChosen is true.
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).isCheck()) {
                            periodIndex = j;
                            periodChosen = true;
                        }
                    }

                    if (periodChosen) {
                        // amount * ratio * period / 30
                        BigDecimal amount = new BigDecimal(Double.parseDouble(mList.get(position).name));
                        // The period is concatenated with an empty string, so it is parsed the
                        // same way whatever type the getter returns.
                        BigDecimal period = new BigDecimal(Double.parseDouble(list.get(periodIndex).getZq_number() + ""));
                        BigDecimal ratio = BigDecimal.valueOf(list.get(periodIndex).getDy_bili());
                        // Divides with scale 0 and rounding toward zero, so the preview is the
                        // whole-number part of the result.
                        int yeji = amount.multiply(ratio).multiply(period).divide(new BigDecimal(30), 0, RoundingMode.DOWN).intValue();

                        tvChansheng.setText(String.valueOf(yeji));
                    }
                }
            }
        });


        // Binds the period list to the adapter by reference, so the later clear and addAll in
        // loadData show up after notifyDataSetChanged.
        mRvAdapter = new DuihuanRvAdapter(R.layout.item_obduihuan_rv, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // Lays the periods out in a single horizontal row.
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Leaves exactly one flagged period, the clicked one, mirroring the grid handler.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(position).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                mRvAdapter.notifyDataSetChanged();

                // Looks for the flagged amount; if several were flagged, the last one found is
                // used.
                boolean amountChosen = false;
                int amountIndex = 0;
                for (int j = 0; j < mList.size(); j++) {
                    if (mList.get(j).isCheck) {
                        amountIndex = j;
                        amountChosen = true;
                    }
                }
                // The preview updates only when an amount is already chosen; otherwise only the
                // period highlight changes.
                if (amountChosen) {
                    // amount * ratio * period / 30
                    BigDecimal amount = new BigDecimal(Double.parseDouble(mList.get(amountIndex).name));
                    // Uses the clicked position directly, because it was just flagged above.
                    BigDecimal period = new BigDecimal(Double.parseDouble(list.get(position).getZq_number() + ""));
                    BigDecimal ratio = BigDecimal.valueOf(list.get(position).getDy_bili());
                    int yeji = amount.multiply(ratio).multiply(period).divide(new BigDecimal(30), 0, RoundingMode.DOWN).intValue();

                    tvChansheng.setText(String.valueOf(yeji));
                }
            }
        });
    }

    /**
     * The base class calls this to start the first load; until the response arrives, both lists
     * are empty.
     */
    @Override
    public void getInitData() {
        loadData();
    }

    private void loadData() {
        HnHttpUtils.postRequest("http://api.shop.example/v2/user/profile/changeparam", new RequestParams(), TAG, new HnResponseHandler<DuihuanBean>(DuihuanBean.class) {
            @Override
            public void hnSuccess(String response) {
                // A response without a d payload changes nothing on screen.
                if (model.getD() != null) {

                    data = model;

                    tvObNum.setText(model.getD().getMyob_number());
                    tvDongjieNum.setText("当前冻结OB:" + model.getD().getDj_obnumber());
                    tvJifenNum.setText("当前积分:" + model.getD().getHy_point());

                    // Each list is replaced only when the server sends a non-empty one, so an
                    // empty list keeps whatever was shown before.
                    if (model.getD().getOb_list().size() > 0) {
                        mList.clear();
                        for (int i = 0; i < model.getD().getOb_list().size(); i++) {
                            DuihuanGvBean bean = new DuihuanGvBean();
                            // New grid items start unchecked, so reloading clears any earlier
                            // amount choice.
                            bean.isCheck = false;
                            bean.name = model.getD().getOb_list().get(i);
                            mList.add(bean);
                        }
                        // Gives the grid adapter the balance string along with the refreshed
                        // items.
                        mGvAdapter.setOb_number(model.getD().getMyob_number());
                        mGvAdapter.notifyDataSetChanged();
                    }
                    if (model.getD().getZq_list().size() > 0) {
                        list.clear();
                        list.addAll(model.getD().getZq_list());
                        mRvAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void hnErr(int errType, String msg) {
                // A request failure only shows the message; the fields and lists keep their old
                // values.
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    @OnClick({R.id.tv_duihuan, R.id.tv_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_duihuan:                 //  兑换历史记录
                openActivity(HoDuihuanHistoryActivity.class);
                break;
            case R.id.tv_submit:                  //   兑换
                submit();
                break;
        }
    }

    private void submit() {
        // Finds the flagged amount and period the same way the click handlers do; the index is
        // used only when the matching boolean is true.
        boolean amountChosen = false;
        int amountIndex = 0;
        for (int j = 0; j < mList.size(); j++) {
            if (mList.get(j).isCheck) {
                amountIndex = j;
                amountChosen = true;
            }
        }
        boolean periodChosen = false;
        int periodIndex = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isCheck()) {
                periodIndex = j;
                periodChosen = true;
            }
        }

        // The amount is checked before the period, so only one message shows at a time.
        if (!amountChosen) {
            HnToastUtils.showToastShort("请选择冻结数量");
            return;
        }
        if (!periodChosen) {
            HnToastUtils.showToastShort("请选择冻结周期");
            return;
        }
        // Checks the balance again at submit time against the last loaded value of data.
        double amount = Double.parseDouble(mList.get(amountIndex).name);
        double myob = Double.parseDouble(data.getD().getMyob_number());
        if (amount > myob) {
            HnToastUtils.showToastShort("您的可冻结欧币不足，请重新选择冻结数量");
            return;
        }

        RequestParams pa  = new RequestParams();
        // Sends the amount as its original string from the server, not the parsed double.
        pa.put("ob_number",mList.get(amountIndex).name);
        pa.put("zq_number",list.get(periodIndex).getZq_number());
        HnHttpUtils.postRequest("http://api.shop.example/v2/user/profile/changepoint", pa, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                // A result code of 0 counts as success; any other code shows the server's message
                // and keeps the screen open.
                if(model.getC() == 0){
                    setSuccess();
                }else{
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errType, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    /**
     * Shows a confirmation toast and leaves the screen through the normal back handling.
     */
    private void setSuccess() {
        HnToastUtils.showToastShort("冻结成功");
        onBackPressed();
    }
}
