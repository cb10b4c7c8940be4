package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The user's real-name application under d: whether one was submitted (Y/N), its state (C in
 * review, Y passed, N refused, with the reason), and what it names.
 */
public class HnAuthDetailModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String is_submit;
        private String user_certification_status;
        private String user_realname;
        private String user_card_id;
        private String user_phone;
        private String reason;

        public String getIs_submit() {
            return is_submit;
        }

        public String getUser_certification_status() {
            return user_certification_status;
        }

        public String getUser_realname() {
            return user_realname;
        }

        public String getUser_card_id() {
            return user_card_id;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getReason() {
            return reason;
        }
    }
}
