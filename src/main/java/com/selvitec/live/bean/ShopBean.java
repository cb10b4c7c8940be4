/*
 * Holds the second shop tab's response. Most sections share one image-and-link shape: BannerBean,
 * extended by six section types, two of which (PromoteBean, NewBean) add a goods list. All goods
 * reuse PromoteBean.GoodsBean through empty subclasses, and both zt_typelist types extend
 * BrandBean. The types have no behaviour: a screen reads each section through its getter and gets
 * null for any section the response leaves out.
 */
package com.selvitec.live.bean;

import com.google.gson.annotations.SerializedName;
import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The second shop tab's page under d: type keywords, banner, activity images, categories, the
 * flash-sale and member goods, preferred stores, popular and hot-sale ads, brands and the brand
 * goods rows.
 */
public class ShopBean extends BaseResponseModel {

    /**
     * Null until set, and whenever the response has no d.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String sl_link;
        private List<String> arr;
        private List<BannerBean> banner;
        /**
         * A single image and link rather than a list, even though it uses the banner type.
         */
        private BannerBean sign;
        private ActivityBean activity;
        private CountBean count;
        private List<ShopCategoryBean> shop_category;
        private PromoteBean promote;
        /**
         * new is a Java keyword, so the field is named newX and Gson's SerializedName maps the
         * response key new onto it. The field can be renamed freely; removing the annotation would
         * leave it null.
         */
        @SerializedName("new")
        private NewBean newX;
        private List<BrandBean> brand;
        private List<BestBean> best;
        private List<HotBean> hot;
        /**
         * Entries of the first list add brand_letter to the brand fields; entries of the second
         * add a row of goods.
         */
        private List<ZtTypelist1Bean> zt_typelist1;
        private List<ZtTypelist2Bean> zt_typelist2;

        public String getSl_link() {
            return sl_link;
        }

        public List<String> getArr() {
            return arr;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public BannerBean getSign() {
            return sign;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public CountBean getCount() {
            return count;
        }

        public List<ShopCategoryBean> getShop_category() {
            return shop_category;
        }

        public PromoteBean getPromote() {
            return promote;
        }

        public NewBean getNewX() {
            return newX;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<BestBean> getBest() {
            return best;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public List<ZtTypelist1Bean> getZt_typelist1() {
            return zt_typelist1;
        }

        public List<ZtTypelist2Bean> getZt_typelist2() {
            return zt_typelist2;
        }

        /** An image (ad_code) and what it links to (ad_link). */
        public static class BannerBean {
            /**
             * Both fields are plain strings; nothing here checks that the link is usable.
             */
            private String ad_code;
            private String ad_link;

            public String getAd_code() {
                return ad_code;
            }

            public String getAd_link() {
                return ad_link;
            }
        }

        /**
         * ActivityBean, CountBean, BestBean and HotBean add nothing to BannerBean. Because each is
         * its own type, a field added to one of them reaches only that section.
         */
        public static class ActivityBean extends BannerBean {
        }

        public static class CountBean extends BannerBean {
        }

        public static class BestBean extends BannerBean {
        }

        public static class HotBean extends BannerBean {
        }

        public static class ShopCategoryBean {
            /**
             * The category id is text, so compare it with equals.
             */
            private String cat_id;
            private String cat_name;
            private String cat_icon;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getCat_icon() {
                return cat_icon;
            }
        }

        /** The flash-sale section: its header image and goods. */
        public static class PromoteBean extends BannerBean {
            /**
             * The section header's image and link come from BannerBean; this list holds the goods.
             */
            private List<GoodsBean> goods;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * The shared goods shape: NewBean.GoodsBeanX and ZtTypelist2Bean.GoodsBean extend it.
             * A field added here therefore appears in the flash-sale, member and brand rows alike.
             */
            public static class GoodsBean {
                private String goods_id;
                private String goods_name;
                private String goods_thumb;
                /**
                 * The price is text, shown as sent; parse it before any arithmetic.
                 */
                private String shop_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                /**
                 * The only setter among the goods fields, so the name can be changed after parsing
                 * while the other fields can't.
                 */
                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getShop_price() {
                    return shop_price;
                }
            }
        }

        /** The member zone: its header image and goods. */
        public static class NewBean extends BannerBean {
            /**
             * Typed as GoodsBeanX rather than PromoteBean.GoodsBean, but it has the same fields.
             */
            private List<GoodsBeanX> goods;

            public List<GoodsBeanX> getGoods() {
                return goods;
            }

            /**
             * Empty: every field comes from PromoteBean.GoodsBean.
             */
            public static class GoodsBeanX extends PromoteBean.GoodsBean {
            }
        }

        /** A store or brand: id, name and logo. */
        public static class BrandBean {
            /**
             * The store or brand id is text, so compare it with equals.
             */
            private String brand_id;
            private String brand_name;
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }
        }

        public static class ZtTypelist1Bean extends BrandBean {
            /**
             * One letter per entry; this class neither sorts nor groups by it.
             */
            private String brand_letter;

            public String getBrand_letter() {
                return brand_letter;
            }
        }

        /** A brand's row of goods. */
        public static class ZtTypelist2Bean extends BrandBean {
            /**
             * Each row's goods; null when the response lists none for that row.
             */
            private List<GoodsBean> goods_list;

            public List<GoodsBean> getGoods_list() {
                return goods_list;
            }

            /**
             * Shares its parent's simple name, so inside ZtTypelist2Bean the name GoodsBean means
             * this type; elsewhere it must be qualified.
             */
            public static class GoodsBean extends PromoteBean.GoodsBean {
            }
        }
    }
}
