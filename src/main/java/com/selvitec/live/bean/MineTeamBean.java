/*
 * Holds one page of invited users as a bare list under d. Each entry keeps its phone and creation
 * time as the server's strings.
 */
package com.selvitec.live.bean;

import com.hn.library.http.BaseResponseModel;

import java.util.List;

/**
 * One page of the users the user invited, under d.
 */
public class MineTeamBean extends BaseResponseModel {

    /**
     * A list rather than an object, and null when d is absent. A caller must tell null apart from
     * an empty page.
     */
    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public static class DBean {
        private String user_phone;
        private String user_create_time;

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_create_time() {
            return user_create_time;
        }
    }
}
