/*
 * Models a response that inherits its base fields from BaseResponseModel and carries its payload
 * in d. DBean holds summary values and yj_list, a list of YjListBean records. Every value, numbers
 * included, is kept as a String in the form supplied, so callers parse it before doing arithmetic
 * or comparisons.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

public class CommissionBean extends BaseResponseModel{

    /**
     * Has no initializer, so it stays null until setD is called or the field is populated.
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
         * dd_number : 322
         * allmoney : 256.5
         * user_balance : 0.00
         * tjnumber : 80
         * todaymoney : 0.00
         * weekmoney : 0.00
         * monthmoney : 0.00
         */

        private String dd_number;
        /**
         * Amount strings keep the decimals as given, e.g. "256.5" and "0.00" in the sample, so the
         * format varies and callers parse before comparing.
         */
        private String allmoney;
        /**
         * Absent from the sample comment above, so it stays null when not supplied.
         */
        private String user_avatar;
        private String user_balance;
        private String tjnumber;
        private String todaymoney;
        private String weekmoney;
        private String monthmoney;
        /**
         * The getter returns this same list, so changes made through it change the bean; null
         * until set.
         */
        private List<YjListBean> yj_list;

        public String getDd_number() {
            return dd_number;
        }

        public void setDd_number(String dd_number) {
            this.dd_number = dd_number;
        }

        public String getAllmoney() {
            return allmoney;
        }

        public void setAllmoney(String allmoney) {
            this.allmoney = allmoney;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_balance() {
            return user_balance;
        }

        public void setUser_balance(String user_balance) {
            this.user_balance = user_balance;
        }

        public String getTjnumber() {
            return tjnumber;
        }

        public void setTjnumber(String tjnumber) {
            this.tjnumber = tjnumber;
        }

        public String getTodaymoney() {
            return todaymoney;
        }

        public void setTodaymoney(String todaymoney) {
            this.todaymoney = todaymoney;
        }

        public String getWeekmoney() {
            return weekmoney;
        }

        public void setWeekmoney(String weekmoney) {
            this.weekmoney = weekmoney;
        }

        public String getMonthmoney() {
            return monthmoney;
        }

        public void setMonthmoney(String monthmoney) {
            this.monthmoney = monthmoney;
        }

        public List<YjListBean> getYj_list() {
            return yj_list;
        }

        public void setYj_list(List<YjListBean> yj_list) {
            this.yj_list = yj_list;
        }

        /**
         * One element of yj_list. Every field is a raw String, including order_sn and addtime,
         * which the sample shows as digit strings.
         */
        public static class YjListBean {
            /**
             * order_sn : 1812031802
             * goods_amount : 95.00
             * user_commission : 19.00
             * addtime : 1543831335
             */

            private String user_phone;
            private String order_sn;
            /**
             * goods_amount and user_commission keep two decimals in the sample ("95.00", "19.00");
             * the class does no rounding or parsing.
             */
            private String goods_amount;
            private String user_commission;
            private String addtime;

            /**
             * user_phone is not in the sample comment, so it may be null.
             */
            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            public String getUser_commission() {
                return user_commission;
            }

            public void setUser_commission(String user_commission) {
                this.user_commission = user_commission;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
