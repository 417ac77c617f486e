package com.zenvetia.core.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the sign-in screen over the current one, for an action that needs a signed-in user. */
public class LoginUtils {

    public static void goToLogin(Context context) {
        ARouter.getInstance().build("/app/sunlandsigninactivity").navigation(context);
    }

    public static void toLogin(Context context) {
        goToLogin(context);
    }
}
