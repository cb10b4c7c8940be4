/*
 * Each open method builds an ARouter postcard for one path, attaches its arguments under the
 * shared extra keys, and navigates. The screens are found by path at run time, so callers need no
 * compile-time link to them.
 */
package com.live.shoplib;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the shop library's screens from anywhere, by their ARouter paths; each screen reads its
 * arguments from the extras named here.
 */
public class ShopActFacade {
    /**
     * ARouter groups routes by the first segment of a path, so every path here but AUTH_SORT falls
     * in the shoplib group.
     */
    public static final String GOODS_LIST = "/shoplib/goodsList";
    public static final String GOODS_DETAILS = "/shoplib/goodsDetails";
    public static final String SHOP_DETAILS = "/shoplib/shopDetails";
    public static final String SHOP_CENTER = "/shoplib/shopCenter";
    public static final String GOODS_CAR = "/shoplib/goodsCar";
    public static final String PAY_DETAILS = "/shoplib/payDetails";
    public static final String SHOP_ORDER = "/shoplib/shopOrder";
    public static final String ADDRESS_RECEIVING = "/shoplib/addressReceiving";
    public static final String REFUND_GOODS = "/shoplib/refundGoods";
    public static final String TRACK = "/shoplib/track";
    /**
     * This path lies in the app group, whose root HnBaseApplication registers, not in shoplib.
     */
    public static final String AUTH_SORT = "/app/StoreAutAct";
    public static final String SELLER_CENTER = "/shoplib/sellerCenter";

    /**
     * ID carries a different id for each screen: a category or brand, goods, a store, an order or
     * a catId.
     */
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String MONEY = "money";
    /**
     * FLAG means something different for each screen: the list-type switch, the pay flag, or
     * whether the orders are the seller's.
     */
    public static final String FLAG = "flag";
    public static final String TAB = "tab";

    /** The goods of a category or brand (id), or of a list type "1" to "4". */
    public static void openShopGoodsList(String id, String type, boolean isType) {
        // Both id and type are sent every time, with isType beside them under FLAG.
        ARouter.getInstance().build(GOODS_LIST).withString(ID, id).withString(TYPE, type).withBoolean(FLAG, isType).navigation();
    }

    public static void openGoodsDetails(String goodsId) {
        ARouter.getInstance().build(GOODS_DETAILS).withString(ID, goodsId).navigation();
    }

    public static void openShopDetails(String storeId) {
        ARouter.getInstance().build(SHOP_DETAILS).withString(ID, storeId).navigation();
    }

    /** The categories and their goods; "-1" for all. */
    public static void openShopCenter(String catId) {
        ARouter.getInstance().build(SHOP_CENTER).withString(ID, catId).navigation();
    }

    public static void openGoodsCar() {
        ARouter.getInstance().build(GOODS_CAR).navigation();
    }

    public static void openPayDetails(String orderId, String money, boolean flag) {
        ARouter.getInstance().build(PAY_DETAILS).withString(ID, orderId).withString(MONEY, money).withBoolean(FLAG, flag).navigation();
    }

    /** The user's orders, or the seller's, opening at tab 0 全部 to 4 待评价. */
    public static void openShopOrder(boolean isSeller, int tab) {
        // tab goes as an int extra, unlike the other arguments.
        ARouter.getInstance().build(SHOP_ORDER).withBoolean(FLAG, isSeller).withInt(TAB, tab).navigation();
    }

    public static void openAddressReceiving() {
        ARouter.getInstance().build(ADDRESS_RECEIVING).navigation();
    }

    public static void openRefundGoods() {
        ARouter.getInstance().build(REFUND_GOODS).navigation();
    }

    public static void openTrack() {
        ARouter.getInstance().build(TRACK).navigation();
    }

    /** The store application. */
    public static void openAuthSort() {
        ARouter.getInstance().build(AUTH_SORT).navigation();
    }

    public static void openSellerCenter(String storeId) {
        ARouter.getInstance().build(SELLER_CENTER).withString(ID, storeId).navigation();
    }
}
