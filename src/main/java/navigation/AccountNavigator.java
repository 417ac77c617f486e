package navigation;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Where the app goes once the account has signed out: the sign-in screen, opened as a fresh task
 * so that Back cannot return to a screen of the old session.
 */
public class AccountNavigator {

    public static void onSignedOut(Context context) {
        ARouter.getInstance().build("/app/sunlandsigninactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }
}
