package com.live.shoplib.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.Constract;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.pay.PayStandIn;

/**
 * 支付详情: the order id and money it is handed (a shop order or another part's, such as a phone
 * recharge). Paying registers the payment at the server and hands it to the payment service, whose
 * result comes back as a {@link Constract#ACTION_PAY_RESULT} broadcast.
 */
@Route(path = ShopActFacade.PAY_DETAILS)
public class PayDetailsAct extends BaseActivity {
    private String mOrderId;
    private String mMoney;

    private final BroadcastReceiver mPayResult = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payment service answers 0 when the payment went through.
            if (intent.getIntExtra(PayStandIn.RESULT, PayStandIn.UNPAID) == 0) {
                HnToastUtils.showToastShort("支付成功");
                finish();
            } else {
                HnToastUtils.showToastShort("支付未完成");
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_details;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("支付详情");
        mOrderId = getIntent().getStringExtra(ShopActFacade.ID);
        mMoney = getIntent().getStringExtra(ShopActFacade.MONEY);
        ((TextView) findViewById(R.id.tv_order_id)).setText("订单号：" + mOrderId);
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + mMoney);
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        IntentFilter filter = new IntentFilter(Constract.ACTION_PAY_RESULT);
        // From Android 13 on, a receiver says whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mPayResult, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mPayResult, filter);
        }
    }

    @Override
    public void getInitData() {
    }

    private void pay() {
        RequestParams params = new RequestParams();
        params.put("order_id", mOrderId);
        params.put("money", mMoney);
        HnHttpUtils.postRequest("/shop/order/pay", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                PayStandIn.pay(PayDetailsAct.this, mOrderId, mMoney);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mPayResult);
        super.onDestroy();
    }
}
