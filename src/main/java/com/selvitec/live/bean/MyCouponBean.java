package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's coupons of one status under d.coulist, with the count of each status: total1
 * unused, total2 used, total3 expired.
 */
public class MyCouponBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String total1;
        private String total2;
        private String total3;
        private List<CoulistBean> coulist;

        public String getTotal1() {
            return total1;
        }

        public String getTotal2() {
            return total2;
        }

        public String getTotal3() {
            return total3;
        }

        public List<CoulistBean> getCoulist() {
            return coulist;
        }

        public static class CoulistBean {
            private String cou_money;
            private String cou_name;
            private String cou_start_time;
            private String cou_end_time;
            /**
             * Not sent by the server: the screen sets the status it asked for, 0 unused, 1 used,
             * 2 expired.
             */
            private int type;

            public String getCou_money() {
                return cou_money;
            }

            public String getCou_name() {
                return cou_name;
            }

            public String getCou_start_time() {
                return cou_start_time;
            }

            public String getCou_end_time() {
                return cou_end_time;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
