package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The invitation reward page under d: the user's invitation code, QR image and share content (as
 * in ObZxingBean), with the nickname, avatar, number of users invited and their power.
 */
public class MineInvitationBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean extends ObZxingBean.DBean {
        private String user_nickname;
        private String user_avatar;
        private String tjnumber;
        private String tjsuanli;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getTjnumber() {
            return tjnumber;
        }

        public String getTjsuanli() {
            return tjsuanli;
        }
    }
}
