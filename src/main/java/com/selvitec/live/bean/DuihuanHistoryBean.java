/*
 * Response model for the exchange history. d lists one DBean per exchange, and every figure and
 * time in it is kept as a string exactly as the server sends it.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's OB-for-points exchanges, newest first, under d.
 */
public class DuihuanHistoryBean extends BaseResponseModel {

    /**
     * Null until an answer is parsed into it.
     */
    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * hy_point : 16
         * ob_number : 1000
         * zq_number : 12
         * addtime : 2018-12-03 18:02:15
         * endtime : 2018-12-15 18:02:15
         */
        private String hy_point;
        /**
         * All five fields are strings, so numeric ones such as ob_number and zq_number must be
         * parsed before any arithmetic.
         */
        private String ob_number;
        private String zq_number;
        /**
         * addtime and endtime share one text format, date then time in the sample, and are not
         * parsed here.
         */
        private String addtime;
        private String endtime;

        public String getHy_point() {
            return hy_point;
        }

        public void setHy_point(String hy_point) {
            this.hy_point = hy_point;
        }

        public String getOb_number() {
            return ob_number;
        }

        public void setOb_number(String ob_number) {
            this.ob_number = ob_number;
        }

        public String getZq_number() {
            return zq_number;
        }

        public void setZq_number(String zq_number) {
            this.zq_number = zq_number;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }
}
