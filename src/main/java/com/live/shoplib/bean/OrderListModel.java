/*
 * Parsed order list. d holds one Order per entry, each with its id, total money as text, a numeric
 * state and its goods as GoodsListModel.Goods rows. RefundGoodsAct asks for the refunding orders
 * by calling select(5).
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The buyer's or the seller's orders in a state (/shop/order/orderlist).
 */
public class OrderListModel extends BaseResponseModel {
    private List<Order> d;

    public List<Order> getD() {
        return d;
    }

    public void setD(List<Order> d) {
        this.d = d;
    }

    /** state: 1 待付款, 2 待发货, 3 待收货, 4 待评价, 5 退款中. */
    public static class Order {
        private String order_id;
        private String money;
        /**
         * Kept as an int code. Only the five values listed above are named.
         */
        private int state;
        /**
         * The same Goods shape as the goods and cart lists, so one row type describes an order's
         * items.
         */
        private List<GoodsListModel.Goods> goods;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<GoodsListModel.Goods> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsListModel.Goods> goods) {
            this.goods = goods;
        }
    }
}
