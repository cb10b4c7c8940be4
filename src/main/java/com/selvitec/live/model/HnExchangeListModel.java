package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The exchange of earnings (金币, dots) into coins (钻石): the user's coins and dots, the dots one
 * coin costs, and the exchanges made, newest first.
 */
public class HnExchangeListModel extends BaseResponseModel {
    private DEntity d;

    public DEntity getD() {
        return d;
    }

    public static class DEntity {
        private String user_coin;
        private String user_dot;
        private int rate;
        private List<ItemsEntity> items;

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_dot() {
            return user_dot;
        }

        public int getRate() {
            return rate;
        }

        public List<ItemsEntity> getItems() {
            return items;
        }

        public static class ItemsEntity {
            private String exchange_dot;
            private String exchange_coin;
            private String create_time;

            public String getExchange_dot() {
                return exchange_dot;
            }

            public String getExchange_coin() {
                return exchange_coin;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
