package com.hn.library.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The answer to a login: the user, under d.
 */
public class HnLoginModel extends BaseResponseModel {
    private HnLoginBean d;

    public HnLoginBean getD() {
        return d;
    }

    public void setD(HnLoginBean d) {
        this.d = d;
    }
}
