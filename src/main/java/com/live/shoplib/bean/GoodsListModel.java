/*
 * Parsed goods list. Goods is also the row type nested in the order, store, confirm and detail
 * models. GoodsAdapter shows shop_price after a ¥ sign and appends " x" and goods_number only when
 * the number is above zero, so a number of 0 shows the price alone.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * A list of goods (/shop/goods/goodslist, /shop/cart/list): in the cart each also has its rec_id
 * and goods_number.
 */
public class GoodsListModel extends BaseResponseModel {
    private List<Goods> d;

    public List<Goods> getD() {
        return d;
    }

    public static class Goods {
        private String goods_id;
        private String goods_name;
        /**
         * Text as sent. For example, "12.5" is shown as "¥12.5".
         */
        private String shop_price;
        /**
         * GoodsCarAct sends it to /shop/cart/del to delete this cart row.
         */
        private String rec_id;
        /**
         * For example, 3 with price "12.5" shows as "¥12.5 x3" in GoodsAdapter.
         */
        private int goods_number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getRec_id() {
            return rec_id;
        }

        public int getGoods_number() {
            return goods_number;
        }
    }
}
