/*
 * One response type serves two endpoints, so which fields are filled depends on the call: confirm
 * fills address, goods, coupon and money, and submit fills order_id and money. Goods reuse
 * GoodsListModel.Goods, so cart rows and order rows share one shape. Coupon adds a local flag, set
 * only through setCheck, to the server's values.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An order to submit (/shop/order/confirm: the default address, the goods, the coupons it may
 * use and the money) and the orders made (/shop/order/submit: order_id and money).
 */
public class GoodsCommitModel extends BaseResponseModel {
    /**
     * The single payload object of either answer. Fields an endpoint does not send stay at their
     * Java defaults.
     */
    private DEntity d;

    public DEntity getD() {
        return d;
    }

    public static class DEntity {
        private Address address;
        private List<GoodsListModel.Goods> goods;
        private ArrayList<Coupon> coupon;
        /**
         * Money is kept as the text the server sends and is shown as it is, not computed here.
         */
        private String money;
        /**
         * Only the submit answer carries it. After confirm it is unset.
         */
        private String order_id;

        public Address getAddress() {
            return address;
        }

        public List<GoodsListModel.Goods> getGoods() {
            return goods;
        }

        public ArrayList<Coupon> getCoupon() {
            return coupon;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public static class Address {
            private String address_id;
            private String consignee;
            private String mobile;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }

        /** A coupon the order may use; check is the user's choice in the popup. */
        public static class Coupon {
            private String cou_id;
            /**
             * cou_money and cou_man are text, so any sum or comparison must parse them first.
             */
            private String cou_money;
            private String cou_man;
            /**
             * Not read from the server's coupon values but toggled by setCheck. It starts false
             * for each parsed coupon.
             */
            private boolean check;

            public String getCou_id() {
                return cou_id;
            }

            public String getCou_money() {
                return cou_money;
            }

            public String getCou_man() {
                return cou_man;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
