/*
 * Response model whose d holds one field, the user's balance as a string.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The user's commission balance, under d.
 */
public class CommissionUserBlanceBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Kept as the server's text; any caller that computes with it has to parse it first.
         */
        private String user_balance;

        public String getUser_balance() {
            return user_balance;
        }

        public void setUser_balance(String user_balance) {
            this.user_balance = user_balance;
        }
    }
}
