/*
 * Binds the goods-detail coupon entries into list rows and lets the user claim a coupon from its
 * row. Each row shows the amount, name, minimum spend and a validity range built from two
 * millisecond timestamps. On every bind the row's claim button gets a MyClick listener that holds
 * that coupon and the row's button and claimed image. A click posts the coupon id, and a success
 * response sets the coupon's taken flag and swaps the two views together, so later binds in
 * convert show the same state.
 */
package com.live.shoplib.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.R;
import com.live.shoplib.bean.GoodsDetailsModel;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 商品详情优惠券布局Adapter
 */

public class CouponAdapter extends BaseQuickAdapter<GoodsDetailsModel.DEntity.Bonus,BaseViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<GoodsDetailsModel.DEntity.Bonus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsModel.DEntity.Bonus item) {
        helper.setText(R.id.tv_num,item.getCou_money());
        helper.setText(R.id.tv_name,item.getCou_name());
        helper.setText(R.id.tv_money,"满"+item.getCou_man()+"元使用");
        // Both times are parsed as millisecond timestamp strings, so a null or non-numeric value
        // throws during binding; each is formatted as yyyy.MM.dd and the two are joined with a
        // hyphen.
        helper.setText(R.id.tv_time,"有效期"+getDateToString(Long.parseLong(item.getCou_start_time()))+"-"+getDateToString(Long.parseLong(item.getCou_end_time())));
        TextView tv_shiyong = helper.getView(R.id.tv_shiyong);
         TextView tv_num = helper.getView(R.id.tv_num);
        ImageView img_ysy=helper.getView(R.id.img_ysy);
        // Every bind shows this coupon's own state, so a recycled row shows no other coupon's claim.
        tv_shiyong.setVisibility(item.isTaken() ? View.GONE : View.VISIBLE);
        img_ysy.setVisibility(item.isTaken() ? View.VISIBLE : View.GONE);
        // A new listener replaces the one left from whatever coupon this recycled row showed
        // before, so a click claims the coupon bound last.
        tv_shiyong.setOnClickListener(new MyClick(item,tv_shiyong,img_ysy));
        // The font is loaded from the app's assets again on every bind.
        tv_num.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/impact_0.ttf"));
    }

    /**
     * Keeps the coupon and the row's two views so that takeCoupon can update them when the
     * response arrives.
     */
    class MyClick implements View.OnClickListener{

        private GoodsDetailsModel.DEntity.Bonus item;
        private TextView tv_shiyong;
        private ImageView img_ysy;
        public MyClick(GoodsDetailsModel.DEntity.Bonus item,TextView tv_shiyong,ImageView img_ysy) {
            this.item = item;
            this.tv_shiyong=tv_shiyong;
            this.img_ysy=img_ysy;
        }

        @Override
        public void onClick(View v) {
            takeCoupon(item,tv_shiyong,img_ysy);
        }
    }

    private void takeCoupon(final GoodsDetailsModel.DEntity.Bonus item, final TextView tv_shiyong, final ImageView img_ysy){
        RequestParams params = new RequestParams();
        // Only the coupon id is sent; the response is parsed into BaseResponseModel, which
        // hnSuccess reads as model.
        params.put("cou_id",item.getCou_id());

        HnHttpUtils.postRequest("http://api.shop.example/v2/shop/goods/getbonus", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                // Only code 0 marks the coupon taken, hides the claim button and shows the claimed
                // image; any other code shows the server message and leaves the row unchanged.
                if (model.getC() == 0){
                    HnToastUtils.showToastShort("领取成功");
                    item.setTaken(true);
                    tv_shiyong.setVisibility(View.GONE);
                    img_ysy.setVisibility(View.VISIBLE);
                }else {
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errorNo, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    /**
     * 时间戳转日期
     */
    public static String getDateToString(long millis) {
        Date date = new Date(millis);
        // A new formatter is made on each call and uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(date);
    }

}
