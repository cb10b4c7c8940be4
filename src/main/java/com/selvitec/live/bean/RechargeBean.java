package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * The phone credit amounts on offer (integer strings) and the user's remaining top-up quota,
 * under d.
 */
public class RechargeBean extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String cz_quota;
        private List<String> moneylist;

        public String getCz_quota() {
            return cz_quota;
        }

        public List<String> getMoneylist() {
            return moneylist;
        }
    }
}
