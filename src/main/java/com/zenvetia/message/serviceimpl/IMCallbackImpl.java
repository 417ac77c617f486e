/*
 * Router-registered handler that turns IM connection callbacks into calls on the SimpleImManager
 * singleton. A connect event calls logOut, a disconnect calls reLogin, and a progress event passes
 * its four values unchanged to loginWithDeviceInfo. A message string is stored as the SDK's server
 * address. Each handler first lets PatchProxy take the call; init does nothing, so no state is
 * held here.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.router.messageservice.IMCallback;
import com.melsanor.internal.imsdk.config.SdkConfig;

@Route(path = "/message/IMCallbackImpl")
public class IMCallbackImpl implements IMCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void init(Context context) {

  }

  @Override public void onConnected() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35101, new Class[0],
        void.class).isSupported) {
      return;
    }

    SimpleImManager.getInstance().logOut();
  }

  @Override public void onMessage(String message) {
    if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 35102,
        new Class[]{String.class}, void.class).isSupported) {
      return;
    }

    // The whole message string goes to SdkConfig.setServerAddress as received, with no parsing or
    // check.
    SdkConfig.setServerAddress(message);
  }

  @Override public void onProgress(int userId, int clazz, String useClazz, int paymentState) {
    if (PatchProxy.proxy(
        new Object[] { new Integer(userId), new Integer(clazz), useClazz, new Integer(paymentState) },
        this, changeQuickRedirect, false, 35099,
        new Class[] { int.class, int.class, String.class, int.class }, void.class).isSupported) {
      return;
    }

    SimpleImManager.getInstance()
        .loginWithDeviceInfo(userId, clazz, useClazz, paymentState);
  }

  @Override public void onDisconnected() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35100, new Class[0],
        void.class).isSupported) {
      return;
    }

    SimpleImManager.getInstance().reLogin();
  }
}
