/*
 * Router-registered service that relays the assistant's unread count to the UI through EventBus.
 * Because the event is sticky, EventBus holds the latest count and delivers it to subscribers that
 * register after it was posted. init does nothing, and no state is kept here.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.messageservice.MsgAssistantUnReadService;

import event.UnreadMessageEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/message/MsgAssistantUnReadServiceImpl")
public class MsgAssistantUnReadServiceImpl implements MsgAssistantUnReadService {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void init(Context context) {
  }

  @Override public void updateAssistantUnread(int unReadCnt) {
    if (PatchProxy.proxy(new Object[]{new Integer(unReadCnt)}, this, changeQuickRedirect, false,
        35113, new Class[]{int.class}, void.class).isSupported) {
      return;
    }

    // The count is wrapped unchanged, zero included, in a new UnreadMessageEvent and handed to
    // EventBus.getDefault().postSticky.
    EventBus.getDefault().postSticky(new UnreadMessageEvent(unReadCnt));
  }
}
