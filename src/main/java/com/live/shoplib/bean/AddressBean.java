/*
 * Holds the parsed address answers: the BaseResponseModel envelope plus d, a list of DBean
 * entries. Both /shop/address/list and /shop/address/setdefault are read into it by
 * AddressReceivingAct, and each DBean's address_id is what that screen sends back to change the
 * default.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The user's receiving addresses, the default one marked (/shop/address/list).
 */
public class AddressBean extends BaseResponseModel {

    /**
     * Replaced as a whole by setD. AddressReceivingAct copies every entry into its own list after
     * each answer.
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
         * Sent as address_id to /shop/address/setdefault when the user taps this address.
         */
        private String address_id;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * AddressReceivingAct prefixes a row whose value is 1 with [默认] and shows any other value
         * without a prefix.
         */
        private int is_default;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /** 1 for the default address. */
        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
