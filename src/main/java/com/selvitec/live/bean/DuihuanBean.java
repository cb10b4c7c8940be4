/*
 * Models a response whose payload d holds three string values, a string list ob_list, and zq_list
 * of ZqListBean entries. Each ZqListBean pairs an int zq_number with a double dy_bili and adds an
 * isCheck flag that is not part of the sample response.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

public class DuihuanBean extends BaseResponseModel{

    /**
     * d : {"myob_number":"0.00","hy_point":"9","dj_obnumber":"7","ob_list":[],"zq_list":[{"zq_number":2,"dy_bili":0.02},{"zq_number":6,"dy_bili":0.03},{"zq_number":12,"dy_bili":0.04}]}
     */

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * myob_number : 0.00
         * hy_point : 9
         * dj_obnumber : 7
         * ob_list : []
         * zq_list : [{"zq_number":2,"dy_bili":0.02},{"zq_number":6,"dy_bili":0.03},{"zq_number":12,"dy_bili":0.04}]
         */

        private String myob_number;
        /**
         * hy_point and dj_obnumber arrive as strings even though the sample shows plain integers,
         * so callers must parse them.
         */
        private String hy_point;
        private String dj_obnumber;
        private List<String> ob_list;
        private List<ZqListBean> zq_list;

        public String getMyob_number() {
            return myob_number;
        }

        public void setMyob_number(String myob_number) {
            this.myob_number = myob_number;
        }

        public String getHy_point() {
            return hy_point;
        }

        public void setHy_point(String hy_point) {
            this.hy_point = hy_point;
        }

        public String getDj_obnumber() {
            return dj_obnumber;
        }

        public void setDj_obnumber(String dj_obnumber) {
            this.dj_obnumber = dj_obnumber;
        }

        public List<String> getOb_list() {
            return ob_list;
        }

        public void setOb_list(List<String> ob_list) {
            this.ob_list = ob_list;
        }

        public List<ZqListBean> getZq_list() {
            return zq_list;
        }

        public void setZq_list(List<ZqListBean> zq_list) {
            this.zq_list = zq_list;
        }

        public static class ZqListBean {
            /**
             * zq_number : 2
             * dy_bili : 0.02
             */

            private int zq_number;
            /**
             * Held as a double, so values like 0.02 are not exact in binary and products can carry
             * tiny errors; round before display.
             */
            private double dy_bili;
            /**
             * Absent from the response sample and false by default; it serves only as a selection
             * flag read and written through isCheck and setCheck.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getZq_number() {
                return zq_number;
            }

            public void setZq_number(int zq_number) {
                this.zq_number = zq_number;
            }

            public double getDy_bili() {
                return dy_bili;
            }

            public void setDy_bili(double dy_bili) {
                this.dy_bili = dy_bili;
            }
        }
    }
}
