/*
 * Holds the bind check response under d, with getters and setters on both levels.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * Whether the user has bound an e-mail (emailstatus 1) and the address, under d.
 */
public class ObIsBindBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Primitive int, so a missing value reads as 0, which is not the bound value 1. Compare
         * with 1 rather than testing for non-zero.
         */
        private int emailstatus;
        private String emailaddress;

        public int getEmailstatus() {
            return emailstatus;
        }

        public void setEmailstatus(int emailstatus) {
            this.emailstatus = emailstatus;
        }

        public String getEmailaddress() {
            return emailaddress;
        }

        public void setEmailaddress(String emailaddress) {
            this.emailaddress = emailaddress;
        }
    }
}
