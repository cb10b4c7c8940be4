/*
 * Two reply shapes, each a BaseResponseModel with its payload under d: the VIP page, carrying the
 * user's figures, the plan list and privilege strings, and Order, the reply that holds the order
 * to pay. Values are read only through getters, and every scalar here is a string, so coin counts
 * and prices must be parsed before any arithmetic or comparison.
 */
package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The VIP page: the user, the membership's end (empty when not a member), the plans on offer and
 * the privileges they give.
 */
public class HnVipMemberModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String user_nickname;
        private String user_avatar;
        private String user_coin;
        private String user_level;
        private String member_expire;
        /**
         * getPlans and getPrivileges hand out the held lists themselves, so changing a returned
         * list changes this model.
         */
        private List<PlansBean> plans;
        private List<String> privileges;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getMember_expire() {
            return member_expire;
        }

        public List<PlansBean> getPlans() {
            return plans;
        }

        public List<String> getPrivileges() {
            return privileges;
        }

        /**
         * One plan on offer; its price is text, so parse it before comparing or summing plans.
         */
        public static class PlansBean {
            private String plan_id;
            private String plan_name;
            private String price;

            public String getPlan_id() {
                return plan_id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /** The answer to opening a plan: the order to pay. */
    public static class Order extends BaseResponseModel {
        /**
         * Order has its own d of type OrderBean, unrelated to the outer DBean; read it with getD
         * on an Order, not on the page model.
         */
        private OrderBean d;

        public OrderBean getD() {
            return d;
        }

        public static class OrderBean {
            private String order_id;
            /**
             * Money is a string like price, so convert it before any sum or comparison.
             */
            private String money;

            public String getOrder_id() {
                return order_id;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
