/*
 * Collects consignee, phone and address from three text fields and a default checkbox, posts them
 * to /shop/address/add, and closes on success. onCreateNew wires the add button, and getInitData
 * loads nothing because the form starts empty. AddressReceivingAct reads its list again in
 * onResume, so the new address shows there without anything being passed back.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * Adds a receiving address, the default one if the box is ticked; the server checks the fields.
 */
public class AddAddressAct extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("添加地址");
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }

    @Override
    public void getInitData() {
    }

    private void add() {
        RequestParams params = new RequestParams();
        // Each field is trimmed before sending. Empty values are still sent.
        params.put("consignee", ((TextView) findViewById(R.id.edt_name)).getText().toString().trim());
        params.put("mobile", ((TextView) findViewById(R.id.edt_phone)).getText().toString().trim());
        params.put("address", ((TextView) findViewById(R.id.edt_address)).getText().toString().trim());
        // Sent as the text "1" or "0", the same values AddressBean reads back as is_default.
        params.put("is_default", ((CheckBox) findViewById(R.id.box_default)).isChecked() ? "1" : "0");
        // Each answer path calls done() first, so the busy state ends before the toast on success
        // or on error.
        showDoing(getString(R.string.loading), null);
        HnHttpUtils.postRequest("/shop/address/add", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                HnToastUtils.showToastShort("添加成功");
                // Closes only on success. On error the form stays filled so the user can correct
                // it and tap again.
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
