/*
 * Holds the category list answered by the server, each entry an id with its display name. Only
 * getters exist, so the values come from the parsed answer alone.
 */
package com.live.shoplib.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The goods categories (/shop/goods/category).
 */
public class CategoryModel extends BaseResponseModel {
    private List<Category> d;

    public List<Category> getD() {
        return d;
    }

    public static class Category {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
