/*
 * Holds the shop tab's top response: six lists under d. The three ad lists reuse
 * BannerguanggaoBean's image and link through empty subclasses, and the on-the-hour goods reuse
 * ShopBottomBean's item type. A field added to either base therefore reaches those lists too.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The shop tab's top half under d: categories, banner ads, the on-the-hour goods and the daily,
 * long-running and brand ads.
 */
public class ShopTopBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<CategorytypeBean> categorytype;
        /**
         * The banner ads use the base type directly, unlike the three ad lists below, which use
         * subclasses.
         */
        private List<BannerguanggaoBean> bannerguanggao;
        private List<ZhengdianzbBean> zhengdianzb;
        private List<MeiriguanggaoBean> meiriguanggao;
        private List<ChangguanggaoBean> changguanggao;
        private List<DapaiguanggaoBean> dapaiguanggao;

        public List<CategorytypeBean> getCategorytype() {
            return categorytype;
        }

        public List<BannerguanggaoBean> getBannerguanggao() {
            return bannerguanggao;
        }

        public List<ZhengdianzbBean> getZhengdianzb() {
            return zhengdianzb;
        }

        public List<MeiriguanggaoBean> getMeiriguanggao() {
            return meiriguanggao;
        }

        public List<ChangguanggaoBean> getChangguanggao() {
            return changguanggao;
        }

        public List<DapaiguanggaoBean> getDapaiguanggao() {
            return dapaiguanggao;
        }

        public static class CategorytypeBean {
            /**
             * The category id is text and has no setter, so only the name can be replaced after
             * parsing.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /** An ad: its image and the goods id it links to. */
        public static class BannerguanggaoBean {
            private String imgaddress;
            private String linkurl;

            public String getImgaddress() {
                return imgaddress;
            }

            public String getLinkurl() {
                return linkurl;
            }
        }

        /**
         * MeiriguanggaoBean, ChangguanggaoBean and DapaiguanggaoBean are all empty: each has
         * BannerguanggaoBean's two fields under its own type name.
         */
        public static class MeiriguanggaoBean extends BannerguanggaoBean {
        }

        public static class ChangguanggaoBean extends BannerguanggaoBean {
        }

        public static class DapaiguanggaoBean extends BannerguanggaoBean {
        }

        /**
         * Empty subclass of ShopBottomBean's item: the same five string fields under its own name.
         */
        public static class ZhengdianzbBean extends ShopBottomBean.DBean.GoodsBean.ItemsBean {
        }
    }
}
