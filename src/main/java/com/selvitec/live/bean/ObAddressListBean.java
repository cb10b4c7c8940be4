/*
 * Holds the address list response as a list under d. Both levels have setters, so entries can be
 * built or changed after parsing, unlike the read-only beans beside it.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's contact addresses (/user/profile/obaddresslist).
 */
public class ObAddressListBean extends BaseResponseModel {

    /**
     * Null when the response has no d, so check for both null and empty before reading entries.
     */
    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {
        private String f_nickname;
        private String f_address;

        public String getF_nickname() {
            return f_nickname;
        }

        public void setF_nickname(String f_nickname) {
            this.f_nickname = f_nickname;
        }

        public String getF_address() {
            return f_address;
        }

        public void setF_address(String f_address) {
            this.f_address = f_address;
        }
    }
}
