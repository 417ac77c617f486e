/*
 * Fills the routed field of ChatFileDownloadActivity from the Intent that launched it. inject
 * first gives the patch proxy a chance to take over the call. Otherwise it fetches the router's
 * serialization service, casts the target to the activity and copies the parcelable extra
 * "chatMsgEntity" into chatMessage, which startDownload reads.
 */
package com.zenvetia.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;

public class ChatFileDownloadActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private SerializationService serializationService;
  
  @Override
  public void inject(Object paramObject) {
    // When the proxy reports the call as supported, the target is left untouched.
    if (PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 35128, new Class[] { Object.class }, void.class).isSupported)
      return; 
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatFileDownloadActivity chatFileDownloadActivity = (ChatFileDownloadActivity)paramObject;
    chatFileDownloadActivity.chatMessage = (ChatMessageToUserEntity)chatFileDownloadActivity.getIntent().getParcelableExtra("chatMsgEntity");
  }
}
