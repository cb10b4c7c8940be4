/*
 * Holds the broadcast action string for delivering payment results.
 */
package com.live.shoplib.bean;

public class Constract {

    /**
     * 支付结果广播Action
     */
    public static final String ACTION_PAY_RESULT = "com.haiou.live.holiveshop.WXPAY_RECEIVED";

}
