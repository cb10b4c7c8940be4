/*
 * Response model for the withdrawal list. d holds one DBean per withdrawal, and each keeps its
 * time, amount and status as strings exactly as the server sends them.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's withdrawals, newest first, under d.
 */
public class CashWithdrawalListBean extends BaseResponseModel {

    /**
     * Null until an answer is parsed into it.
     */
    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * addtime : 2018-12-03 18:02:15
         * tx_money : 20.00
         * status : 审核中
         */
        private String addtime;
        /**
         * The amount as text in the server's format, two decimals in the sample, so any arithmetic
         * on it needs a parse first.
         */
        private String tx_money;
        /**
         * Status arrives as display text, not as a code, so it can be shown as it is.
         */
        private String status;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getTx_money() {
            return tx_money;
        }

        public void setTx_money(String tx_money) {
            this.tx_money = tx_money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
