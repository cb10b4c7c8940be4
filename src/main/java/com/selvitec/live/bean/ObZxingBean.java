/*
 * Holds the invitation code response: d carries the QR image, the code and a nested share block of
 * four strings, all with setters. MineInvitationBean's d extends this DBean, so a field added here
 * is inherited by that response as well.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The user's invitation code, its QR image and the share content, under d.
 */
public class ObZxingBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Public, static and non-final so MineInvitationBean.DBean can extend it. Its fields are
     * private, so a subclass reaches them only through these getters and setters.
     */
    public static class DBean {
        private String imageurl;
        private String user_invite_code;
        /**
         * Null when the response has no share block, so read its fields only after a null check.
         */
        private FenxiangBean fenxiang;

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getUser_invite_code() {
            return user_invite_code;
        }

        public void setUser_invite_code(String user_invite_code) {
            this.user_invite_code = user_invite_code;
        }

        public FenxiangBean getFenxiang() {
            return fenxiang;
        }

        public void setFenxiang(FenxiangBean fenxiang) {
            this.fenxiang = fenxiang;
        }

        public static class FenxiangBean {
            private String title;
            private String content;
            /**
             * Keep the spelling as it stands, because the getter and setter names follow it and
             * callers use them.
             */
            private String inages;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getInages() {
                return inages;
            }

            public void setInages(String inages) {
                this.inages = inages;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
