/*
 * Collects an account, a withdrawal amount and a login password, checks them on the device and
 * posts them to /user/profile/usercash. On the initial data load it asks /user/profile/userblance
 * for the balance and shows it as the amount field's hint. Tapping the submit view runs
 * onViewClicked and then loadData, which stops at the first failed check. Each request opens a
 * loading dialog with showDoing, and both handler paths close it with done().
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.selvitec.live.bean.CommissionUserBlanceBean;
import com.selvitec.live.widget.HnButtonTextWatcher;
import com.loopj.android.http.RequestParams;

public class HoCashWithdrawalActivity extends BaseActivity {
    @BindView(R.id.edt_zfb)
    HnEditText edtZfb;
    @BindView(R.id.edt_yue)
    HnEditText edtYue;
    @BindView(R.id.edt_password)
    HnEditText edtPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Holds only the password field, so it is the single input handed to the submit button's text
     * watcher.
     */
    private EditText[] mEts;
    private HnButtonTextWatcher mWatcher;
    /**
     * Balance parsed from the last successful balance reply; it stays 0 when the reply gave an
     * empty balance.
     */
    double user_blance = 0;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("提现");
        setShowSubTitle(false);
        mEts = new EditText[]{edtPassword};
        mWatcher = new HnButtonTextWatcher(tvSubmit, mEts);
        // Only the password field is registered with the watcher; the account and amount fields
        // are not, and their emptiness is checked in loadData instead.
        edtPassword.addTextChangedListener(mWatcher);

    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            loadData();
        }
    }

    /**
     * Checks run in a fixed order: account, then password, then amount. The first empty field gets
     * focus, has its cursor put at the start and shows a toast. For example, with the account
     * filled and both password and amount empty, only the password message appears.
     */
    private void loadData() {

        if (TextUtils.isEmpty(edtZfb.getText().toString())) {
            edtZfb.requestFocus();
            edtZfb.setSelection(0);
            HnToastUtils.showCenterToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(edtPassword.getText().toString())) {
            edtPassword.requestFocus();
            edtPassword.setSelection(0);
            HnToastUtils.showCenterToast("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(edtYue.getText().toString())) {
            edtYue.requestFocus();
            edtYue.setSelection(0);
            HnToastUtils.showCenterToast("请输入提现金额");
            return;
        }
        // The amount is parsed only for the minimum check, and the raw text is what gets sent. For
        // example, "20.5" passes and is posted as "20.5"; a text that is no number, such as ".",
        // is refused.
        try {
            if (Double.parseDouble(edtYue.getText().toString()) < 20) {
                HnToastUtils.showCenterToast("提现金额至少20元起");
                return;
            }
        } catch (NumberFormatException e) {
            HnToastUtils.showCenterToast("请输入正确的提现金额");
            return;
        }
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        params.put("zf_number", edtZfb.getText().toString());
        params.put("tx_money", edtYue.getText().toString());
        params.put("password", edtPassword.getText().toString());
        HnHttpUtils.postRequest("/user/profile/usercash", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                // A code of 0 in the reply means the withdrawal was accepted, and the screen
                // closes; any other code shows the server's message and leaves the form filled in
                // for another try.
                if (model.getC() == 0) {
                    HnToastUtils.showCenterToast("提现成功");
                    onBackPressed();
                } else {
                    HnToastUtils.showCenterToast(model.getM());

                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cash_with_drawal;
    }

    @Override
    public void getInitData() {
        getData();
    }

    private void getData() {
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        HnHttpUtils.postRequest("/user/profile/userblance", params, TAG, new HnResponseHandler<CommissionUserBlanceBean>(CommissionUserBlanceBean.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                // An empty balance text shows 0.00 and sets 0 rather than being parsed; any other
                // text is shown as sent and parsed into user_blance.
                if (TextUtils.isEmpty(model.getD().getUser_balance())) {
                    edtYue.setHint("当前余额：0.00");
                    user_blance = 0;
                } else {
                    edtYue.setHint("当前余额：" + model.getD().getUser_balance());
                    user_blance = Double.parseDouble(model.getD().getUser_balance());
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
