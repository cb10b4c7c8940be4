/*
 * Nested holders for the shop figures: d splits into profile, the store with its id and state as
 * strings, and order, five integer counts of the user's orders. Callers reach a count through
 * chained getters such as getD().getOrder().getRefund().
 */
package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The mine tab's shop figures under d: the user's store (profile; store_id "0" for none, state
 * "1" while the store is open) and the counts of the user's orders by state (order).
 */
public class OrderInforModel extends BaseResponseModel {
    private DEntity d;

    public DEntity getD() {
        return d;
    }

    public static class DEntity {
        private ProfileEntity profile;
        private OrderEntity order;

        public ProfileEntity getProfile() {
            return profile;
        }

        public OrderEntity getOrder() {
            return order;
        }

        public static class ProfileEntity {
            private String store_id;
            private String state;

            /**
             * Unlike the other getters, this name is camel case, yet it still returns store_id; it
             * is a string, so compare it with equals rather than as a number.
             */
            public String getStoreId() {
                return store_id;
            }

            public String getState() {
                return state;
            }
        }

        public static class OrderEntity {
            /**
             * These counts are int, so any count that is never set reads as 0 rather than null.
             */
            private int non_payment;
            private int drop_shipping;
            private int wait_receiving;
            private int received;
            private int refund;

            public int getNon_payment() {
                return non_payment;
            }

            public int getDrop_shipping() {
                return drop_shipping;
            }

            public int getWait_receiving() {
                return wait_receiving;
            }

            public int getReceived() {
                return received;
            }

            public int getRefund() {
                return refund;
            }
        }
    }
}
