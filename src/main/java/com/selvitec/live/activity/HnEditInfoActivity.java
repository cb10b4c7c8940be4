/*
 * Fills the form from the bean once in onCreateNew and sends it with save, which a tap on the
 * subtitle calls; getInitData loads nothing. Sex is sent as "2" for woman and "1" otherwise. The
 * page closes only after the server accepts the edit.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginBean;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * 编辑资料: the user's nickname, sex and intro, from the extra "bean" (the HnLoginBean), saved at
 * the server by the title bar's 保存.
 */
public class HnEditInfoActivity extends BaseActivity {
    private EditText mEtNick;
    private RadioGroup mRgSex;
    private EditText mEtIntro;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("编辑资料");
        // The subtitle serves as the save button; its listener is set below.
        mSubtitle.setText("保存");
        mEtNick = findViewById(R.id.et_nick);
        mRgSex = findViewById(R.id.rg_sex);
        mEtIntro = findViewById(R.id.et_intro);
        // The mine tab hands no bean before its profile has arrived; the form then starts empty.
        HnLoginBean bean = (HnLoginBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mEtNick.setText(bean.getUser_nickname());
            // Any sex code other than "2" checks rb_man, so a missing or unknown value shows as
            // man.
            mRgSex.check("2".equals(bean.getUser_sex()) ? R.id.rb_woman : R.id.rb_man);
            mEtIntro.setText(bean.getUser_intro());
        }
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void getInitData() {
    }

    private void save() {
        RequestParams params = new RequestParams();
        // The text is trimmed before sending, and an empty value is sent as it is.
        params.put("user_nickname", mEtNick.getText().toString().trim());
        // With neither button checked, getCheckedRadioButtonId returns -1 and "1" is sent.
        params.put("user_sex", mRgSex.getCheckedRadioButtonId() == R.id.rb_woman ? "2" : "1");
        params.put("user_intro", mEtIntro.getText().toString().trim());
        HnHttpUtils.postRequest("/user/profile/editinfo", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                HnToastUtils.showToastShort("保存成功");
                // The page closes only on success. On error the form stays with its input so the
                // user can try again.
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
