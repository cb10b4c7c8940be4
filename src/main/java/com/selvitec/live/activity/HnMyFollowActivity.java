package com.selvitec.live.activity;

/**
 * The users whom the user follows, paged as the fans are.
 */
public class HnMyFollowActivity extends HnMyFansActivity {

    @Override
    protected String getListTitle() {
        return "我的关注";
    }

    @Override
    protected String getListUrl() {
        return "/user/account/follows";
    }
}
