// Stand-in for the app's login state: not logged in unless system property rank.login=true.
package com.weltetia.common.login;

public class LoginUserBase {
    public static boolean hasLogin() {
        return Boolean.getBoolean("rank.login");
    }

    /** System property rank.login.user (default "rank_user") while logged in, else "". */
    public static String getLoginUserName() {
        return hasLogin() ? System.getProperty("rank.login.user", "rank_user") : "";
    }

    public static String getUserPin() {
        return getLoginUserName();
    }
}
