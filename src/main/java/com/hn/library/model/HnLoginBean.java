/*
 * Holds the signed-in user as Gson fills it from a login answer's d object. Each field name is the
 * server's key, so renaming a field stops it from being read. Being Serializable, it can travel in
 * an Intent or a Bundle.
 */
package com.hn.library.model;

import java.io.Serializable;

/**
 * The signed-in user, with the session's token.
 */
public class HnLoginBean implements Serializable {
    /**
     * Only the token and the phone have setters, so code can update these two after login; the
     * other fields keep what the answer carried.
     */
    private String token;
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String user_sex;
    private String user_intro;
    private String user_level;
    private String anchor_level;
    /**
     * Counts, levels and money amounts arrive as text. Parse them before any arithmetic, and
     * expect null when the answer left a key out.
     */
    private String user_follow_total;
    private String user_fans_total;
    private String user_invite_code;
    private String user_coin;
    private String user_balance;
    private String user_phone;
    private String user_is_member;
    /** How many goods the user has viewed (the shop's track). */
    private String track;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getUser_level() {
        return user_level;
    }

    public String getAnchor_level() {
        return anchor_level;
    }

    public String getUser_follow_total() {
        return user_follow_total;
    }

    public String getUser_fans_total() {
        return user_fans_total;
    }

    public String getUser_invite_code() {
        return user_invite_code;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_is_member() {
        return user_is_member;
    }

    public String getTrack() {
        return track;
    }
}
