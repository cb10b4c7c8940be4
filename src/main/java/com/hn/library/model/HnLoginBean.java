package com.hn.library.model;

import java.io.Serializable;

/**
 * The signed-in user, with the session's token.
 */
public class HnLoginBean implements Serializable {
    private String token;
    private String user_phone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
