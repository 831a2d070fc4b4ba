// Stand-in for the app's login gate: runs the task when logged in, otherwise asks to log in.
package com.weltetia.common.login;

import android.content.Context;
import android.widget.Toast;

public class LoginUserHelper {
    private static final LoginUserHelper INSTANCE = new LoginUserHelper();

    public static LoginUserHelper getInstance() {
        return INSTANCE;
    }

    public void executeLoginRunnable(Context context, Runnable task) {
        if (LoginUserBase.hasLogin()) {
            task.run();
        } else {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        }
    }
}
