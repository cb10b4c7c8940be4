package com.selvitec.livelibrary.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * A conversation with one user: the letters both ways, oldest first, and whether the user is
 * followed.
 */
public class HnPrivateChatModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String is_follow;
        private List<ItemsBean> items;

        public String getIs_follow() {
            return is_follow;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String from_uid;
            private String content;

            public String getFrom_uid() {
                return from_uid;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
