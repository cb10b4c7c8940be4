/*
 * Holds the wallet summary as one flat d of six string fields, each with a setter. Every value,
 * amounts included, stays the server's text, so arithmetic needs parsing first. No field has a
 * default, so any value the response omits is null.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The wallet's summary, under d.
 */
public class ObMainBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Kept as text, so parse it before any sum and check it for null first.
         */
        private String ob_number;
        private String dj_obnumber;
        /**
         * Shown as sent; this class does not check its format.
         */
        private String ob_address;
        private String emailaddress;
        private String user_phone;
        /**
         * The user id as text. Like the contact fields above, it is null when the server omits it.
         */
        private String user_id;

        public String getOb_number() {
            return ob_number;
        }

        public void setOb_number(String ob_number) {
            this.ob_number = ob_number;
        }

        public String getDj_obnumber() {
            return dj_obnumber;
        }

        public void setDj_obnumber(String dj_obnumber) {
            this.dj_obnumber = dj_obnumber;
        }

        public String getOb_address() {
            return ob_address;
        }

        public void setOb_address(String ob_address) {
            this.ob_address = ob_address;
        }

        public String getEmailaddress() {
            return emailaddress;
        }

        public void setEmailaddress(String emailaddress) {
            this.emailaddress = emailaddress;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
