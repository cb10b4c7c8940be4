/*
 * Shows the user's wallet screen: getData fetches the profile, and setData writes the balance, the
 * frozen amount and the wallet address into the views. setData also keeps the email, phone, user
 * id, address and parsed balance in fields, which the click handler later passes to other
 * activities, copies, or shows in a popup. getData runs from initData and again on every onResume.
 */
package com.selvitec.live.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnWebActivity;
import com.selvitec.live.activity.HoDuihuanActivity;
import com.selvitec.live.activity.HoObBindingActivity;
import com.selvitec.live.activity.HoObEuroCurrencyActivity;
import com.selvitec.live.activity.HoObEuroListActivity;
import com.selvitec.live.activity.HoObFrienAddressActivity;
import com.selvitec.live.activity.HoObOTCRechageActivity;
import com.selvitec.live.activity.HoObPotritpointActivity;
import com.selvitec.live.activity.HoObSetting;
import com.selvitec.live.activity.HoObYaoqingmaActivity;
import com.selvitec.live.bean.ObMainBean;
import com.selvitec.live.utils.PopupUtil;
import com.loopj.android.http.RequestParams;

public class HoObFragment extends BaseFragment {


    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.tv_my_obnumber)
    TextView tvMyObnumber;
    @BindView(R.id.tv_pay_address)
    TextView tvPayAddress;
    @BindView(R.id.tv_dongjie)
    TextView tv_dongjie;
    Unbinder unbinder;
    /**
     * Replaced by each showpopupwindow call; the listeners attached there dismiss the current one.
     */
    PopupWindow popupWindow;
    /**
     * These fields keep their empty or zero defaults until the first successful answer, so clicks
     * before then pass those defaults on.
     */
    String emailAddress = "";
    String user_phone = "";
    String uid = "";
    String address = "";
    /**
     * Parsed from ob_number, which must be a decimal number string: "12.5" gives 12.5; an empty
     * ob_number keeps the previous value.
     */
    double money = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on each resume, so figures changed on the screens opened from here appear
        // when this fragment comes back.
        getData();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams();
        HnHttpUtils.postRequest("/user/profile/obindex", params, TAG, new HnResponseHandler<ObMainBean>(ObMainBean.class) {
            @Override
            public void hnSuccess(String responseBody) {
                // setData assumes getD() is non-null. Only the outer model is checked here, and
                // the views, which are null once an answer arrives after onDestroyView.
                if (model != null && tvMyObnumber != null) {
                    setData(model);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void setData(ObMainBean bean) {
        // The frozen text is set only when dj_obnumber is non-empty, so an empty value keeps
        // whatever the view showed before.
        if (!TextUtils.isEmpty(bean.getD().getOb_number())){
            money = Double.parseDouble(bean.getD().getOb_number());
        }

        if (!TextUtils.isEmpty(bean.getD().getDj_obnumber())){
            tv_dongjie.setText("冻结:"+bean.getD().getDj_obnumber());
        }
        emailAddress = bean.getD().getEmailaddress();
        user_phone = bean.getD().getUser_phone();
        uid = bean.getD().getUser_id();
        // The view shows the raw ob_number string, not the parsed money.
        tvMyObnumber.setText(bean.getD().getOb_number());

        address = bean.getD().getOb_address();
        // An empty or null address shows the label alone.
        if (TextUtils.isEmpty(bean.getD().getOb_address())){
            tvPayAddress.setText("钱包地址:");
        }else {
            tvPayAddress.setText("钱包地址:"+bean.getD().getOb_address());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.frag_ob;
    }

    @OnClick({R.id.mIvSetting, R.id.tv_copy, R.id.tv_jiaoyi, R.id.tv_currency, R.id.ll_euro_list,
            R.id.tv_my_qiandao, R.id.tv_yaoqing, R.id.ll_my_potritpoint, R.id.ll_address,
            R.id.tv_turnin, R.id.ll_ob_yaoqingma, R.id.ll_ob_binding, R.id.ll_duihuan,
            R.id.ll_keyong})
    public void onViewClicked(View view) {
        // A fresh Bundle is made per click, but only the money, address and settings cases fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_turnin://转入

                showpopupwindow();

                break;
            case R.id.tv_my_qiandao://签到
                // Stores the current time in milliseconds under the key "date" before opening the
                // sign-in web page.
                HnPrefUtils.setLong("date", System.currentTimeMillis());
                HnWebActivity.launcher(mActivity, getString(R.string.my_sign_in), "http://api.live.example/v2/user/signin/detail", "sign");

                break;
            // Both ids fall through to the same activity; ll_keyong and ll_my_potritpoint below
            // share a target the same way.
            case R.id.tv_yaoqing:
            case R.id.ll_ob_yaoqingma://邀请码
                mActivity.openActivity(HoObYaoqingmaActivity.class);
                break;
            case R.id.ll_ob_binding:
                mActivity.openActivity(HoObBindingActivity.class);
                break;
            case R.id.ll_duihuan://兑换
                mActivity.openActivity(HoDuihuanActivity.class);
                break;
            case R.id.tv_jiaoyi://OTC充值
                // The parsed balance is passed under the key "money", as are the address and
                // currency cases.
                bundle.putDouble("money",money);
                mActivity.openActivity(HoObOTCRechageActivity.class,bundle);
                break;
            case R.id.ll_keyong://我的码币
            case R.id.ll_my_potritpoint://码币交易
                mActivity.openActivity(HoObPotritpointActivity.class);
                break;
            case R.id.ll_address://联系地址
                bundle.putDouble("money",money);
                mActivity.openActivity(HoObFrienAddressActivity.class, bundle);
                break;
            case R.id.tv_copy://复制


                // Copies the address from the last successful answer; copy rejects it while it is
                // still empty.
                copy(address);
                break;
            case R.id.tv_currency://USDT钱包
                bundle.putDouble("money",money);
                mActivity.openActivity(HoObEuroCurrencyActivity.class, bundle);
                break;
            case R.id.ll_euro_list://USTD交易记录
                mActivity.openActivity(HoObEuroListActivity.class);
                break;
            case R.id.mIvSetting://设置


                // The settings screen gets the email, phone and user id under these three keys.
                bundle.putString("email", emailAddress);
                bundle.putString("user_phone", user_phone);
                bundle.putString("uid", uid);
                mActivity.openActivity(HoObSetting.class, bundle);

                break;

        }

    }

    private void showpopupwindow() {
        // Inflates a fresh full-screen, focusable popup on each call and fills it with the current
        // address; tapping the background layout, the cancel image or the copy text dismisses it.
        View popupView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_turnin, null);
        LinearLayout layout = popupView.findViewById(R.id.ll_parent);
        ImageView cancelImage = popupView.findViewById(R.id.img_cancel);
        TextView copyText =  popupView.findViewById(R.id.tv_copy);
        TextView tv_address = popupView.findViewById(R.id.tv_address);
        tv_address.setText(address);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        PopupUtil.showPopup(mActivity,popupWindow,view_top);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text shown in the popup, which is the address at the moment the popup
                // opened.
                copy(tv_address.getText().toString());
                popupWindow.dismiss();
            }
        });
    }

    private void copy(String addressCopy) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the toast and leaves the
        // clipboard unchanged.
        if (TextUtils.isEmpty(addressCopy)){
            HnToastUtils.showToastShort("钱包地址为空，无法复制");
        }else {
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", addressCopy));
            Toast.makeText(mActivity, "已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
