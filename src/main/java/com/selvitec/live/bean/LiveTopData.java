/*
 * Holds the live tab's top response: four sections under d. Its nested BannerBean and
 * LivexinrenBean are also used by LiveHomeBean, so changing a field here changes how both
 * responses are read.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The live tab's top (/live/live/liveindex): banners, official rooms, newcomer rooms and the
 * number of anchors online.
 */
public class LiveTopData extends BaseResponseModel {

    /**
     * Null until set, and whenever the response has no d.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<BannerBean> banner;
        private List<GuanfangBean> guanfang;
        private List<LivexinrenBean> livexinren;
        /**
         * The online anchors count is a string, so parse it before comparing or adding.
         */
        private String livecount;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<GuanfangBean> getGuanfang() {
            return guanfang;
        }

        public List<LivexinrenBean> getLivexinren() {
            return livexinren;
        }

        public String getLivecount() {
            return livecount;
        }

        /**
         * Carries only the image. Unlike GuanfangBean it holds no link, so a banner of this type
         * can't say where to go.
         */
        public static class BannerBean {
            private String imgaddress;

            public String getImgaddress() {
                return imgaddress;
            }
        }

        /** An official room: its picture, and in linkurl the room to enter. */
        public static class GuanfangBean {
            private String imgaddress;
            private String linkurl;

            public String getImgaddress() {
                return imgaddress;
            }

            public String getLinkurl() {
                return linkurl;
            }
        }

        public static class LivexinrenBean {
            /**
             * Every field of a newcomer entry is a string, the id included.
             */
            private String user_id;
            private String anchor_live_img;
            private String anchor_local;
            /**
             * A string like livecount, so parse it before using it as a number.
             */
            private String anchor_live_onlines;

            public String getUser_id() {
                return user_id;
            }

            public String getAnchor_live_img() {
                return anchor_live_img;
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
