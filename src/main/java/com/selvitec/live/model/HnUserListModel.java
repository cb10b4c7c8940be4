package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * A list of users under d, such as the user's fans, follows or blacklist.
 */
public class HnUserListModel extends BaseResponseModel {
    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public static class DBean {
        private String user_id;
        private String user_nickname;
        private String user_avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
