/*
 * Router-registered service that turns a double tap into a sticky EventBus event, so a subscriber
 * that registers later still receives the most recent tap. It keeps no state, and init does
 * nothing.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.messageservice.MessageDoubleTapService;

import msgevents.DoubleTapEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/message/MessageDoubleTapServiceImpl")
public class MessageDoubleTapServiceImpl implements MessageDoubleTapService {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void handleDoubleTap() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35103, new Class[0],
        void.class).isSupported) {
      return;
    }

    // Each call builds a new DoubleTapEvent and hands it to EventBus.getDefault().postSticky. Nothing is stored here.
    EventBus.getDefault().postSticky(new DoubleTapEvent());
  }

  @Override
  public void init(Context context) {

  }
}
