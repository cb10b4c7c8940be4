/*
 * Holds one goods page three levels deep, as d.goods.items, so a caller must check d and goods for
 * null before reading the list. ItemsBean is also the base of ShopTopBean's on-the-hour goods, so
 * its fields shape both responses.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * One page of goods under d.goods.items: the shop tab's recommended goods, or the goods that a
 * search found.
 */
public class ShopBottomBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private GoodsBean goods;

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            /**
             * Null when the response omits items.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            /**
             * A read-only item whose fields are all strings, the id and price included.
             */
            public static class ItemsBean {
                /**
                 * goods_id : 1
                 * goods_name : 手工红茶
                 * goods_desc : 一芽一叶
                 * goods_img : https://shop.example/img/g1.png
                 * goods_price : 58.00
                 */
                private String goods_id;
                private String goods_name;
                private String goods_desc;
                private String goods_img;
                /**
                 * Arrives as a decimal string, as in the sample above; parse it before any
                 * arithmetic.
                 */
                private String goods_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_desc() {
                    return goods_desc;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
