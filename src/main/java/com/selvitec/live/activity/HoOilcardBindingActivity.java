/*
 * Form with an email field, an oil card field and a bind button. One HnButtonTextWatcher, given
 * the button and both fields, is attached to both fields, so an edit in either reaches the same
 * watcher. Tapping bind, wired by the view binding, calls Bind. Bind posts a request built from an
 * empty RequestParams; a success has no visible effect and an error shows the server message as a
 * toast.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.selvitec.live.widget.HnButtonTextWatcher;
import com.loopj.android.http.RequestParams;

/**
 * 绑定油卡
 */
public class HoOilcardBindingActivity extends BaseActivity {


    @BindView(R.id.edt_email)
    HnEditText edtEmail;
    @BindView(R.id.edt_oilcard)
    HnEditText edtOilcard;
    @BindView(R.id.tv_bind)
    TextView tvBind;


    /**
     * Single instance shared by both fields; created in onCreateNew.
     */
    private HnButtonTextWatcher mWatcher;
    /**
     * Order is email, then oil card, matching the array passed to the watcher.
     */
    private EditText[] mEts;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_oilcard;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("绑定油卡");



        // Built in onCreateNew, where the bound views are already set; built earlier, the array
        // would hold nulls.
        mEts = new EditText[]{edtEmail, edtOilcard};

        // The watcher gets the button together with both fields, so it can see both fields when
        // either one changes.
        mWatcher = new HnButtonTextWatcher(tvBind, mEts);
        edtEmail.addTextChangedListener(mWatcher);
        edtOilcard.addTextChangedListener(mWatcher);

    }

    @Override
    public void getInitData() {

    }

    @OnClick(R.id.tv_bind)
    public void onViewClicked(View view) {
        // tv_bind is the only id routed here.
        switch (view.getId()) {
            case R.id.tv_bind:
                Bind();
                break;
        }
    }

    private void Bind() {

        RequestParams params = new RequestParams();
        HnHttpUtils.postRequest("",params,TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String message) {
            }

            @Override
            public void hnErr(int errCode, String message) {
                // Errors only show the returned message; no field or button state changes.
                HnToastUtils.showToastShort(message);
            }

        });

    }
}
