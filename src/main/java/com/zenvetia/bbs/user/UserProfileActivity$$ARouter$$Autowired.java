/*
 * Fills a UserProfileActivity's fields through ARouter. otherUserId comes from the intent extra of
 * the same name, or 0 when it is absent. chatService is the StartChatService provider, and
 * channelService is taken from the "/message/SingleChannelServiceImpl" route. inject casts its
 * argument, so it must be given a UserProfileActivity.
 */
package com.zenvetia.bbs.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.router.messageservice.StartChatService;

public class UserProfileActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProfileActivity substitute = (UserProfileActivity)target;
    substitute.otherUserId = substitute.getIntent().getIntExtra("otherUserId", 0);
    substitute.chatService = ARouter.getInstance().navigation(StartChatService.class);
    substitute.channelService = (SingleChannelService) ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation();
  }
}
