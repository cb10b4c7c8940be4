package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.ArrayList;

/**
 * A list of rooms under d.items: a page of the hot list (/live/live/hot), or the users and rooms
 * that a search found (/live/live/search), where a user with no room has no title.
 */
public class LiveBottomDataBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private ArrayList<ItemsBean> items;

        public ArrayList<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String user_id;
            private String user_nickname;
            private String anchor_live_img;
            private String anchor_live_title;
            private String anchor_local;
            private String anchor_live_onlines;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getAnchor_live_img() {
                return anchor_live_img;
            }

            public String getAnchor_live_title() {
                return anchor_live_title;
            }

            public String getAnchor_local() {
                return anchor_local;
            }

            public String getAnchor_live_onlines() {
                return anchor_live_onlines;
            }
        }
    }
}
