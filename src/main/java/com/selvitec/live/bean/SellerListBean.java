/*
 * Holds the store list as a bare list under d of read-only entries.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The stores under d: id, logo and name.
 */
public class SellerListBean extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public static class DBean {
        /**
         * The id is text, so compare it with equals, not ==, and not as a number.
         */
        private String id;
        private String brand_name;
        private String brand_logo;

        public String getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }
    }
}
