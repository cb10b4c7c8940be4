/*
 * Models a response whose payload d is a list of DBean entries, not a single object, so readers
 * iterate getD. Each entry keeps four raw String fields.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

public class ObObListBean extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * change_type : 1
         * change_hash : 2oLMRds
         * t_number : -1
         * change_time : 1610789733000
         */

        private String change_type;
        private String change_hash;
        /**
         * The sample shows "-1", so t_number can be negative and carries its sign inside the
         * string.
         */
        private String t_number;
        /**
         * A String even though the sample is a 13-digit number, so it must be parsed before any
         * numeric use.
         */
        private String change_time;

        public String getChange_type() {
            return change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public String getChange_hash() {
            return change_hash;
        }

        public void setChange_hash(String change_hash) {
            this.change_hash = change_hash;
        }

        public String getT_number() {
            return t_number;
        }

        public void setT_number(String t_number) {
            this.t_number = t_number;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }
    }
}
