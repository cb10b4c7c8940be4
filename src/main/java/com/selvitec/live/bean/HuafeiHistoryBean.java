/*
 * Response model for phone credit recharge history. It has getters only, so code outside can read
 * but not set d or any DBean field.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The phone credit recharges the user made, newest first, under d.
 */
public class HuafeiHistoryBean extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public static class DBean {
        private String order_sn;
        private String phone;
        private String addtime;
        /**
         * paymoney is text, not a number, and needs a parse before any arithmetic.
         */
        private String paymoney;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPaymoney() {
            return paymoney;
        }
    }
}
