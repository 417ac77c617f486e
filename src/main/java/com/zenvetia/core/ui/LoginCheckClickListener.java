/*
 * Gates a click behind login: the wrapped listener gets the click only when stored preferences
 * report a logged-in user, otherwise the shared login dialog is shown. If the clicked view has no
 * window yet, the dialog is posted on that view 200 ms later instead of shown at once.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.UserPrefs;

/**
 * 在用户没有登录的情况下引导用户登录
 */
public class LoginCheckClickListener implements OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * May be null, in which case a click by a logged-in user does nothing.
   */
  private final OnClickListener listener;

  public LoginCheckClickListener(OnClickListener listener) {
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15287, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    final Context context = v.getContext();
    if (UserPrefs.isLoggedIn(context)) {
      if (listener != null) {
        listener.onClick(v);
      }
    } else {
      final View anchor = v;
      // A null window token means the view is not attached to a window yet.
      if (v.getWindowToken() != null) {
        LoginPrompt.showLoginDialog(context);
      } else {
        try {
          anchor.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override public void run() {
              if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15288, new Class[0], Void.TYPE).isSupported) {
                return;
              }
              LoginPrompt.showLoginDialog(context);
            }
          }, 200);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
