/*
 * Models a response whose payload d carries the summary values chanchu, mypaihang, mysuanli and
 * zsuanli, together with node_list. node_list is a list of NodeListBean rows that
 * ObPortrictPointAdapter draws, one row per entry. Only mypaihang is numeric on the client; the
 * other summary values stay strings as received.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

public class ObProtrictPointBean  extends BaseResponseModel{


    /**
     * d : {"node_list":[{"suanli":"10","endtime":40579,"sltype":"2BT"}],"mypaihang":2,"chanchu":"0.0000000"}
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
         * node_list : [{"suanli":"10","endtime":40579,"sltype":"2BT"}]
         * mypaihang : 2
         * chanchu : 0.0000000
         */

        private String chanchu;
        /**
         * An int, so it reads 0 whenever it is never set.
         */
        private int mypaihang;
        /**
         * mysuanli and zsuanli are missing from the sample comment above and stay null unless set.
         */
        private String mysuanli;

        public String getMysuanli() {
            return mysuanli;
        }

        public void setMysuanli(String mysuanli) {
            this.mysuanli = mysuanli;
        }

        public String getZsuanli() {
            return zsuanli;
        }

        public void setZsuanli(String zsuanli) {
            this.zsuanli = zsuanli;
        }

        private String zsuanli;
        private List<NodeListBean> node_list;

        /**
         * As a String, chanchu keeps the sample's seven decimal places ("0.0000000"); parsing it
         * to a number would drop them.
         */
        public String getChanchu() {
            return chanchu;
        }

        public void setChanchu(String chanchu) {
            this.chanchu = chanchu;
        }

        public int getMypaihang() {
            return mypaihang;
        }

        public void setMypaihang(int mypaihang) {
            this.mypaihang = mypaihang;
        }

        public List<NodeListBean> getNode_list() {
            return node_list;
        }

        public void setNode_list(List<NodeListBean> node_list) {
            this.node_list = node_list;
        }

        public static class NodeListBean {
            /**
             * suanli : 10
             * endtime : 40579
             * sltype : 2BT
             */

            private String suanli;
            /**
             * A double, so the whole number in the sample reads as 40579.0 and prints with a ".0"
             * suffix wherever it is concatenated.
             */
            private double endtime;
            private String sltype;
            /**
             * Not in the sample, and the adapter does not show it.
             */
            private String user_id;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public double getEndtime() {
                return endtime;
            }

            public void setEndtime(double endtime) {
                this.endtime = endtime;
            }

            public String getSuanli() {
                return suanli;
            }

            public void setSuanli(String suanli) {
                this.suanli = suanli;
            }

            public String getSltype() {
                return sltype;
            }

            public void setSltype(String sltype) {
                this.sltype = sltype;
            }
        }
    }
}
