/*
 * Injects the routing-declared fields of UserProfileNewActivity. It reads the viewed user's id
 * from the launching Intent and looks up the chat and channel service implementations by their
 * route paths. Nothing here runs on its own; the fields are only set once inject is called with
 * the activity.
 */
package com.zenvetia.bbs.user.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.router.messageservice.StartChatService;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserProfileNewActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Returns early without touching the target when PatchProxy reports the call as handled
    // through changeQuickRedirect.
    if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 12442, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProfileNewActivity substitute = (UserProfileNewActivity) target;
    // A missing extra keeps the field's current value, which is 0 for an int field that was never
    // set.
    substitute.otherUserId = substitute.getIntent().getIntExtra("otherUserId", substitute.otherUserId);
    substitute.chatService = (StartChatService) ARouter.getInstance().build("/message/StartChatServiceImpl").navigation();
    substitute.channelService = (SingleChannelService) ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation();
  }
}
