package com.live.shoplib.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.R;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.GoodsListModel;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表Adapter: each goods item's name and price (and its number in the cart); a tap opens its
 * details. Given a delete listener, each row shows a delete button whose tag is its goods item.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsListModel.Goods, BaseViewHolder> {
    private final View.OnClickListener mOnDelete;

    public GoodsAdapter(View.OnClickListener onDelete) {
        super(R.layout.item_shop_goods, new ArrayList<GoodsListModel.Goods>());
        mOnDelete = onDelete;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopActFacade.openGoodsDetails(mData.get(position).getGoods_id());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListModel.Goods item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "¥" + item.getShop_price() + (item.getGoods_number() > 0 ? " x" + item.getGoods_number() : ""));
        View delete = helper.getView(R.id.tv_del);
        delete.setVisibility(mOnDelete == null ? View.GONE : View.VISIBLE);
        delete.setTag(item);
        delete.setOnClickListener(mOnDelete);
    }

    /** Shows the goods in place of those shown. */
    public void setGoods(List<GoodsListModel.Goods> goods) {
        mData.clear();
        mData.addAll(goods);
        notifyDataSetChanged();
    }

    /** Asks the server for a list of goods and shows it. */
    public void load(String url, RequestParams params, String tag) {
        HnHttpUtils.postRequest(url, params, tag, new HnResponseHandler<GoodsListModel>(GoodsListModel.class) {
            @Override
            public void hnSuccess(String response) {
                setGoods(model.getD());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
