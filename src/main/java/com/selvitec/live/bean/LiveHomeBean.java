/*
 * Holds the parsed home page response. Three of its five lists reuse other beans' types: banners
 * and recommended rooms come from LiveTopData, and each category's rooms come from
 * LiveBottomDataBean. A change to those types therefore changes this page's shape too.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom home page (/live/live/homeindex): banners, notices and announcements, the
 * recommended rooms and the rooms by category.
 */
public class LiveHomeBean extends BaseResponseModel {

    /**
     * Has no initializer, so it is null until set, and stays null when the response has no d.
     * Check it before reading any of the lists.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * Uses the live tab's banner type, so a banner here carries only imgaddress and no link.
         */
        private List<LiveTopData.DBean.BannerBean> banner;
        private List<String> notice;
        private List<String> anno;
        private List<LiveTopData.DBean.LivexinrenBean> recommend;
        private List<CategoryBean> category;

        public List<LiveTopData.DBean.BannerBean> getBanner() {
            return banner;
        }

        public List<String> getNotice() {
            return notice;
        }

        public List<String> getAnno() {
            return anno;
        }

        public List<LiveTopData.DBean.LivexinrenBean> getRecommend() {
            return recommend;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String name;
            /**
             * Declared as ArrayList rather than List, so callers get the concrete type without a
             * cast.
             */
            private ArrayList<LiveBottomDataBean.DBean.ItemsBean> items;

            public String getName() {
                return name;
            }

            public ArrayList<LiveBottomDataBean.DBean.ItemsBean> getItems() {
                return items;
            }
        }
    }
}
