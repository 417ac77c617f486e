/*
 * Shows a prompt saying the user lacks permission, with a button that calls
 * AppRouter.jumpToWechatLogin; the dialog is built and shown in one chain on the caller's Context.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.AppRouter;
import com.zenvetia.core.utils.ResString;

/**
 * 尝试登录弹窗
 *
 */
public class LoginPromptHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showLoginDialog(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17260, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // A finishing Activity can no longer host a new window, so the dialog is skipped there;
        // non-Activity contexts are not checked.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        // The positive button carries the cancel label and gets no listener here, while the
        // negative button carries the login label and does the work.
        new CommonDialog.Builder(context)
                .setTitle(ResString.core_warm_prompt)
                .setMessage(ResString.core_no_permission_prompt)
                .setPositiveText(ResString.recent_watch_right_cancel)

                .setNegativeText(ResString.core_login)
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        // The listener keeps its own redirect field and passes this as receiver,
                        // since onClick is an instance method.
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17262, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AppRouter.jumpToWechatLogin(context);
                    }
                })

                .create().show();
    }
}
