package com.hn.library.model;

/**
 * The signed-in user, with the session's token.
 */
public class HnLoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
