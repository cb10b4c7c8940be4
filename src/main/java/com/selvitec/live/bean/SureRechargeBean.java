package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

/**
 * The recharge order just made, under d, to be paid on the pay details screen.
 */
public class SureRechargeBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
