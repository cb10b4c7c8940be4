/*
 * Stand-in for the QQ, Sina Weibo and WeChat sign-in SDKs, which are not rebuilt here: every
 * sign-in answers that it is not available.
 */
package com.selvitec.thirdlogin;

public class ThirdSignIn {

    public interface Callback {
        void onFail(String platform, String message);
    }

    public static void signIn(String platform, Callback callback) {
        callback.onFail(platform, platform + "登录在此不可用");
    }
}
