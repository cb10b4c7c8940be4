/*
 * getInitData acts only when hadAuth is true: it disables the inputs, hides mTvSure, and fills the
 * name, card number and phone from the check endpoint. Otherwise the card pictures are picked
 * through ACTION_GET_CONTENT, with request code 0 for the front and 1 for the back, and each lands
 * in mPictures at that index. submit checks the fields in order and stops at the first missing one
 * with its own toast. It then posts all five values through HnAccountBiz.post, with a callback
 * that toasts, opens the state page and closes this one.
 */
package com.selvitec.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.biz.account.HnAccountBiz;
import com.selvitec.live.model.HnAuthDetailModel;

import static com.selvitec.live.biz.account.HnAccountBiz.text;

/**
 * Real-name authentication: name, id card number, phone and the card's two sides, submitted for
 * review once the box is ticked. With the extra "hadAuth" it shows the passed application instead.
 */
public class HnAuthenticationActivity extends BaseActivity {
    EditText mApplyNameTv;
    EditText mApplyIdcardTv;
    EditText mEtPhone;
    FrescoImageView mIvId1;
    FrescoImageView mIvId2;
    CheckBox mBoxSure;
    /** The two sides' pictures as sent: Base64 of the chosen files. */
    private final String[] mPictures = new String[2];

    @Override
    public int getContentViewId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("实名认证");
    }

    @Override
    public void getInitData() {
        // Without the extra the form stays editable and empty.
        if (!getIntent().getBooleanExtra("hadAuth", false)) {
            return;
        }
        // The pictures and the check box are disabled along with the text fields. Only the three
        // texts are filled; the card pictures are not loaded.
        for (View view : new View[]{mApplyNameTv, mApplyIdcardTv, mEtPhone, mIvId1, mIvId2, mBoxSure}) {
            view.setEnabled(false);
        }
        // With the submit view hidden, this screen offers no way to send.
        findViewById(R.id.mTvSure).setVisibility(View.GONE);
        HnHttpUtils.postRequest("/user/certification/check", null, TAG, new HnResponseHandler<HnAuthDetailModel>(HnAuthDetailModel.class) {
            @Override
            public void hnSuccess(String suc) {
                mApplyNameTv.setText(model.getD().getUser_realname());
                mApplyIdcardTv.setText(model.getD().getUser_card_id());
                mEtPhone.setText(model.getD().getUser_phone());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvId1:
            case R.id.mIvId2:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // The request code is the slot in mPictures: 0 for the front, 1 for the back.
                startActivityForResult(pick, view.getId() == R.id.mIvId1 ? 0 : 1);
                break;
            case R.id.mTvHelp:
                HnWebActivity.launcher(this, "认证帮助", "http://www.mall.example/index.php?s=/Home/addnews/renzheng", "Comm");
                break;
            case R.id.mTvSure:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves both the slot and the image as they were.
        String picture = HnAccountBiz.picked(this, resultCode, data);
        if (picture != null) {
            // The request code is used as the index; onClick only starts picks with 0 or 1.
            mPictures[requestCode] = picture;
            (requestCode == 0 ? mIvId1 : mIvId2).setImageURI(data.getData());
        }
    }

    private void submit() {
        // The checks run in the form's order and stop at the first failure, so only one toast
        // shows. For example, an empty card number together with a missing picture reports only
        // the card number.
        if (TextUtils.isEmpty(text(mApplyNameTv))) {
            HnToastUtils.showToastShort("请输入真实姓名");
        } else if (TextUtils.isEmpty(text(mApplyIdcardTv))) {
            HnToastUtils.showToastShort("请输入身份证号");
        } else if (TextUtils.isEmpty(text(mEtPhone))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
        } else if (mPictures[0] == null || mPictures[1] == null) {
            HnToastUtils.showToastShort("请上传身份证正反面照片");
        } else if (!mBoxSure.isChecked()) {
            HnToastUtils.showToastShort("请确认所填资料真实有效");
        } else {
            RequestParams params = new RequestParams();
            // text() reads each field again here, giving the same values the checks above tested.
            params.put("realname", text(mApplyNameTv));
            params.put("card_id", text(mApplyIdcardTv));
            params.put("phone", text(mEtPhone));
            params.put("card_front", mPictures[0]);
            params.put("card_back", mPictures[1]);
            HnAccountBiz.post(this, "/user/certification/apply", params, new Runnable() {
                @Override
                public void run() {
                    HnToastUtils.showToastShort("提交成功，请等待审核");
                    openActivity(HnAuthStateActivity.class);
                    finish();
                }
            });
        }
    }
}
