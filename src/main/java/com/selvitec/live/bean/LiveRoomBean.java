/*
 * Holds one room's response as a flat d: the anchor, the stream and a single featured good from
 * the anchor's store. There are getters but no setters, so nothing in this class changes the
 * values.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * A room (/live/live/room): its anchor, whether the user follows them, the video and the anchor's
 * shop with the goods it shows.
 */
public class LiveRoomBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String uid;
        private String user_nickname;
        private String user_avatar;
        private String title;
        /**
         * The online count is a string, so parse it before any arithmetic or comparison.
         */
        private String onlines;
        private boolean vip;
        /**
         * Primitive, so a missing value reads as false, the same as not following.
         */
        private boolean is_follow;
        private String video_url;
        /**
         * Primitive int, so a missing value reads as 0 rather than null.
         */
        private int duration;
        private String share_url;
        private String store_id;
        private String store_name;
        /**
         * The goods fields are single strings, not a list, so this bean describes at most one good
         * per room.
         */
        private String goods_id;
        private String goods_img;
        /**
         * The price is kept as text, so it is shown exactly as sent and never rounded by a float.
         */
        private String goods_price;

        public String getUid() {
            return uid;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getOnlines() {
            return onlines;
        }

        public boolean isVip() {
            return vip;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getDuration() {
            return duration;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }
}
