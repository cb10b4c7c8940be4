/*
 * Holds the store info and apply responses. d pairs the user's store with the list of categories a
 * store may choose, typed with the shop library's CategoryModel, and every level has setters.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;
import com.live.shoplib.bean.CategoryModel;

import java.util.List;

/**
 * The user's store, null before an application, and the sorts (the goods categories) a store may choose
 * (/shop/store/storeinfo, /shop/store/apply).
 */
public class StoreAutBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Null before the user applies, so check it before reading the name or state.
         */
        private StoreBean store;
        /**
         * Uses the shop library's category type, so the entries' fields are defined there, not
         * here.
         */
        private List<CategoryModel.Category> sorts;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public List<CategoryModel.Category> getSorts() {
            return sorts;
        }

        public void setSorts(List<CategoryModel.Category> sorts) {
            this.sorts = sorts;
        }
    }

    /** state: "0" under review, "1" open, "2" frozen. */
    public static class StoreBean {
        private String store_name;
        /**
         * A string, so compare it with "0", "1" or "2" using equals rather than as a number.
         */
        private String state;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
