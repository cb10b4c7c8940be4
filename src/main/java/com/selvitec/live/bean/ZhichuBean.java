package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The points the user spent, newest first, under d: how many, when and on which goods.
 */
public class ZhichuBean extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public static class DBean {
        private String point;
        private String addtime;
        private String goods_name;

        public String getPoint() {
            return point;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
