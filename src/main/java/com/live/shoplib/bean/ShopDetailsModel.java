/*
 * Parsed store page: the brand name, the store description and the store's goods. The goods use
 * the same Goods shape as the goods list answer.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * A store and its goods (/shop/store/storedetail).
 */
public class ShopDetailsModel extends BaseResponseModel {
    private DEntity d;

    public DEntity getD() {
        return d;
    }

    public static class DEntity {
        private String brand_name;
        private String store_desc;
        /**
         * Each entry carries goods_id, the value GoodsAdapter's tap hands to openGoodsDetails.
         */
        private List<GoodsListModel.Goods> goods;

        public String getBrand_name() {
            return brand_name;
        }

        public String getStore_desc() {
            return store_desc;
        }

        public List<GoodsListModel.Goods> getGoods() {
            return goods;
        }
    }
}
