/*
 * Builds and shows the login reminder dialog, whose go-ahead button opens the WeChat login page
 * through the router.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CommonDialog;

import app.router.StringRes2;
import app.router.ZenvetiaRouter;

/**
 * 引导用户登录的提醒对话框
 */

public class LoginPrompt {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static void showLoginDialog(final Context context) {
    if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15285, new Class[]{Context.class}, Void.TYPE).isSupported) {
      return;
    }
    // The go-ahead label sits in the negative slot and cancel in the positive slot, so the
    // navigation listener is attached to the negative button. Cancel gets no listener here.
    CommonDialog loginDialog = new CommonDialog.Builder(context).setMessage("您需要登录才能使用该功能")
        .setNegativeText(StringRes2.goto_ahead).setPositiveText(StringRes2.cancel)
        .setNegativeListener(new View.OnClickListener() {
              public static ChangeQuickRedirect changeQuickRedirect;
              @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15286, new Class[]{View.class}, Void.TYPE).isSupported) {
                  return;
                }
                ZenvetiaRouter.jumpToWechatLoginPage(context);
              }
            }).create();
    loginDialog.show();
  }
}
