/*
 * Parsed answer for one goods item. DEntity extends GoodsListModel.Goods, so a detail carries the
 * same id, name and price getters as a list row, plus picture, description, sale end and coupons.
 * GoodsDetailsAct fills its screen from it, starts the countdown only when promote_end_date is
 * above zero, and lists bonus in a CouponAdapter.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * A goods item (/shop/goods/goodsdetail) with its store's coupons; promote_end_date is a flash
 * sale's end in epoch milliseconds, 0 when it is not on sale.
 */
public class GoodsDetailsModel extends BaseResponseModel {
    private DEntity d;

    public DEntity getD() {
        return d;
    }

    /**
     * Inherits goods_id, goods_name, shop_price, rec_id and goods_number from Goods and adds only
     * the detail fields.
     */
    public static class DEntity extends GoodsListModel.Goods {
        private String goods_img;
        private String goods_desc;
        /**
         * A long, because epoch milliseconds exceed the int range. GoodsDetailsAct passes it
         * unchanged to the clock's setEndTime.
         */
        private long promote_end_date;
        private List<Bonus> bonus;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public long getPromote_end_date() {
            return promote_end_date;
        }

        public List<Bonus> getBonus() {
            return bonus;
        }

        /** A coupon; its times are epoch milliseconds. */
        public static class Bonus {
            private String cou_id;
            private String cou_name;
            private String cou_money;
            private String cou_man;
            private String cou_start_time;
            private String cou_end_time;
            /**
             * The only settable field of Bonus: a local flag for whether this coupon is taken,
             * changed through setTaken.
             */
            private boolean taken;

            public String getCou_id() {
                return cou_id;
            }

            public String getCou_name() {
                return cou_name;
            }

            public String getCou_money() {
                return cou_money;
            }

            public String getCou_man() {
                return cou_man;
            }

            public String getCou_start_time() {
                return cou_start_time;
            }

            public String getCou_end_time() {
                return cou_end_time;
            }

            public boolean isTaken() {
                return taken;
            }

            public void setTaken(boolean taken) {
                this.taken = taken;
            }
        }
    }
}
