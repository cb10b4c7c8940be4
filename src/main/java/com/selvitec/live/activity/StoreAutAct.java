/*
 * Collects a store application and shows the state of a store already applied for. getInitData
 * asks the server for the store info, keeps its sort list for the sort dialog and hands the store
 * to showState. Each picture view's click starts an image picker with the view's index as request
 * code, and onActivityResult stores the returned Uri in the same slot of mPictures. submit checks
 * the fields in a fixed order and stops with a toast at the first missing one. It then posts the
 * texts, the chosen sort id and the four pictures as streams, and shows the store state from the
 * answer.
 */
package com.selvitec.live.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.CategoryModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.bean.StoreAutBean;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * The store application: name, id number, phone, the id and certificate pictures, the sort and
 * the agreement box. Submitting sends it all, the pictures as files, and the server keeps the
 * store under review; a user with a store sees its state instead of the form.
 */
@Route(path = ShopActFacade.AUTH_SORT)
public class StoreAutAct extends BaseActivity {
    /** The picture fields, in the order of the picked pictures and of their request codes. */
    private static final String[] PICTURES = {"id_card1", "id_card2", "cert1", "cert2"};
    /**
     * Indexed by the store's state number from the server: 0 is under review, 1 opened, 2 frozen;
     * showState turns the state string into the index with Integer.parseInt.
     */
    private static final String[] STATES = {"审核中", "已开通", "已冻结"};

    TextView mTvState;
    TextView mTvAutMsg;
    LinearLayout mState1;
    TextView mState2;
    EditText mEdName;
    EditText mEdPhone;
    EditText mEdIdNumber;
    FrescoImageView mIvId1;
    FrescoImageView mIvId2;
    TextView mTvSort;
    LinearLayout mLLSort;
    FrescoImageView mIvCert1;
    FrescoImageView mIvCert2;
    TextView mTvHelp;
    TextView mTvFoods;
    LinearLayout mLLFoods;
    LinearLayout mLLPermit;
    CheckBox mBoxSure;

    /**
     * One slot per entry of PICTURES; a null slot means that picture has not been picked yet, and
     * submit refuses while any slot is null.
     */
    private final Uri[] mPictures = new Uri[PICTURES.length];
    /**
     * Set by the storeinfo answer; until it arrives chooseSort does nothing.
     */
    private List<CategoryModel.Category> mSorts;
    /**
     * The cat_id picked in the sort dialog; null until the user picks one, and submit refuses
     * while it is null.
     */
    private String mSortId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_store_aut;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("申请开店");
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/shop/store/storeinfo", null, TAG, new HnResponseHandler<StoreAutBean>(StoreAutBean.class) {
            @Override
            public void hnSuccess(String suc) {
                mSorts = model.getD().getSorts();
                showState(model.getD().getStore());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /** The form while the user has no store, else the store's state. */
    private void showState(StoreAutBean.StoreBean store) {
        // Returns without touching the views while mState1 is null, so an answer that arrives then
        // changes nothing.
        if (mState1 == null) {
            return;
        }
        // With no store only the two texts change; the form stays visible for filling in.
        if (store == null) {
            mTvState.setText("未申请");
            mTvAutMsg.setText("请填写店铺资料，提交后由平台审核");
            return;
        }
        // The state string is the index into STATES, so a store with state "1" shows 已开通.
        mTvState.setText(STATES[Integer.parseInt(store.getState())]);
        mTvAutMsg.setText(store.getStore_name());
        mState1.setVisibility(View.GONE);
        mState2.setVisibility(View.VISIBLE);
        // State 0 gets the waiting text; any other state reads 店铺 plus the state just shown, for
        // example 店铺已冻结 for state 2.
        mState2.setText("0".equals(store.getState()) ? "资料已提交，请耐心等待平台审核" : "店铺" + mTvState.getText());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLLSort:
                chooseSort();
                break;
            case R.id.mTvHelp:
                HnWebActivity.launcher(this, "常见问题", "http://www.mall.example/index.php?s=/Home/Addnews/index", "Comm");
                break;
            case R.id.mTvSure:
                submit();
                break;
            default:
                // Any clicked view not handled above is taken as one of the picture views. Its
                // index in pictureViews, 0 to 3, becomes the request code that onActivityResult
                // uses to place the picked picture.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(pick, pictureViews().indexOf(view));
                break;
        }
    }

    /**
     * Same order as PICTURES and mPictures, so index 2 is cert1 in all three lists.
     */
    private List<FrescoImageView> pictureViews() {
        return Arrays.asList(mIvId1, mIvId2, mIvCert1, mIvCert2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes below the number of pictures count as picture picks; a cancelled pick
        // leaves the slot and the shown picture as they were.
        if (resultCode == RESULT_OK && data != null && requestCode < mPictures.length) {
            mPictures[requestCode] = data.getData();
            pictureViews().get(requestCode).setImageURI(data.getData());
        }
    }

    private void chooseSort() {
        if (mSorts == null) {
            return;
        }
        String[] names = new String[mSorts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mSorts.get(i).getCat_name();
        }
        new AlertDialog.Builder(this).setTitle("经营类目").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is a position in names, built from mSorts in the same order, so it picks
                // the matching category.
                mSortId = mSorts.get(which).getCat_id();
                mTvSort.setText(mSorts.get(which).getCat_name());
            }
        }).show();
    }

    private void submit() {
        String name = mEdName.getText().toString().trim();
        String idNumber = mEdIdNumber.getText().toString().trim();
        String phone = mEdPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            HnToastUtils.showToastShort("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            HnToastUtils.showToastShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
            return;
        }
        // A null slot means at least one of the four pictures is still missing.
        if (Arrays.asList(mPictures).contains(null)) {
            HnToastUtils.showToastShort("请上传身份证和资质照片");
            return;
        }
        if (mSortId == null) {
            HnToastUtils.showToastShort("请选择经营类目");
            return;
        }
        if (!mBoxSure.isChecked()) {
            HnToastUtils.showToastShort("请阅读并同意店铺入驻协议");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("store_name", name);
        params.put("id_number", idNumber);
        params.put("phone", phone);
        params.put("sort_id", mSortId);
        try {
            // Each picture goes as a file part named after its PICTURES entry, for example
            // id_card1 as id_card1.jpg. A Uri that cannot be opened stops the submission before
            // any request is sent.
            for (int i = 0; i < PICTURES.length; i++) {
                params.put(PICTURES[i], getContentResolver().openInputStream(mPictures[i]), PICTURES[i] + ".jpg", "image/jpeg");
            }
        } catch (FileNotFoundException e) {
            HnToastUtils.showToastShort("图片读取失败");
            return;
        }
        // The loading state is ended by done() in both callbacks below.
        showDoing(getString(R.string.loading), null);
        HnHttpUtils.postRequest("/shop/store/apply", params, TAG, new HnResponseHandler<StoreAutBean>(StoreAutBean.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                HnToastUtils.showToastShort("提交成功");
                // The answer's store replaces the form with its state when the server returns one.
                showState(model.getD().getStore());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
