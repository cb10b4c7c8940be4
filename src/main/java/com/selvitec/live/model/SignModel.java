/*
 * Wraps one flag two levels deep: d, then user_signin, then is_signin, each level reached through
 * its own nested class and getter.
 */
package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * Whether the user signed in today: d.user_signin.is_signin, Y or N.
 */
public class SignModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private UserSigninBean user_signin;

        public UserSigninBean getUser_signin() {
            return user_signin;
        }

        public static class UserSigninBean {
            private String is_signin;

            /**
             * A string: compare it with equals, and expect null if it was never set.
             */
            public String getIs_signin() {
                return is_signin;
            }
        }
    }
}
