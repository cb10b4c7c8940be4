/*
 * Holds the single shared action string used for payment-result notifications.
 */
package com.selvitec.live.bean;

public class Constract {
    public static final String ACTION_PAY_RESULT = "com.haiou.live.holiveshop.WXPAY_RECEIVED";
}
